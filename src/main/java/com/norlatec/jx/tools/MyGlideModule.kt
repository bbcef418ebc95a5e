/*
 * App-wide Glide module; returning false stops Glide from scanning the manifest for legacy
 * modules.
 */
package com.norlatec.jx.tools

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyGlideModule : AppGlideModule() {
    /**
     * 禁用清单解析
     *
     * @return 是否启用清单解析
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
