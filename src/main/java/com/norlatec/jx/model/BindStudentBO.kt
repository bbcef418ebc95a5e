/*
 * Paged student filter by queryKey and status, page 1 of 20 rows.
 */
package com.norlatec.jx.model

class BindStudentBO : PageBO {

    override var pageIndex: Int = 1

    override var pageSize: Int = 20

    var queryKey: String? = null
    var status: Int? = null
}
