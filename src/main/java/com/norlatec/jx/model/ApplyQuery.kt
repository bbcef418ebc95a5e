/*
 * Paged application filter, page 1 of 20 rows by default; order, follow status, search text, dates
 * and training model all start null.
 */
package com.norlatec.jx.model

/**
 * applyState 0 = pre-registered, 1 = enrolled.
 */
class ApplyQuery : PageBO {

    override var pageIndex: Int = 1

    override var pageSize: Int = 20

    var applyState: Int? = null
    var queryOrderBy: Int? = null
    var followStatus: Int? = null
    var query: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var trainingModel: String? = null
}
