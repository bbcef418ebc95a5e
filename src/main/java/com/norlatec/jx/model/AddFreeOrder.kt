/*
 * Carries three optional IDs for a student, a training application and an order.
 */
package com.norlatec.jx.model

data class AddFreeOrder(
    val studentId: String? = null,
    val trainingApplyId: String? = null,
    val trainingOrderId: String? = null
)
