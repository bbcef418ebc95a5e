/*
 * Paged filter by queryKey and a start/end time, page 1 of 20 rows by default.
 */
package com.norlatec.jx.model

class ClassRecordCoachExpeditedQueryBO : PageBO {

    override var pageIndex: Int = 1

    override var pageSize: Int = 20

    var queryKey: String? = null
    var startTime: String? = null
    var endTime: String? = null
}
