/*
 * Holds the old and new password, both nullable.
 */
package com.norlatec.jx.model

class UpdatePasswordBO {
    var oldPassword: String? = null
    var newPassword: String? = null
}
