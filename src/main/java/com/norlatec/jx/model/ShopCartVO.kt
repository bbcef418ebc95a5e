package com.norlatec.jx.model

import java.io.Serializable

/**
 * One cart line; goodsPrice is in fen. Compared by identity, so equal lines stay apart as map
 * keys.
 */
class ShopCartVO : Serializable {
    var shopCartId: Int? = null
    var shopId: Int? = null
    var shopName: String? = null
    var goodsId: Int? = null
    var goodsName: String? = null
    var goodsPhoto: String? = null
    var goodsPrice: Int? = null
    var amount: Int? = null
}
