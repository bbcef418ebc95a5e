/*
 * Wraps a list of student details with a total count and today's count.
 */
package com.norlatec.jx.model

class AppStuVo {
    var list: ArrayList<StudentDetailsVO>? = null
    var total:Int? = null
    var todayCount:Int? = null
}
