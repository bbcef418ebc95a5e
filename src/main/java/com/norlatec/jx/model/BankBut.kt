/*
 * Pairs an option string with a pay type, both defaulting to empty.
 */
package com.norlatec.jx.model

data class BankBut(
        var options: String = "",
        var payType: String = ""
)
