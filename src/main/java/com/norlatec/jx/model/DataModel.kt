/*
 * Every field is nullable, and only checkFace starts at 0 instead of null.
 */
package com.norlatec.jx.model

class DataModel {
    var code: Long? = null
    var liveCount: Int? = null
    var checkFace: Int? = 0
    var deadline: Long? = null
}
