/*
 * Open, so subclasses inherit its student, account and apply ids.
 */
package com.norlatec.jx.model

open class StepOneVO {
    var studentId: String? = null
    var accountId: String? = null
    var trainingApplyId: String? = null
}
