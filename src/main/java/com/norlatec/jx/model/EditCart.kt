/*
 * Holds a cart entry id and a changeable amount; either may be null.
 */
package com.norlatec.jx.model

data class EditCart(
        val id: Int?,
        var amount: Int?
)
