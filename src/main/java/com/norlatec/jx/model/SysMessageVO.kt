/*
 * A Serializable holder for one message's fields, all nullable.
 */
package com.norlatec.jx.model

import java.io.Serializable

class SysMessageVO : Serializable {

    var id: Int? = null

    var msgType: String? = null

    var content: String? = null

    var createDate: Long? = null

    /**
     * isRead is an Int, not a Boolean, so readers compare it against numbers.
     */
    var isRead: Int? = null

    var hrefType: Int? = null

    var suId: Int? = null

    var hrefUrl: Int? = null

    var title: String? = null

}
