/*
 * Paged coach search within a trainingSchoolId by queryKey, page 1 of 20 rows.
 */
package com.norlatec.jx.model

class CoachQueryBO : PageBO {

    override var pageIndex: Int = 1

    override var pageSize: Int = 20

    var trainingSchoolId: String? = null
    var queryKey: String? = null
}
