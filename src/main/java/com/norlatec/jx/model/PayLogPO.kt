/*
 * Payment log record that holds the bank order and flow ids, the bank's response code, message and
 * date, the pay and bank types and the trade amount, all nullable.
 */
package com.norlatec.jx.model

class PayLogPO {
    var payLogId: String? = null
    var bankOrderId: String? = null
    var trainingOrderId: String? = null
    var bankFlowId: String? = null
    var bankData: String? = null
    var businessDate: String? = null
    var respCode: String? = null
    var respMsg: String? = null
    var respDate: String? = null
    var payType: Int? = null
    var bankType: Int? = null
    var openid: String? = null
    var thirdPartyId: String? = null
    var tradeAmount: Int? = null
}
