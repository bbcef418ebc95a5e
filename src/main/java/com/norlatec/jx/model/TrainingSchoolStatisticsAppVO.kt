/*
 * Holds statistics counters that all start null, so an unset figure stays distinct from zero.
 */
package com.norlatec.jx.model

class TrainingSchoolStatisticsAppVO {
    var todayPreEnrollCount: Int? = null
    var todayEnrollCount: Int? = null
    var enrollCount: Int? = null

    var yesterdayPeriod: Int? = null

    var yesterdayAmount: Int? = null

    var totalAmount: Int? = null
}
