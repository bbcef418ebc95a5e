package com.norlatec.jx.model

/**
 * The signed-in account; type is the role ("MASTER", "COACH", ...).
 */
class User {
    var id: String? = null
    var realname: String? = null
    var nickname: String? = null
    var type: String? = null
    var mobile: String? = null
}
