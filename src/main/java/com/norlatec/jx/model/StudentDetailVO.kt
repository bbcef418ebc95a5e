/*
 * Groups student details, payment records and progress flags; every part, including sendResult,
 * may be null.
 */
package com.norlatec.jx.model

class StudentDetailVO {
    /**
     * 是否可以发送证书邮寄申请
     */
    var sendResult: Boolean? = null

    /**
     * 基础信息
     */
    var studentDetailsVO: StudentDetailsVO? = null

    /**
     * 缴费记录
     */
    var payLogList: List<PayLogPO>? = null

    /**
     * 动态
     */
    var stuDynamicVO: StuDynamicVO? = null
}
