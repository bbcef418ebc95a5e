/*
 * Nullable payload linking a training apply and a student to a photo and status codes.
 */
package com.norlatec.jx.model

class StepTwoBO {
    var trainingApplyId: String? = null
    var faceStatus: Int? = null
    var physicalStatus: Int? = null
    var stuId: String? = null
    var photoUrl: String? = null
}
