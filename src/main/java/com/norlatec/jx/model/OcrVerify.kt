/*
 * Carries face and ID-card front/back image URLs with the apply and account ids.
 */
package com.norlatec.jx.model

class OcrVerify {
    var faceImageUrl: String? = null
    var idcardFrontUrl: String? = null
    var idcardBackUrl: String? = null
    var trainingApplyId: String? = null
    var accountId: String? = null
}
