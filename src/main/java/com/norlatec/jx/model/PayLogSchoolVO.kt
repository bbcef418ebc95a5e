package com.norlatec.jx.model

import java.io.Serializable

/**
 * Serializable; every field may be null, since tradeAmount is shown only on success and respCode
 * only on failure.
 */
class PayLogSchoolVO : Serializable {
    /**
     * 主键id
     */
    var payLogId:String ?=null
    /**
     * 姓名
     */
    var realName: String ?=null
    /**
     * 手机号
     */
    var phone: String ?=null
    /**
     *1、报名费    2、扯兜费  3、补缴费
     */
    var bankType: Int ?=null
    /**
     * 支付状态：交费金额，交费成功才显示此字段
     */
    var tradeAmount: Int ?=null
    /**
     * 银通响应码：交费失败才显示此字段
     */
    var respCode: String ?=null
    /**
     * 交费时间，显示交费成功日期
     */
    var createDate: Long ?=null
    /**
     * 支付类型 1、web充值 2、微信公众号充值 3、微信app充值 4、微信App异步充值
     */
    var payType: Int ?=null
    var studentId: String ?=null
    var studentType: Int ?=null
    var trainingModel: String? = null
}
