/*
 * Describes one training class, with its name, vehicle type, and per-module teaching periods and
 * prices (site, road and simulation, each with a common and a special price), plus totals,
 * publication flag and visit counters. The class implements the picker library's OptionDataSet, so
 * a list of these can be shown directly in a picker. Only className reaches the picker's display.
 */
package com.norlatec.jx.model

import org.jaaksi.pickerview.dataset.OptionDataSet

/**
 * The three OptionDataSet overrides below are the only behaviour here; all other members are
 * nullable fields that default to null.
 */
class TrainingClassPO:OptionDataSet{
    /**
     * 培训班id
     */
    var trainingClassId: String? = null
    /**
     * 培训班名称
     */
    var className: String? = null
    /**
     * 培训班车型
     */
    var classModel: String? = null
    /**
     * 培训班介绍
     */
    var introduce: String? = null
    /**
     * 培训学校id
     */
    var trainingSchoolId: String? = null
    /**
     * 场地教学时长
     */
    var sitePeriod: Int? = null
    /**
     * 平件价格
     */
    var siteCommonPrice: Int? = null
    /**
     * 特价价格
     */
    var siteSpecialPrice: Int? = null
    /**
     * 道路教学时长
     */
    var roadPeriod: Int? = null
    /**
     * 平件价格
     */
    var roadCommonPrice: Int? = null
    /**
     * 特价价格
     */
    var roadSpecialPrice: Int? = null
    /**
     * 模拟培训时长
     */
    var simulationPeriod: Int? = null
    /**
     * 平件价格
     */
    var simulationCommonPrice: Int? = null
    /**
     * 特价价格
     */
    var simulationSpecialPrice: Int? = null
    /**
     * 培训总价格
     */
    var totalPrice: Int? = null
    /**
     * 附加费价格
     */
    var price: Int? = null
    /**
     * 理论免费价格
     */
    var theoryFreePrice: Int? = null
    /**
     * 理论计件价格
     */
    var theoryPrice: Int? = null
    /**
     * 科目二费用
     */
    var twoPrice: Int? = null
    /**
     * 科目三费用
     */
    var threePrice: Int? = null
    /**
     * icon
     */
    var iconUrl: String? = null
    /**
     * 是否置为发布
     */
    var isPublish: Int? = null
    /**
     * 累计收藏
     */
    var collectionCount: Int? = null
    /**
     * 累计访问次数
     */
    var visitCount: Int? = null
    /**
     * 累计浏览人数
     */
    var visitUserCount: Int? = null
    /**
     * 备注
     */
    var remark: String? = null
    /**
     * 排序号
     */
    var pos: Int? = null

    override fun getCharSequence(): CharSequence {
        // Kotlin's toString on a nullable String returns the text "null" when className is unset,
        // so such a class shows up as "null" in the picker instead of failing.
        return className.toString()
    }

    override fun getValue(): String {
        // Every instance returns the same value, so a picked option can't be told apart by its
        // value; the selected object's own fields must be read instead.
        return ""
    }
    override fun getSubs(): MutableList<OptionDataSet>? {
       // A fresh empty list on each call gives the option no children, so the picker offers a
       // single level with no cascading sub-choices.
       return arrayListOf()
    }


}
