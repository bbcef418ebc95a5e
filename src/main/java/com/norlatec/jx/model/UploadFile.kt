/*
 * Holds an image string with its file suffix and type, none nullable.
 */
package com.norlatec.jx.model

class UploadFile {
    var img = ""
    var fileSuffix = ""
    var fileType = ""
}
