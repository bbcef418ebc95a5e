/*
 * One listed record: student name, start time text and createDate as a Long.
 */
package com.norlatec.jx.model

class ClassRecordCoachExpeditedVO {
    var stuName: String? = null
    var startTime: String? = null
    var createDate: Long? = null
}
