/*
 * A plain holder for applicant and licence fields. Unlike the other models here, it does not
 * implement Serializable.
 */
package com.norlatec.jx.model

class TrainingApplyOrderVO {
    var realName        : String? = null
    var businessType    : Int? = null
    var nationality     : String? = null
    var sex             : Int? = null
    /**
     * Nothing here ties certificateType to certificateCode, so callers must set the two together.
     */
    var certificateType : Int? = null
    var certificateCode : String? = null
    var licenceId       : Int? = null
    var oldDriveModel   : String? = null
    var firstLicenceTime: String? = null
    var driveLicence    : String? = null
    var trainingModel   : String? = null
}
