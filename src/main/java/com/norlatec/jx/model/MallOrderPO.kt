package com.norlatec.jx.model

import java.io.Serializable

/**
 * createType 1 = one goods, 2 = from the cart. orderStatus 0 unpaid, 1 paid, 2 shipped,
 * 3 done. shopCarts is a JSON list of ShopCart1; totalPrice is in fen.
 */
class MallOrderPO : Serializable {
    var id: Int? = null
    var orderNumber: String? = null
    var shopId: Int? = null
    var shopName: String? = null
    var goodsId: Int? = null
    var amount: String? = null
    var createType: Int? = null
    var shopCarts: String? = null
    var totalPrice: Int? = null
    var addressId: Int? = null
    var orderStatus: Int? = null
    var crdate: Long? = null
    var shipAddressPO: ShipAddressPO? = null
}
