/*
 * Describes one training site and lets it act as an option in a pickerview picker list: its label
 * joins the name and alias, its value is the site id, and it never offers sub-options.
 */
package com.norlatec.jx.model

import org.jaaksi.pickerview.dataset.OptionDataSet

class TrainingSitePO : OptionDataSet {

    var address: String? = null
    var alias: String? = null
    var contractEndTime: String? = null
    var contractPeriod: String? = null
    var contractStartTime: String? = null
    var enableTime: String? = null
    var iconUrl: String? = null
    var image: String? = null
    var isUpLong: Int? = null//是否长传到重庆平台，1：是，2：否
    var lastUpLongTime: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var recordTime: String? = null
    var siteAddress: String? = null
    var siteArea: String? = null
    var siteName: String? = null
    var siteType: Int? = null
    var trainingSchoolId: String? = null
    var trainingSiteId: String? = null

    override fun getCharSequence(): CharSequence {
        // A null name or alias prints as the text "null", e.g. "A(null)".
        return "$siteName($alias)"
    }

    override fun getValue(): String? {
        return trainingSiteId
    }

    /**
     * A new empty list on each call marks the site as a leaf option.
     */
    override fun getSubs(): MutableList<out OptionDataSet> {
        return arrayListOf()
    }

}
