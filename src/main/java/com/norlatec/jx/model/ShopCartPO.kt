/*
 * One cart entry as a goodsId and an amount, both nullable.
 */
package com.norlatec.jx.model

class ShopCartPO {
    var goodsId: Int? = null
    var amount: Int? = null
}
