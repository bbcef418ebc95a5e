/*
 * Paged coach search by coachName, page 1 of 20 rows by default.
 */
package com.norlatec.jx.model

class CoachQuery : PageBO {

    override var pageIndex: Int = 1

    override var pageSize: Int = 20

    var coachName: String? = null
}
