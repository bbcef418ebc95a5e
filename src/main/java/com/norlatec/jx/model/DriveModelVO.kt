package com.norlatec.jx.model

import org.jaaksi.pickerview.dataset.OptionDataSet

/**
 * A licence class (e.g. "C1") shown as a leaf option in a picker.
 */
class DriveModelVO : OptionDataSet {
    var model: String? = null

    override fun getCharSequence(): CharSequence {
        return model ?: ""
    }

    override fun getValue(): String {
        return model ?: ""
    }

    override fun getSubs(): MutableList<OptionDataSet> {
        return ArrayList()
    }
}
