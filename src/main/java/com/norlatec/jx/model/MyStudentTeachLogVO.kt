package com.norlatec.jx.model

/**
 * subjectStatus defaults to 0, which means 预约 in the list below.
 */
class MyStudentTeachLogVO {
    /**
     * 训练时间段 ：小时 比如 02:00~04:00
     */
    var period: String? = null

    /**
     * 训练时长 ：小时，比如 2 小时
     */
    var duration: String? = null

    /**
     * 里程 ：公里，比如 30.5  KM
     */
    var miles: String? = null

    /**
     * 状态(训练状态)
     *0预约1开始训练2训练中3正常结束4急停，训练中5训练中做急停
     *6开门7关门8上车9下车11暂停12继续13校正
     *96已取消97已评价98已查看99未请假
     */
    var subjectStatus: Int = 0

    /**
     * 加价次数
     */
    var cxpeditedCount: Int = 0

    /**
     * 训练日志明细
     */
    var teachLogDetail: List<MyStudentTeachLogDetailVO> = emptyList()
}
