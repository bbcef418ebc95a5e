/*
 * Collects the parameters of a recharge or payment request: the amount, optional SMS verification,
 * payment method and order, and client, risk and verification fields. Several strings start with
 * fixed defaults, so a caller sets only what differs.
 */
package com.norlatec.jx.model

class PayParamBO {
    var rechargeAmount: Double = 0.0//充值金额
    var smsId: String? = null//（否）短信验证码ID修改密码时候验证：验证码的id（查询返回）
    var smsCode: String? = null//（否）短信验证码修改密码时候验证：验证码的id（查询返回）
    var paymentType: Int? = null//付款方式
    var trainingOrderId: String? = null//（否）选择支付方式获取二维码时所需要的订单id
    var payType: Int? = null//支付类型 1、web充值 2、微信公众号充值3、微信app充值4、微信App异步充值（微信提交给我们的回调）5、中金小助手APP充值
    var ipType: String? = "04"
    var clientIp: String? = "127.0.0.1"
    var riskType: String? = "01"
    var deviceType: String? = "1"
    var fromAppurl: String? = null
    var openid: String? = null
    var accountId: String? = null
    var verifyTp: String? = "01"
    var verifyRt: String? = "01"
    var longitude: String? = null
    var latitude: String? = null
    var deviceId: String? = null
}
