package com.norlatec.jx.model

import java.io.Serializable

/**
 * infoType 1 is a system notice; readFlag 0 means unread.
 */
class SysInfoVO : Serializable {
    var id: String? = null
    var infoType: Int? = null
    var title: String? = null
    var content: String? = null
    var createDate: Long? = null
    var readFlag: Int? = null
}
