/*
 * Serializable log entry holding a user's name, type, phone and crdate.
 */
package com.norlatec.jx.model

import java.io.Serializable

class ComplaintLogPO : Serializable {
    var userName: String? = null
    var userType: Int? = null
    var phone: String? = null
    var crdate: Long? = null
}
