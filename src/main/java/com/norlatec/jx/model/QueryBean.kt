/*
 * Paged query carrying one queryKey, page 1 of 20 rows by default.
 */
package com.norlatec.jx.model

class QueryBean : PageBO {

    override var pageIndex: Int = 1

    override var pageSize: Int = 20

    var queryKey: String? = null
}
