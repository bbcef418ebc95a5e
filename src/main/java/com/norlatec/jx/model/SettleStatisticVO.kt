/*
 * Settlement statistics holding current-period and cumulative money and time, plus pending counts
 * and amounts for subjects two and three. Every value is a nullable Int that stays null when
 * unset.
 */
package com.norlatec.jx.model

class SettleStatisticVO {
    /**
     * 本月结算金额
     */
    var todaySettleMoney: Int? = null

    /**
     * 累计结算金额
     */
    var totalSettleMoney: Int? = null

    /**
     * 本月结算时长
     */
    var todaySettleTime: Int? = null

    /**
     * 累计结算时长
     */
    var totalSettleTime: Int? = null

    /**
     * 待结算二科笔数
     */
    var twoTime: Int? = null

    /**
     * 待结算二科金额
     */
    var twoMoney: Int? = null

    /**
     * 待结算三科笔数
     */
    var threeTime: Int? = null

    /**
     * 待结算三科金额
     */
    var threeMoney: Int? = null
}
