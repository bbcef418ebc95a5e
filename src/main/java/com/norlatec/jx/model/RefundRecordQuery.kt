/*
 * Paged refund-record filter by auditStatus, search text and start/end date, page 1 of 20 rows.
 */
package com.norlatec.jx.model

/**
 * auditStatus 0 pending, 1 approved, 2 rejected, 3 closed.
 */
class RefundRecordQuery : PageBO {

    override var pageIndex: Int = 1

    override var pageSize: Int = 20

    var auditStatus: Int? = null
    var query: String? = null
    var startDate: String? = null
    var endDate: String? = null
}
