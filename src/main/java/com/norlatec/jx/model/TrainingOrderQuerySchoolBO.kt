/*
 * Paged training-order filter by queryKey and payStatus, page 1 of 20 rows by default.
 */
package com.norlatec.jx.model

/**
 * payStatus 0 = unpaid, 2 = paid.
 */
class TrainingOrderQuerySchoolBO : PageBO {

    override var pageIndex: Int = 1

    override var pageSize: Int = 20

    var queryKey: String? = null
    var payStatus: Int? = null
}
