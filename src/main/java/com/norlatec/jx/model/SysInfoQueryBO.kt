/*
 * Carries paging values plus optional filters, and the filters stay null unless set.
 */
package com.norlatec.jx.model

class SysInfoQueryBO : PageBO {

    /**
     * Unset queries use pageSize 20 and pageIndex 1.
     */
    override var pageSize: Int = 20

    override var pageIndex: Int = 1

    var userId: String? = null

    var infoType: Int? = null

    var appType: Int? = null


    var readFlag: Int? = null


    var dialogFlag: Int? = null

    var infoMainId: String? = null

}
