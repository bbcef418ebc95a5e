/*
 * One row of a training order list: the order id, school, class, coach, total price, order and
 * exam status, and the ids linking it to its application and school. All fields are nullable and
 * default to null.
 */
package com.norlatec.jx.model

/**
 * Unlike TrainingApplyVO, payDate here is nullable, so an unpaid order can carry null.
 */
class TrainingOrderAppListVO {
    /**
     * 培训订单id
     */
    var trainingOrderId: String? = null
    /**
     * 培训学校
     */
    var schoolName: String? = null
    /**
     * 培训班名称
     */
    var className: String? = null
    /**
     * 订单总价
     */
    var price: Int? = null
    /**
     * 教练
     */
    var coachName: String? = null
    /**
     * 订单状态
     */
    var orderStatus: Int? = null
    /**
     * 支付时间
     */
    var payDate: Long? = null
    /**
     * 考试状态
     */
    var examinationStatus: Int? = null
    /**
     * 考试费用
     */
    var examinationPrice: Int? = null
    /**
     * 培训申请id
     */
    var trainingApplyId: String? = null
    /**
     * 培训学校id
     */
    var trainingSchoolId: String? = null
}
