/*
 * Order view that holds the student's id, card, name and phone, the coach card, plate number,
 * training time and class as nullable strings, plus the subject and an overdue flag.
 */
package com.norlatec.jx.model

class KwzxOrderVO {
    /**
     * 学员编号
     */
    var studentId: String? = null

    /**
     * 学员身份证
     */
    var studentCard: String? = null

    /**
     * 学员姓名
     */
    var studentName: String? = null

    /**
     * 教练编号
     */
    var coachCard: String? = null

    /**
     * 车牌号
     */
    var plateNum: String? = null

    /**
     * 训练时间
     */
    var trainingTime: String? = null

    /**
     * 班型
     */
    var className: String? = null

    /**
     * 学员手机号
     */
    var studentPhone: String? = null

    /**
     * 科目
     */
    var subject: Int = 2

    /**
     * 预约超时
     */
    var overdue: Int? = null
}
