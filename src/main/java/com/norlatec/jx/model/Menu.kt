package com.norlatec.jx.model

/**
 * hrefType 1 opens the in-app screen named by path, 2 opens path as a web address.
 */
class Menu {
    var id: Int? = null
    var title: String? = null
    var path: String? = null
    var icon: String? = null
    var target: String? = null
    var hrefType: Int? = null
    var children: ArrayList<Menu>? = null
}
