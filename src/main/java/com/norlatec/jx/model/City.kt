/*
 * Supplies a city name to the picker as both its label and its value.
 */
package com.norlatec.jx.model

import org.jaaksi.pickerview.dataset.OptionDataSet

data class City(
        val citysName: String
) : OptionDataSet {
    override fun getCharSequence(): CharSequence? {
        return citysName
    }

    override fun getValue(): String? {
        return citysName
    }

    /**
     * Returns a new empty list, so a city has no sub-options.
     */
    override fun getSubs(): List<OptionDataSet?>? {
        return ArrayList()
    }

}
