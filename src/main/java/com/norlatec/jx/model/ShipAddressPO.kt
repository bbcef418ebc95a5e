package com.norlatec.jx.model

import java.io.Serializable

/**
 * address holds province, city, district and street separated by spaces; addressDetail the rest.
 */
class ShipAddressPO : Serializable {
    var id: Int? = null
    var addressee: String? = null
    var phone: String? = null
    var address: String? = null
    var addressDetail: String? = null
}
