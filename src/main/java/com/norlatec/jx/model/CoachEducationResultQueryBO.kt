/*
 * Paged lookup by idcard, page 1 of 20 rows by default.
 */
package com.norlatec.jx.model

class CoachEducationResultQueryBO : PageBO {

    override var pageIndex: Int = 1

    override var pageSize: Int = 20

    var idcard: String? = null
}
