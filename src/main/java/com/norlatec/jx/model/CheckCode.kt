/*
 * Carries a code, coordinates and a coach ID, all of them required.
 */
package com.norlatec.jx.model

class CheckCode(
        val code: String,
        val lng: Double,
        val lat: Double,
        val coachId:String
)
