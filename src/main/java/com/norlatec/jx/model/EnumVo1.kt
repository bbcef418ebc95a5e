package com.norlatec.jx.model

import org.jaaksi.pickerview.dataset.OptionDataSet

/**
 * A code/name pair (code = practice hours) shown as a leaf option in a picker.
 */
class EnumVo1 : OptionDataSet {
    var code: Int? = null
    var name: String? = null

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
