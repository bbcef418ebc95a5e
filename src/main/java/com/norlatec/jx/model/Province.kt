/*
 * Adapts a province to the picker's OptionDataSet, showing and returning provinceName and exposing
 * citys as the next level.
 */
package com.norlatec.jx.model

import org.jaaksi.pickerview.dataset.OptionDataSet

class Province(val citys: List<City>, val provinceName: String) : OptionDataSet {
    override fun getCharSequence(): CharSequence {
        return provinceName
    }


    override fun getValue(): String {
        return provinceName
    }

    override fun getSubs(): List<OptionDataSet>? {
        return citys
    }
}
