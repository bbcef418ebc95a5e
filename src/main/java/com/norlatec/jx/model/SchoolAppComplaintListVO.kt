package com.norlatec.jx.model

/**
 * actionType 1 complaint, 2 report. complaintTarget 1 school, 2 coach, 3-6 platforms, 100 other.
 * progress null/0 in hand, 1 done, 2 closed; resultScore 1 satisfied, 2 not satisfied.
 */
class SchoolAppComplaintListVO {
    var id: Long? = null
    var actionType: Int? = null
    var complaintTarget: Int? = null
    var content: String? = null
    var schoolName: String? = null
    var coachName: String? = null
    var progress: Int? = null
    var resultScore: Int? = null
    var createDate: Long? = null
    var schoolAppComplaintReplyVOList: List<SchoolAppComplaintReplyVO>? = null
}
