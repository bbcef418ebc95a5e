/*
 * Error fields for responses: errorType starts at 1 and code at 0, unless the second constructor
 * sets code and message.
 */
package com.norlatec.jx.base

open class ErrorData {

    var errorType: Int = 1
    var code: Int = 0
    var message: String? = null
    var count: Int? = null
    var errorUnit: ((((() -> Unit), (() -> Unit)) -> Unit))? = null

    constructor()

    constructor(code: Int, message: String? = "") {
        this.code = code
        this.message = message
    }

}
