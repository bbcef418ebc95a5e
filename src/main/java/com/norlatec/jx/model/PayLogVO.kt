/*
 * Holds one payment-log record for display: payer, business type, amount, status and time, plus
 * the payment channel, order ids and the bank's response fields. Every property is nullable and
 * starts as null, so readers must handle missing values.
 */
package com.norlatec.jx.model

class PayLogVO {

    /**
     * 交费明细id
     */
    var payLogId: String? = null
    /**
     * 姓名
     */
    var name: String? = null
    /**
     * 手机号码
     */
    var phone: String? = null
    /**
     * 业务类型 1、报名费    2、扯兜费  3、补缴费
     */
    var bankType: Int? = null
    /**
     * 交费金额
     */
    var tradeAmount: Int? = null
    /**
     * 交费状态，0-已发起，1-已成功，2-未成功
     */
    var orderStatus: Int? = null
    /**
     * 交费时间
     */
    var createDate: Long? = null
    /**
     * 报名交费排序
     */
    var studentNum: String? = null
    /**
     * 驾校名称
     */
    var schoolName: String? = null
    /**
     * 微信的订单号
     */
    var orderDesc: String? = null

    var payType: Int? = null

    var thirdPartyId: String? = null

    var trainingOrderId: String? = null

    /**
     * bankFlowId, bankData, businessDate and respDate match PrepaidResultBean's fields in both
     * name and String type.
     */
    var bankOrderId: String? = null
    var bankFlowId: String? = null
    var bankData: String? = null
    var businessDate: String? = null
    var respDate: String? = null
    var respCode: String? = null
    var respMsg: String? = null
}
