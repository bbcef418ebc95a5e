/*
 * Groups an order id, apply id and image string, all nullable.
 */
package com.norlatec.jx.model

class Upload {
    var orderId: Int? = null
    var traingApplyId: String? = null
    var img: String? = null
}
