/*
 * Holds per-account money totals as mutable Long sums, each starting at 0, for income, payments,
 * settlements, fees and refunds; callers fill them, and nothing here computes them.
 */
package com.norlatec.jx.model

class AccountStatisticsVO {

    //接收金额和
    var totalIncome: Long = 0

    //支出金额和
    var totalPay: Long = 0

    //已结算和
    var totalSettle: Long = 0

    //报名费和
    var bookFee: Long = 0

    //30%扣点和
    var thirtyPercentFee: Long = 0

    //科目二补学费和
    var subjectTwoFee: Long = 0

    //科目三补学费和
    var subjectThreeFee: Long = 0

    //监察费和
    var monitorFee: Long = 0

    //退需学费和
    var refundSchoolFee: Long = 0

    //退学员学费和
    var refundStudentFee: Long = 0

    fun x(a: Int?) {
        if (a != null) {
            val aNotNull: Int = a
        }
    }
}
