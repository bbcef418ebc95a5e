/*
 * Holds one advert's display data, with every field nullable and null until set; being
 * Serializable lets instances pass through Java serialization.
 */
package com.norlatec.jx.model

import java.io.Serializable

class AdvertPO : Serializable {
    var appType: Int? = null
    var description: String? = null
    var hrefPath: String? = null
    var id: Int? = null
    var isPush: Int? = null
    var name: String? = null
    var photoPath: String? = null
    var showPosition: Int? = null
    var thumbnail: String? = null
}
