package com.norlatec.jx.model

/**
 * settleResult 0 = succeeded, 1 = failed; null = all. subject comes from the statistics screen.
 */
class SettleDetailQuery : PageBO {

    override var pageIndex: Int = 1

    override var pageSize: Int = 20

    var query: String? = null
    var settleResult: Int? = null
    var subject: Int? = null
    var startDate: String? = null
    var endDate: String? = null
}
