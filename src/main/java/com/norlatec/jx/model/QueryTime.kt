/*
 * Pairs a start and end time string for a query.
 */
package com.norlatec.jx.model

data class QueryTime(var startTime: String, var endTime: String)
