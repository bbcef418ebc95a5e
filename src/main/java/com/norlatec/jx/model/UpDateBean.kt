package com.norlatec.jx.model

import java.io.Serializable

/**
 * updateType 0 downloads the APK at filePath in the app; any other value opens filePath in a
 * browser.
 */
class UpDateBean : Serializable {
    var version: String? = null
    var desc: List<String>? = null
    var updateType: Int? = null
    var filePath: String? = null
}
