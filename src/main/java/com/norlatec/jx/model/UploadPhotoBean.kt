package com.norlatec.jx.model

/**
 * photoData is the base64 text of the image.
 */
class UploadPhotoBean {
    var personId: String? = null
    var photoData: String? = null
}
