/*
 * Shows an image full-screen in a dialog, either from a given Drawable or loaded by Glide from a
 * URL string, and saves it to the shared image collection on long press. Both constructors inflate
 * the same layout, size the window to the display and wire the close button to dismiss. A long
 * press gets a Bitmap and passes it to SaveImage, which writes it through MediaStore on a new
 * thread and posts toasts back to the main looper.
 */
package com.norlatec.jx.view.tool

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.norlatec.jx.R
import com.norlatec.jx.databinding.DialogImageBinding

class ShowImageDialog : Dialog {

    /**
     * Despite its name, url here is the Drawable shown directly in the image view.
     */
    constructor(context: Context, themeResId: Int, url: Drawable) : super(context, themeResId) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_image, null, false)
        val binding = DialogImageBinding.bind(view)
        setContentView(view)
        // The window attributes are copied and set to the display's full pixel width and height,
        // and assigning them back to the window applies the new size.
        val lp = window!!.attributes
        lp.width = context.resources.displayMetrics.widthPixels
        lp.height = context.resources.displayMetrics.heightPixels
        window!!.attributes = lp
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.img.setImageDrawable(url)
        binding.img.setOnLongClickListener {
            // The save path needs a Bitmap, which it reads from the drawable as a BitmapDrawable.
            val bd = url as BitmapDrawable

            // Below Android Q, writing to shared external storage needs the runtime
            // WRITE_EXTERNAL_STORAGE permission. When it is not granted, this press only requests
            // it and saves nothing, so the user must long-press again after granting.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(
                        context, Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request()
                } else {
                    SaveImage(bd.bitmap)
                }
            } else {
                SaveImage(bd.bitmap)
            }
            // Returning true consumes the long click.
            true
        }
    }

    constructor(context: Context, themeResId: Int, url: String) : super(context, themeResId) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_image, null, false)
        val binding = DialogImageBinding.bind(view)
        setContentView(view)
        val lp = window!!.attributes
        lp.width = context.resources.displayMetrics.widthPixels
        lp.height = context.resources.displayMetrics.heightPixels
        window!!.attributes = lp
        binding.close.setOnClickListener {
            dismiss()
        }
        // Glide decodes the URL to a Bitmap and caches the decoded resource on disk. The
        // CustomTarget puts the result into the image view once it is ready.
        Glide.with(context).asBitmap().load(url)
            .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)).into(object: CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    binding.img.setImageBitmap(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }

            })
        binding.img.setOnLongClickListener {
            // Each long press loads the URL again instead of reading from the view. With RESOURCE
            // disk caching, that second load can come from cache. The permission branching below
            // matches the Drawable constructor but runs inside the load callback.
            Glide.with(context).asBitmap().load(url)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE)).into(object: CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            if (ContextCompat.checkSelfPermission(
                                    context, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) != PackageManager.PERMISSION_GRANTED
                            ) {
                                PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).request()
                            } else {
                                SaveImage(resource)
                            }
                        } else {
                            SaveImage(resource)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                })
            true
        }
    }

    /**
     * Inserts an empty ContentValues row into the external images collection and writes the bitmap
     * to the returned Uri as JPEG at quality 90.
     */
    fun SaveImage(bitmap: Bitmap) {
        // Runs off the main thread; each Toast is posted to the main looper to be shown
        Thread {
            try {
                val saveUri: Uri? = context.contentResolver
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues())
                // A null or empty Uri means no row was created, so the failure message is shown
                // and the thread lambda returns early.
                if (saveUri == null || TextUtils.isEmpty(saveUri.toString())) {
                    Handler(Looper.getMainLooper()).post { Toast.makeText(context, "保存失败！", Toast.LENGTH_SHORT).show() }
                    return@Thread
                }
                val outputStream = context.contentResolver.openOutputStream(saveUri!!)
                // use closes the stream after compress, and compress's boolean result picks which
                // toast is posted.
                if (outputStream!!.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }) {
                    Handler(Looper.getMainLooper()).post { Toast.makeText(context, "保存成功！", Toast.LENGTH_SHORT).show() }
                } else {
                    Handler(Looper.getMainLooper()).post { Toast.makeText(context, "保存失败！", Toast.LENGTH_SHORT).show() }
                }
            } catch (e: Exception) {
                // Exceptions are only printed, so no toast appears in that case.
                e.printStackTrace()
            }
        }.start()
    }

}
