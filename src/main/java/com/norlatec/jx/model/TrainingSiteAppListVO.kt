package com.norlatec.jx.model

/**
 * siteType 1 = own site, otherwise rented. distance is in metres, as text.
 */
class TrainingSiteAppListVO {
    var siteType: Int? = null
    var address: String? = null
    var iconUrl: String? = null
    var distance: String? = null
}
