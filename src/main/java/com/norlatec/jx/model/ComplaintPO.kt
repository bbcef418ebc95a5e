/*
 * Holds one complaint against a coach, together with its handling result and its log entries. It
 * is Serializable but, unlike the coach models, has no BasePO parent.
 */
package com.norlatec.jx.model

import java.io.Serializable

class ComplaintPO : Serializable {

    /**
     * 投诉单id
     */
    var complaintId: String? = null


    /**
     * 培训学校id
     */
    var schoolId: String? = null

    /* 驾校名称*/
    var schoolName: String? = null

    /**
     * 教练id
     */
    var coachId: String? = null
    /**
     * 教练姓名
     */
    var coachName: String? = null

    /* 投诉类型投诉评价类型*/
    var complaintType: Int? = null

    /* 投诉状态*/
    var status: Int? = null

    /* 和教练的关系状态*/
    var sourceType: Int? = null

    /*投诉内容*/
    var content: String? = null

    /*处理结果*/
    var resultContent: String? = null

    /* 图片*/
    var image: String? = null

    /* 联系方式*/
    var phone: String? = null

    /*发布时间*/
    var crdate: Long? = null

    /* 初检是否合格1- 合格2- 不合格*/
    var types: Int? = null

    /*是否有评价0、无评价 1、有评价*/
    var evaluateStatus: Int? = null

    var logList: MutableList<ComplaintLogPO>? = null


    companion object {
        /**
         * Fixing serialVersionUID at 11 keeps the serialized form's version stable instead of
         * having it computed from the shape of the class.
         */
        private const val serialVersionUID: Long = 11
    }

}
