package com.norlatec.jx.model

/**
 * Every field is nullable; dates are Long values, and a null isDelete is not the same as 0.
 */
class SchoolAppComplaintReplyVO {

    var id: Long? = null

    /**
     * 回复内容
     */
    var replyContent: String? = null

    /**
     * 投诉投诉id
     */
    var schoolAppComplaintId: Long? = null

    /**
     * 创建时间
     */
    var createDate: Long? = null

    /**
     * 创建人
     */
    var creator: String? = null

    /**
     * 修改时间
     */
    var modifyDate: Long? = null

    /**
     * 修改人
     */
    var modifier: String? = null

    /**
     * 删除标志 0未删除 1删除 默认0-未删除
     */
    var isDelete: Int? = null
}
