package com.norlatec.jx.model

/**
 * No field is nullable or defaulted, so every value must be supplied.
 */
data class AddStepOneSend(
    val nationality: String,//国籍
    val phone: String,//手机号码
    val trainingModel: String,//训练车型
    val cardType: Int,//证件类型
    val stuType: Int //学员类型
)
