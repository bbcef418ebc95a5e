/*
 * Paged query by part and search text, page 1 of 20 rows.
 */
package com.norlatec.jx.model

/**
 * part 0 = final assessment, 1-4 = subjects.
 */
class StuDynamicsQuery : PageBO {

    override var pageIndex: Int = 1

    override var pageSize: Int = 20

    var part: Int? = null
    var query: String? = null
}
