/*
 * Education record with year, training unit and createDate; filePath starts empty, not null.
 */
package com.norlatec.jx.model

class CoachEducationResultPO {
    var year: String? = null
    var trainUnit: String? = null
    var filePath: String = ""
    var createDate: Long? = null
}
