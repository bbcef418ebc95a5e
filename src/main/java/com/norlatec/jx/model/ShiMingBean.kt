package com.norlatec.jx.model

/**
 * Real-name check result; verifyStatus 1 means verified.
 */
class ShiMingBean {
    var realName: String? = null
    var idcard: String? = null
    var address: String? = null
    var verifyStatus: Int? = null
}
