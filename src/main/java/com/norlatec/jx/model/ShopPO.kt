package com.norlatec.jx.model

/**
 * aliPayPhoto and wxPayPhoto are the URLs of the shop's payment QR images.
 */
class ShopPO {
    var id: Int? = null
    var name: String? = null
    var aliPayPhoto: String? = null
    var wxPayPhoto: String? = null
    var bankName: String? = null
    var bankType: String? = null
    var cardNumber: String? = null
}
