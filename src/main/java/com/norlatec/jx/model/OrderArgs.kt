/*
 * Serializable wrapper that carries a list of cart items, empty by default.
 */
package com.norlatec.jx.model

import java.io.Serializable

class OrderArgs : Serializable {
    var list: ArrayList<ShopCartVO> = ArrayList();
}
