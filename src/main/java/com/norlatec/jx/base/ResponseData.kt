/*
 * Response wrapper that adds a typed data payload to the inherited error code and message.
 */
package com.norlatec.jx.base

class ResponseData<T> : ErrorData {
    var data: T? = null

    constructor() : super()

    constructor(code: Int, message: String? = "" , data: T?) : super(code, message) {
        this.data = data
    }
}
