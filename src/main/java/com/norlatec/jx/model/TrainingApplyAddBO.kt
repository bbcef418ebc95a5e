/*
 * Every field is nullable and starts null, so only what has been set goes into the form. The ids
 * tie it to an account, student, apply record, school, class and coach. The other fields hold the
 * applicant's identity, address and origin, licence history, certificate and pay choice.
 */
package com.norlatec.jx.model

/**
 * Enrolment form sent by addApply. businessType 0 = first licence, 1 = additional class;
 * payType 2 = pay at once, 1 = by instalments.
 */
class TrainingApplyAddBO {
    var accountId: String? = null
    var studentId: String? = null
    var trainingApplyId: String? = null
    var trainingSchoolId: String? = null
    var trainingClassId: String? = null
    var coachId: String? = null
    var nickname: String? = null
    var realName: String? = null
    var sex: Int? = null
    var nationality: String? = null
    var address: String? = null
    var fromArea: String? = null
    var finishSubject: Int? = null
    var adaptability: String? = null
    var adaptabilityGround: String? = null
    var businessType: Int? = null
    var driveLicence: String? = null
    var firstLicenceTime: String? = null
    var oldDriveModel: String? = null
    var certificateType: Int? = null
    var certificateCode: String? = null
    var payType: Int? = null
}
