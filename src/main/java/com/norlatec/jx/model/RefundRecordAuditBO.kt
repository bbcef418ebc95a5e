package com.norlatec.jx.model

/**
 * auditStatus 1 approves, 2 rejects; refundAmount is in fen; captcha is the SMS code sent to
 * phone.
 */
class RefundRecordAuditBO {
    var refundRecordId: Int? = null
    var auditStatus: Int? = null
    var refundAmount: Int? = null
    var phone: String? = null
    var captcha: String? = null
    var remark: String? = null
}
