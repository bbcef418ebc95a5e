/*
 * One school-side training order entry, joining the student and account ids, the applicant's name
 * and phone, and the order's money and status fields. It holds separate amounts and status codes
 * for the exam fee, the subject fee and the school fee. It also carries create, pay and cancel
 * times as nullable Long values, and every field defaults to null.
 */
package com.norlatec.jx.model

/**
 * A plain holder with only nullable vars, so callers must check each field for null before use.
 */
class TrainingOrderSchoolPO {
    /**
     * 学员id
     */
    var studentId: String?=null
    /**
     * 账户id
     */
    var accountId: String?=null
    /**
     * 培训申请id
     */
    var trainingApplyId: String?=null
    /**
     * 培训订单id
     */
    var trainingOrderId: String?=null
    /**
     * 学员类型
     */
    var stuType: Int?=null
    /**
     * 支付状态
     */
    var payStatus: Int?=null
    /**
     * 培训学校id
     */
    var trainingSchoolId: String?=null
    /**
     * 培训班名称
     */
    var className: String?=null
    /**
     * 费用金额
     */
    var price: Int?=null
    /**
     * 订单状态
     */
    var orderStatus: Int?=null
    /**
     * 创建时间
     */
    var createDate: Long?=null
    /**
     * 支付时间
     */
    var payDate: Long?=null
    /**
     * 取消时间
     */
    var cancelDate: Long?=null
    /**
     * 姓名
     */
    var name: String?=null
    /**
     * 手机号
     */
    var phone: String?=null
    /**
     * 考试费用
     */
    var examinationPrice: Int?=null
    /**
     * 考试状态
     */
    var examinationStatus: Int?=null
    /**
     * 科目费用
     */
    var sciencePrice: Int?=null
    /**
     * 科目费用状态
     */
    var scienceStatus: Int?=null
    /**
     * 学校费用状态
     */
    var schoolStatus: Int?=null

}
