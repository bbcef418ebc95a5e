package com.norlatec.jx.model

/**
 * Every field defaults to null, so any of them may be missing.
 */
class ApplyFollowVO {

    var applyFollowId: String? = null // 跟进ID
    var trainingApplyId: String? = null // 报名ID
    var followStatus: Int? = null // 跟进状态
    var content: String? = null // 跟进内容
    var createDate: Long? = null // 跟进时间
    var creator: String? = null // 跟进人
}
