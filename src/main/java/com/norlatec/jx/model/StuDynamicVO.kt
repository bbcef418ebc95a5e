/*
 * Six progress flags, from grade through certificate, all false until set.
 */
package com.norlatec.jx.model

class StuDynamicVO {
    var grade: Boolean = false
    var one:Boolean = false
    var two = false
    var three =false
    var four =false
    var certificate =false
}
