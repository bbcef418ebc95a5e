/*
 * Paged query carrying one search string, page 1 of 20 rows by default.
 */
package com.norlatec.jx.model

class QueryBaseBean : PageBO {

    override var pageIndex: Int = 1

    override var pageSize: Int = 20

    var query: String? = null
}
