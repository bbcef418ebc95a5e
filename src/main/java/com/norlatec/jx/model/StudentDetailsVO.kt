/*
 * Holds one student's registration details as a Serializable set of mutable properties, all
 * nullable and defaulting to null, so a partly filled instance is valid and every read needs a
 * null check. It has no behaviour; other code sets and reads the properties directly.
 */
package com.norlatec.jx.model

import java.io.Serializable

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure, and
 * adding or removing a property breaks reading older serialized instances.
 */
class StudentDetailsVO : Serializable {
    var applyId           : String? = null
    var studentId         : String? = null
    var schoolName        : String? = null
    var trainingSchoolId  : String? = null
    var businessType      : Int? = null
    var trainingClassId   : String? = null
    var className         : String? = null
    var realName          : String? = null
    var nickName          : String? = null
    var phone             : String? = null
    var nationality       : String? = null
    var sex               : Int? = null
    var coachName         : String? = null
    var coachId           : String? = null
    var transfer          : Int? = null
    var age               : Int? = null
    var verifyResultId    : String? = null
    /**
     * The price is an Int, so it can only hold whole numbers.
     */
    var totalPrice        : Int? = null
    var adaptability      : String? = null
    var trainingApplyId   : String? = null
    var status            : Int? = null
    var firstLicenceTime  : String? = null
    var trainingModel     : String? = null
    var trainingOrderId   : String? = null
    var cardType          : Int? = null
    var icid              : String? = null
    var ictype            : Int? = null
    var idcard            : String? = null
    var birthday          : String? = null
    var oldDriveModel     : String? = null
    var driveLicence      : String? = null
    var contractId        : String? = null
    var studentNum        : String? = null
    var term              : Int? = null
    /**
     * Both modifyDate and createDate are Long, while birthday and firstLicenceTime are Strings, so
     * code that formats dates must handle the two kinds differently.
     */
    var modifyDate        : Long? = null
    var createDate        : Long? = null
    var isUpdate          : Int? = null
    var faceImageUrl      : String? = null
    var idcardBackUrl     : String? = null
    var idcardFrontUrl    : String? = null
    var followStatus      : Int? = null
    var part              : Int? = null
    var applyDate         : Long? = null
    var licenceId         : Int? = null
}
