/*
 * Wraps a list of refund records with nullable total and totalToday counts.
 */
package com.norlatec.jx.model

class RefundRecordVO {
    var list: List<RefundRecord>? = null
    var total: Int? = null
    var totalToday: Int? = null
}
