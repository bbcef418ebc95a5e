/*
 * Paging filter for complaint queries, where each criterion stays null until set.
 */
package com.norlatec.jx.model

class SchoolAppComplaintBO: PageBO {

    /**
     * 1-投诉、2-建议、3-表扬
     */
    var actionType: Int? = null

    /**
      * 创建人,driveSchool指驾校，coachSchool指教练，Trainee指学员
     */
    var creator:String? = null

    /**
     * 投诉人职责编码 1-驾校 2-教练 3-学员
     */
    var creatorRole: Int? = null

    /**
     * 进度 1-待处理、2-处理中，3-已处理
     */
    var progress: Int? = null

    /**
     * Page defaults are 20 rows per page, starting at page 1.
     */
    override var pageSize: Int = 20

    override var pageIndex: Int = 1

}
