/*
 * Holds nullable counts of read and unread items.
 */
package com.norlatec.jx.model

class ReadCount {

    /**
     * 已读条数
     */
    var isRead:Int ?=null
    /**
     * notRead:未读条数
     */
    var notRead:Int ?=null
}
