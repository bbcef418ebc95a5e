package com.norlatec.jx.model

/**
 * subject 1, 2, 3 or 33; status 0 unaudited, 1 passed, 2 failed, null = all.
 */
class MyStudentTeachLogBO : PageBO {

    override var pageIndex: Int = 1

    override var pageSize: Int = 20

    var studentId: String? = null
    var subject: Int = 1
    var status: Int? = null
    var startTime: String? = null
    var endTime: String? = null
}
