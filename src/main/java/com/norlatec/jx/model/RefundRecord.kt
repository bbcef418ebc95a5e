/*
 * Describes one refund application: the student and ID card, the school and training apply ids,
 * the bank account to refund to, the amounts, and the audit and refund states with their
 * timestamps. Amounts are Int and dates are Long, and every field is nullable and starts as null.
 */
package com.norlatec.jx.model

import java.io.Serializable

/**
 * Java serialization writes BasePO's fields only if BasePO is Serializable too. Otherwise BasePO
 * needs an accessible no-arg constructor, and its state is rebuilt by that constructor when the
 * object is read back.
 */
class RefundRecord: BasePO(), Serializable {
    /**
     * 主键id
     */
    var refundRecordId: Int? = null
    /**
     * 学员ID
     */
    var studentId: String? = null
    /**
     * 身份证号
     */
    var idcard: String? = null
    /**
     * 真实姓名
     */
    var realName: String? = null
    /**
     * 培训驾校id
     */
    var trainingSchoolId: String? = null
    /**
     * 培训申请id
     */
    var trainingApplyId: String? = null
    /**
     * 退款金额
     */
    var refundAmount: Int? = null
    /**
     * 银行名称
     */
    var bankName: String? = null
    /**
     * 银行代码
     */
    var bankCode: String? = null
    /**
     * 银行账户
     */
    var bankAccount: String? = null
    /**
     * 退款类型 1--正常退款 2--拓占费类退款
     */
    var refundType: Int? = null
    /**
     * 审核状态
     */
    var auditStatus: Int? = null
    /**
     * 审核时间
     */
    var auditDate: Long? = null
    /**
     * 退款状态
     */
    var refundStatus: Int? = null
    /**
     * 退款时间
     */
    var refundDate: Long? = null
    /**
     * 退款备注
     */
    var remark: String? = null
    /**
     * 申请日期
     */
    var applyDate: Long? = null
    /**
     * 手机号码
     */
    var phone: String? = null
    /**
     * 课程名称
     */
    var className: String? = null
    /**
     * 课程教练
     */
    var coachName: String? = null
    /**
     * 应退金额
     */
    var shouldRefundAmount: Int? = null
    /**
     * 课程金额
     */
    var price: Int? = null

    var createDate: Long? = null

    var settledAmount: Int? = null
}
