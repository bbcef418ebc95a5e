package com.norlatec.jx.model

/**
 * Login request body; loginType 1 is a password login.
 */
class LoginBO {
    var username: String? = null
    var password: String? = null
    var deviceId: String? = null
    var registId: String? = null
    var loginType: Int = 1
}
