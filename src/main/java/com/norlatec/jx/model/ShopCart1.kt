/*
 * Data class for one cart line, where amount is a String while price is an Int.
 */
package com.norlatec.jx.model

data class ShopCart1(var bookName: String?, var price: Int?, var amount: String?, var bookPhoto: String?)
