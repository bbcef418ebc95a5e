/*
 * Holds a class name, an introduction and an integer total price, all nullable.
 */
package com.norlatec.jx.model

class ClassListItem {
    var className: String? = null
    var introduce: String? = null
    var totalPrice: Int? = null
}
