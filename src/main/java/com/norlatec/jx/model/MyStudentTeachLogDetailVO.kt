package com.norlatec.jx.model

/**
 * id is the class record id. teachCode "1" practical, "2" classroom, "3" simulator, "4" remote;
 * jgptResult 0/1/2 is the regulator's verdict.
 */
class MyStudentTeachLogDetailVO {
    var id: Long? = null
    var stuName: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var settleTime: String? = null
    var duration: String? = null
    var teachCode: String? = null
    var jgptResult: Int? = null
}
