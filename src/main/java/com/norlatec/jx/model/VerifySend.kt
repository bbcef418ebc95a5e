/*
 * Set through its one constructor: type, apply and account ids, and a nullable isSpecial.
 */
package com.norlatec.jx.model

class VerifySend(
    var type: Int,
    var trainingApplyId: String,
    var accountId: String,
    var isSpecial: String?
)
