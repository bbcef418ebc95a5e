/*
 * Holds two image URLs, idcard, name, phone and a status, compared by value.
 */
package com.norlatec.jx.model

data class VerifyResult(
    var backImageUrl: String = "",
    var frontImageUrl: String = "",
    var idcard: String = "",
    var name: String = "",
    var phone: String = "",
    var verifyStatus: Int = 0
)
