/*
 * Holds a student record as a Serializable set of mutable properties, all nullable and defaulting
 * to null, with no behaviour of its own. Many property names and types match StudentDetailsVO. A
 * copy that matches names between the two classes carries only the shared properties, so
 * totalPrice and className stay behind, and so do amount and commission.
 */
package com.norlatec.jx.model

import java.io.Serializable

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure, and
 * any change to the property list breaks reading older serialized data.
 */
class StudentPO : Serializable {
    var trainingSchoolId      : String? = null
    var studentId             : String? = null
    var trainingClassId       : String? = null
    var trainingApplyId       : String? = null
    var realName              : String? = null
    var birthday              : String? = null
    var sex                   : Int? = null
    var phone                 : String? = null
    var nationality           : String? = null
    var cardType              : Int? = null
    var icid                  : String? = null
    var idcard                : String? = null
    var transfer              : Int? = null
    var term                  : Int? = null
    var oldDriveModel         : String? = null
    var firstLicenceTime      : String? = null
    /**
     * isRecord, recordDate and recordFailReason are independent nullable values, and nothing here
     * keeps them consistent with one another.
     */
    var isRecord              : Int? = null
    var recordDate            : Long? = null
    var recordFailReason      : String? = null
    var applyDate             : Long? = null
    var adaptability          : String? = null
    var coachId               : String? = null
    /**
     * Every money-like value here is an Int, whole numbers only: amount, price, unAmount,
     * twoAmount, threeAmount, threePrice and the two simulation values.
     */
    var amount                : Int? = null
    var trainingOrderId       : String? = null
    var bankType              : Int? = null
    var ictype                : Int? = null
    var status                : Int? = null
    var businessType          : Int? = null
    var trainingModel         : String? = null
    /**
     * commission is a String, unlike the other money-like values, so arithmetic needs a parse
     * first.
     */
    var commission            : String? = null
    var finishSubject         : Int? = null
    var stuScienceAccount     : String? = null
    var stuSchoolAccount      : String? = null
    var schoolName            : String? = null
    var studentNum            : String? = null
    var isUpdate              : Int? = null
    var licenceId             : Int? = null
    var driveLicence          : String? = null
    var price                 : Int? = null
    var unAmount              : Int? = null
    var threeAmount           : Int? = null
    var twoAmount             : Int? = null
    var payType               : Int? = null
    var toWellcom             : Int? = null
    var contractId            : String? = null
    var gradePass             : Int? = null
    var stuType               : Int? = null
    var fromArea              : String? = null
    var verifyResultId        : String? = null
    var stuCardImg            : String? = null
    var stuCardPdf            : String? = null
    var superviseType         : Int? = null
    var adaptabilityGround    : String? = null
    var threePrice            : Int? = null
    var simulationAmount      : Int? = null
    var simulationPrice       : Int? = null
    /**
     * The step is a plain nullable Int, and the class enforces no range or order on it.
     */
    var step                  : Int? = null
}
