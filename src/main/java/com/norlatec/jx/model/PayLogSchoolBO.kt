/*
 * Paged pay-log filter by bankType, search key and start/end time; page 1 of 20 rows by default.
 */
package com.norlatec.jx.model

/**
 * bankType 1 = training fee, 3 = exam-hall fee.
 */
class PayLogSchoolBO : PageBO {

    override var pageIndex: Int = 1

    override var pageSize: Int = 20

    var bankType: Int? = null
    var queryKey: String? = null
    var startTime: String? = null
    var endTime: String? = null
}
