/*
 * Paged school search by schoolName, page 1 of 20 rows by default.
 */
package com.norlatec.jx.model

class TrainingSchoolWebQueryBO : PageBO {

    override var pageIndex: Int = 1

    override var pageSize: Int = 20

    var schoolName: String? = null
}
