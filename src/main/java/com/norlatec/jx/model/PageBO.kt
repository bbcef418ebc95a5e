/*
 * Contract for requests that carry a page index and a page size.
 */
package com.norlatec.jx.model

interface PageBO {
    var pageIndex: Int
    var pageSize: Int
}
