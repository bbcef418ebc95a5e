package com.norlatec.jx.model

/**
 * orderStatus: 0 unpaid, 1 paid, 2 shipped, 3 done; null = all.
 */
class MyOrderQuery : PageBO {

    override var pageIndex: Int = 1

    override var pageSize: Int = 20

    var orderStatus: Int? = null
    var query: String? = null
}
