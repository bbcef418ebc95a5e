package com.norlatec.jx.model

import org.jaaksi.pickerview.dataset.OptionDataSet

/**
 * A code/name pair shown as a leaf option in a picker. extData is non-null for special entries.
 */
class EnumVo() : OptionDataSet {
    var code: Int? = null
    var name: String? = null
    var message: String? = null
    var extData: Any? = null

    constructor(code: Int, name: String) : this() {
        this.code = code
        this.name = name
    }

    override fun getCharSequence(): CharSequence {
        return name ?: ""
    }

    override fun getValue(): String {
        return name ?: ""
    }

    override fun getSubs(): MutableList<OptionDataSet> {
        return ArrayList()
    }
}
