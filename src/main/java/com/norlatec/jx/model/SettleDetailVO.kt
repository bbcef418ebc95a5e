package com.norlatec.jx.model

/**
 * Fee is an Int but duration is a String, so duration must be parsed before any arithmetic; every
 * field may be null.
 */
class SettleDetailVO {
    /**
     * 科目
     */
    var subject: Int? = null

    /**
     * 姓名
     */
    var realName: String? = null

    /**
     * 手机
     */
    var phone: String? = null

    /**
     * 培训费用
     */
    var trAnamt: Int? = null

    /**
     * 时长
     */
    var duration: String? = null

    /**
     * 创建时间
     */
    var createDate: Long? = null

    /**
     * 流水订单号
     */
    var bankSeqno: String? = null

    /**
     * 结算状态 1-带结算  2-已结算
     */
    var settleStatus: Int? = null

    /**
     * 结算单类型（1-费用 2-时长 3-报表）
     */
    var settleType: Int? = null

    /**
     * 教练名称
     */
    var coachName: String? = null

    /**
     * 牌照号
     */
    var licnum: String? = null
}
