/*
 * Holds the result of a prepay request: token data, channel identifiers such as prepay id, code
 * URL and QR code, bank flow and dates, and a free-form appPayRequest map. Every field is
 * nullable.
 */
package com.norlatec.jx.model

class PrepaidResultBean {
    var tokenCode: String? = null
    var tokenEnd: String? = null
    var riskInfo: String? = null
    var tokenType: String? = null
    var tokenBegin: String? = null
    var tokenCodeURL: String? = null

    var tradeType: String? = null
    var prepayid: String? = null
    var codeUrl: String? = null
    var payInfo: String? = null//告诉前端如何进行调支付接口
    var serialNo: String? = null
    var outTradeNo: String? = null
    var tradeNo: String? = null
    var qrCode: String? = null//二维码
    var appURL: String? = null

    var bankFlowId: String? = null
    var bankData: String? = null
    var businessDate: String? = null
    var respDate: String? = null
    var appPayRequest: Map<String, Any>? = null

}
