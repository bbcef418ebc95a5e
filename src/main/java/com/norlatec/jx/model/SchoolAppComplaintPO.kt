/*
 * Complaint record built on BasePO. Every field declared here starts null except source, which
 * defaults to 1, so a new record counts as school-sourced unless changed.
 */
package com.norlatec.jx.model

class SchoolAppComplaintPO: BasePO() {

    /**
     * Stays null until an id is assigned.
     */
    var id: Long? = null

    /**
     * 类型 1-投诉、2-建议、3-表扬
     */
    var actionType: Int? = null

    /**
     * 投诉对象
     */
    var complaintTarget:Int? = null

    /**
     * 投诉内容
     */
    var content:String? = null

    /**
     * Image references are held as one string, and no format is checked here.
     */
    var images: String? = null

    /**
     * Anonymity marker held as a nullable integer, with no allowed values defined here.
     */
    var anonymityFlag: Int? = null

    /**
     * 电话
     */
    var informerPhone: String? = null

    /**
     * 投诉来源。1-驾校源  2-平台、3-交管
     */
    var source: Int = 1

    /**
     * 裁决结果分数
     */
    var resultScore: Int? = null

    /**
     * 驾校
     */
    var schoolName: String? = null

    /**
     * 教练
     */
    var coachName: String? = null

    /**
     * 进度 1-待处理、2-处理中，3-已处理
     */
    var progress: Int? = null

    /**
     * 创建人身份
     */
    var creatorRole: Int? = null

    /**
     * 教练车车牌号_教练车型
     */
    var coachCar: String? = null


}
