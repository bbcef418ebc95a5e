/*
 * Paged goods search by goodsType and queryKey, page 1 of 20 rows.
 */
package com.norlatec.jx.model

class GoodsQuery : PageBO {

    override var pageIndex: Int = 1

    override var pageSize: Int = 20

    var goodsType: Int? = null
    var queryKey: String? = null
}
