/*
 * Describes one coach of a training school, adding to BasePO a set of nullable fields that all
 * start as null until filled. It implements Java Serializable and the pickerview OptionDataSet, so
 * a coach can be offered as one option of a picker. The picker shows getCharSequence as the label
 * and takes getValue as the chosen value. Because getSubs is empty, there is no nested level below
 * a coach.
 */
package com.norlatec.jx.model

import java.io.Serializable

import org.jaaksi.pickerview.dataset.OptionDataSet

class CoachPO : BasePO(), OptionDataSet, Serializable {
    /**
     * 培训学校id
     */
    var trainingSchoolId: String? = null

    /**
     * 教练id
     */
    var coachId: String? = null

    /**
     * 用于定时任务的标识
     */
    var isUpdate: Int? = null

    /**
     * 排序
     */
    var pos: Int? = null

    /**
     * 教练姓名
     */
    var coachName: String? = null

    /**
     * 教练号码
     */
    var coachNum: String? = null

    /**
     * 所属驾校名称
     */
    var schoolName: String? = null

    /**
     * 教练性别（1:男，0；女）
     */
    var sex: Int? = null

    /**
     * 教练年龄
     */

    var age: Int? = null

    /**
     * 教练从业年龄
     */

    var teachingAge: Int? = null

    /**
     *  手机号
     */
    var commonPhone: String? = null
    /**
     * 手机号
     */
    var mobilePhone: String? = null

    /**
     * 家庭地址
     */
    var address: String? = null

    /**
     * 身份证号
     */
    var idcard: String? = null

    /**
     * 驾驶证号
     */
    var driveLicence: String? = null

    /**
     * 准教车型
     */
    var teachModel: String? = null

    /**
     * 驾校入职日期
     */
    var hiredate: String? = null

    /**
     * 取得《从事驾培行业人员》证的时间
     */

    var firstLicenceTime: String? = null

    /**
     * 首次从事驾校行业时间（首次发证日期）
     */
    var firstTearchTime: String? = null

    /**
     *  注销日期
     */
    var cancelDate: String? = null

    /**
     * 文化程度
     */
    var educational: String? = null

    /**
     * 职业资质等级
     */
    var occupationLevel: String? = null

    /**
     * 职业资格证编号
     */
    var occupationNum: String? = null

    /**
     * 行业证类型
     */
    var industryType: String? = null

    /**
     * 星级
     */
    var starLevel: String? = null

    /**
     * 备注
     */
    var remark: String? = null

    /**
     * 头像
     */
    var image: String? = null

    /**
     * 头像
     */
    var iconUrl: String? = null
    /**
     * 摘录日期
     */
    var recordDate: String? = null

    /**
     * 离职日期
     */
    var leaveDate: String? = null
    /**
     * 更新时间
     */
    var lastUpdateTime: String? = null

    var licenseNum: String? = null

    /**
     * 车号
     */
    var carNum: String? = null

    /**
     * 使用状态
     */
    var status: Int? = null
    /*总星级*/
    var totalStars: Int? = null


    /**
     * 介绍
     */
    var introduce: String? = null

    override fun getCharSequence(): CharSequence {
        // Both properties go in through string templates, so a null one appears as the text null;
        // a coach with a name but no mobilePhone shows as the name followed by (null).
        return "$coachName($mobilePhone)"
    }

    override fun getValue(): String {
        // A null coachName falls back to an empty string, so the non-null String return type
        // always holds.
        return coachName ?: ""
    }

    override fun getSubs(): MutableList<OptionDataSet> {
        // Returns a fresh empty list on every call, which makes each coach a leaf with no
        // sub-options.
        return ArrayList()
    }
}
