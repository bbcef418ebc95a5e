/*
 * Detail view of one training order, adding coach, payment method, comment status and the nested
 * application record to the list fields. All fields are nullable vars that default to null, with
 * no logic.
 */
package com.norlatec.jx.model

class TrainingOrderOwnerDetailsVO {
    /**
     * 培训订单id
     */
    var trainingOrderId: String? = null
    /**
     * 学校
     */
    var schoolName: String? = null
    /**
     * 培训班名称
     */
    var className: String? = null
    /**
     * 教练
     */
    var coachName: String? = null
    /**
     * 订单总价
     */
    var price: Int? = null
    /**
     * 适应性时间
     */
    var adaptability: Int? = null
    /**
     * 订单状态
     */
    var orderStatus: Int? = null
    /**
     * 支付方式
     */
    var bankType: Int? = null
    /**
     * 评论状态
     */
    var commentStatus: Int? = null
    /**
     * 支付时间
     */
    var payDate: Long? = null

    /**
     * The nested application tied to this order, typed as TrainingApplyOrderVO; it stays null when
     * the detail carries none.
     */
    var trainingApplyVo: TrainingApplyOrderVO? = null
    /**
     * 考试费用
     */
    var examinationPrice: Int? = null
    /**
     * 考试状态
     */
    var examinationStatus: Int? = null
}
