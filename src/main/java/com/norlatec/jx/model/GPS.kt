/*
 * Holds a mutable latitude/longitude pair that starts at 0.0, 0.0; toString prints it as
 * lat:…,lon:….
 */
package com.norlatec.jx.model

open class GPS {
    var lat : Double = 0.0;
    var longit : Double = 0.0;
    constructor()
    constructor(lat : Double, longit : Double) {
        this.lat = lat;
        this.longit = longit;
    }

    override fun toString(): String {
        return "lat:${lat},lon:${longit}";
    }
}
