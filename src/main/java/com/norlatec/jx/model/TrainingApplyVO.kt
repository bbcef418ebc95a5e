/*
 * Plain data holder for one training application: the school, class and coach it targets, the
 * applicant's identity and licence details, and its contract and payment state. Every field is a
 * mutable var with no logic. Every field except payDate is nullable and starts as null. payDate is
 * a non-null Long that defaults to 0, so an unset pay time reads as 0 instead of null.
 */
package com.norlatec.jx.model

/**
 * Holds ids such as trainingSchoolId and trainingClassId as Strings, while codes such as
 * applyStatus, sex and certificateType are Ints.
 */
class TrainingApplyVO {
    /**
     * 培训申请id
     */
    var trainingApplyId: String? = null
    /**
     * 培训学校id
     */
    var trainingSchoolId: String? = null
    /**
     * 培训班id
     */
    var trainingClassId: String? = null
    /**
     * 教练id
     */
    var coachId: String? = null
    /**
     * 名称
     */
    var nickname: String? = null
    /**
     * 真名
     */
    var realName: String? = null
    /**
     * 培训状态
     */
    var checkStatus: String? = null
    /**
     * 申请方式
     */
    var applyStatus: Int? = null
    /**
     * 是否跟学
     */
    var followStatus: Int? = null
    /**
     * 价格
     */
    var price: Int? = null
    /**
     * 性别
     */
    var sex: Int? = null

    /**
     * Nationality has no doc comment and is held as a String, unlike the Int-coded sex and
     * certificateType fields.
     */
    var nationality: String? = null
    /**
     * 证件类型
     */
    var certificateType: Int? = null
    /**
     * 证件号
     */
    var certificateCode: String? = null
    /**
     * 学车准驾id
     */
    var licenceId: Int? = null
    /*
     *培训科目
     */
    var trainingModel: String? = null
    /**
     * 学员类型
     */
    var businessType: Int? = null
    /**
     * 有无驾驶证
     */
    var driveLicence: String? = null
    /**
     * 初次领证日期
     */
    var firstLicenceTime: String? = null
    /**
     * 旧车型
     */
    var oldDriveModel: String? = null
    /**
     * 学员esignAccountId
     */
    var esignAccountId: String? = null
    /**
     * 合同状态
     */
    var contractStatus: Int? = null
    /**
     * 合同id
     */
    var flowId: String? = null
    /**
     * 支付时间
     */
    var payDate: Long = 0
    /**
     * 学员学校账号
     */
    var stuSchoolAccount: String? = null
    /**
     * 学科电子账号
     */
    var stuScienceAccount: String? = null
}
