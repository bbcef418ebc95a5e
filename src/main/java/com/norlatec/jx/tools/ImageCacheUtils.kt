/*
 * Downloads an image through Glide and returns its cached file, or prints the stack trace and
 * returns null on any exception. Both functions block on get(), so they must run off the main
 * thread. They differ only in which Glide download API they call, and the 3x form requests the
 * original size.
 */
package com.norlatec.jx.tools

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import java.io.File

object ImageCacheUtils {
    fun getCacheFileTo4x(context: Context, url: String?): File? {
        return try {
            Glide.with(context).downloadOnly().load(url).submit().get() as File
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun getCacheFileTo3x(context: Context,url: String?): File? {
        return try {
            Glide.with(context).load(url)
                    .downloadOnly(SIZE_ORIGINAL, SIZE_ORIGINAL).get() as File
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
