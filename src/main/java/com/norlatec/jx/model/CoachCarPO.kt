package com.norlatec.jx.model

/**
 * 车辆实体
 *
 */
class CoachCarPO : BasePO() {
    /**
     * 车辆id
     */
    var coachCarId: String? = null
    /**
     * 培训学校id
     */
    var trainingSchoolId: String? = null
    /**
     * 车牌号码
     */
    var carNum: String? = null
    /**
     * 用于定时任务的标识
     */
    var isUpdate: Int? = null
    /**
     * 教练车牌号码
     */
    var plateNum: String? = null
    /**
     * 所属审批车辆总数
     */
    var approvedNum: String? = null
    /**
     * 品牌
     */
    var brand: String? = null
    /**
     * 车辆型号
     */
    var carModel: String? = null
    /**
     * 车辆类型（直三轮、直两轮、汽车）
     */
    var carType: String? = null
    /**
     * 车身颜色
     */
    var carColor: String? = null
    /**
     * 发动机号
     */
    var engineNum: String? = null
    /**
     * 车辆识别代号
     */
    var identityCode: String? = null
    /**
     * 燃料种类
     */
    var fuelType: String? = null
    /**
     * 出厂日期
     */
    var leaveFactoryTime: String? = null
    /**
     * 车辆长度
     */
    var carLength: String? = null
    /**
     * 车辆宽度
     */
    var carWidth: String? = null
    /**
     * 车辆高度
     */
    var carHigh: String? = null
    /**
     * 车辆图片
     */
    var img: String? = null
    /**
     * 注册地址
     */
    var registAddress: String? = null
    /**
     * 行驶证注册日期
     */
    var driveRegistTime: String? = null
    /**
     * 申请牌照时间
     */
    var applyPlateTime: String? = null
    /**
     * 注册证时间
     */
    var certificateTime: String? = null
    /**
     * 汽车运输经营许可证注册证号
     */
    var licenseNum: String? = null
    /**
     * 经营范围
     */
    var transportPermit: String? = null
    /**
     * 运输性质
     */
    var transportProperties: String? = null
    /**
     * 有效期至
     */
    var enableTime: String? = null
    /**
     * 车辆使用状态 1：正常  2：暂停
     */
    var status: Int? = null
    /**
     * 车辆训练证号
     */
    var trainingModel: String? = null
    /**
     * 备注
     */
    var remark: String? = null
    /**
     * 记录时间
     */
    var recordTime: String? = null
    /**
     * 停运时间
     */
    var stopTime: String? = null
    /**
     * 更新时间
     */
    var lastUpdateTime: String? = null
}
