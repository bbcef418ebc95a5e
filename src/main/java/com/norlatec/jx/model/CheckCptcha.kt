/*
 * Carries captcha text together with its phone number and integer type.
 */
package com.norlatec.jx.model

data class CheckCptcha(
        val captcha: String,
        val phone: String,
        val type: Int
)
