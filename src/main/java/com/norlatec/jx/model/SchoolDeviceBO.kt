/*
 * Device registration payload where deviceType defaults to 2 and the rest start null.
 */
package com.norlatec.jx.model

class SchoolDeviceBO {
    var deviceType:Int? = 2
    var deviceId:String? = null
    var registId:String? = null
    var phoneModel:String? = null
    var phoneManufacture:String? = null
}
