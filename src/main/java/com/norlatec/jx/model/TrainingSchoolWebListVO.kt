/*
 * Serializable list entry pairing a trainingSchoolId with its school name.
 */
package com.norlatec.jx.model

import java.io.Serializable

class TrainingSchoolWebListVO : Serializable {
    var trainingSchoolId: String? = null
    var schoolName: String? = null
}
