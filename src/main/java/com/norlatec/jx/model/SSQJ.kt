/*
 * A picker tree node that shows and returns areaName and exposes children as the next level.
 */
package com.norlatec.jx.model

import org.jaaksi.pickerview.dataset.OptionDataSet

class SSQJ : OptionDataSet {
    var areaCode: String? = null
    var areaName: String? = null
    /**
     * Empty by default and never null, so a leaf yields an empty list.
     */
    var children: List<SSQJ> = ArrayList()
    override fun getCharSequence(): CharSequence? { //在PickerView中显示的文本
        return areaName
    }

    override fun getValue(): String? {
        return areaName
    }

    override fun getSubs(): List<OptionDataSet> {
        return children
    }
}
