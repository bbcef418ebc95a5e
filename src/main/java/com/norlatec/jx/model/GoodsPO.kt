/*
 * Serializable goods record with its shop, description, a snapshot photo and a GoodsPhotoPO list;
 * every field starts null.
 */
package com.norlatec.jx.model

import java.io.Serializable

/**
 * price is in fen.
 */
class GoodsPO : Serializable {
    var id: Int? = null
    var name: String? = null
    var price: Int? = null
    var shopId: Int? = null
    var shopName: String? = null
    var goodsDesc: String? = null
    var snapPhoto: String? = null
    var photos: List<GoodsPhotoPO>? = null
}
