/*
 * Data class whose equals, hashCode and copy cover all four mutable fields.
 */
package com.norlatec.jx.model

data class SavePreApply(var comment: String, var contactTime: String, var followStatus: Int, var trainingApplyId: String)
