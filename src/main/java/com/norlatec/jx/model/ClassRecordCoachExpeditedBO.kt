/*
 * Links a class record ID to a coach ID and a creator.
 */
package com.norlatec.jx.model

class ClassRecordCoachExpeditedBO {
    var classRecordId: Long? = null // 课堂小结ID
    var coachId: String? = null // 教练ID
    var creator: String? = null // 创建人
}
