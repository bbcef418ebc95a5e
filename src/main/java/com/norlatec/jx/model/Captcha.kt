/*
 * Carries a phone number and an integer type for a captcha request.
 */
package com.norlatec.jx.model

data class Captcha(
        val type: Int,
        val phone: String
)
