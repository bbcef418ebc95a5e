/*
 * Carries three optional string ids: student, training order and login account.
 */
package com.norlatec.jx.model

class GetPrepaid{
    /**
     * 学员编号
     */
    var studentId: String? = null

    /**
     * 训练订单编号
     */
    var trainingOrderId: String? = null

    /**
     * 登录帐号id
     */
    var accountId: String? = null
}
