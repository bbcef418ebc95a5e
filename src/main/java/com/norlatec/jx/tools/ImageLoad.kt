/*
 * Wraps Glide requests that show remote or in-memory images in ImageViews, pass decoded bitmaps to
 * callbacks, warm the cache and clear it. Every request starts from Glide.with(context), so it
 * follows that context's lifecycle. Most requests set DiskCacheStrategy.DATA, which keeps the
 * fetched source bytes rather than transformed results on disk, so later loads of the same model
 * with any crop can reuse them. The companion object holds no state; overloads differ only in
 * model type, transformation, placeholder and error inputs, and whether the result goes into a
 * view or a custom target.
 */
package com.norlatec.jx.tools

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.transition.Transition

class ImageLoad {

    companion object {

        /**
         * Placeholder shows while loading and error replaces it if the load fails; both are
         * resource ids.
         */
        fun loadImage(context: Context, url: String, error: Int, placeholder: Int, img: ImageView) {
            val options = RequestOptions().apply {
                diskCacheStrategy(DiskCacheStrategy.DATA)
                placeholder(placeholder)
                error(error)
            }
            Glide.with(context).load(url).apply(options).into(img)
        }

        /**
         * Like loadImage, but bitmapTransform(CircleCrop()) crops the decoded image to a circle,
         * while the disk cache still holds the uncropped source.
         */
        fun setImageCircle(context: Context, url: String, error: Int, placeholder: Int, img: ImageView) {
            Glide.with(context)
                .load(url)
                .apply(
                    RequestOptions.bitmapTransform(CircleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(placeholder)
                        .error(error)
                )
                .into(img)
        }

        /**
         * The !! operators throw NullPointerException when context or imageView is null, before
         * any request starts; no placeholder or error image is set here.
         */
        fun setImageCircle(context: Context?, imageView: ImageView?, picturePath: String?) {
            val builder: RequestBuilder<Drawable> = Glide.with(context!!).load(picturePath)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
            builder.into(imageView!!)
        }

        /**
         * The target is bound to img, so Glide measures and tracks the request through img, while
         * setResource pushes each decoded bitmap into ins instead.
         */
        fun loadImage(context: Context, img: ImageView, url: ByteArray, ins: ImageView) {
            val options =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerInside().dontAnimate()
            Glide.with(context).asBitmap().load(url).apply(options)
                .into(object : ImageViewTarget<Bitmap>(img) {
                    override fun setResource(resource: Bitmap?) {
                        ins.setImageBitmap(resource)
                    }

                })
        }

        /**
         * CustomTarget() asks for Target.SIZE_ORIGINAL, so the bytes decode at full size rather
         * than at the size of ins.
         */
        fun loadImage(context: Context, url: ByteArray, ins: ImageView) {
            val options =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerInside().dontAnimate()
            Glide.with(context).load(url).apply(options)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        ins.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                })
        }

        /**
         * GlideUrl can carry HTTP headers along with the address.
         */
        fun loadImageBitmap(context: Context, url: GlideUrl, ins: ImageView) {
            Glide.with(context).asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        ins.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }

        /**
         * The bitmap goes to unit instead of a view, and unit is called only on success, so a
         * failed load never reaches it.
         */
        fun loadImageBitmap(context: Context, url: String, unit: (Bitmap) -> Unit) {
            Glide.with(context).asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        unit(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            // The log line runs once the request is queued, not when it finishes, and writes only
            // while LogUtil.isDebug is true.
            LogUtil.d("imgload", url)
        }

        fun loadImageBitmap(context: Context, url: String, ins: ImageView, unit: () -> Unit) {
            Glide.with(context).asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        ins.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            LogUtil.d("imgload", url)
        }

        fun loadImageBitmap(context: Context, url: String, ins: ImageView) {
            Glide.with(context).asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        ins.setImageBitmap(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            LogUtil.d("imgload", url)
        }


        /**
         * The result is set on ins through a CustomTarget rather than into(ins), so Glide does not
         * size the request to the view.
         */
        fun loadImageDrawable(context: Context, url: String, error: Int, placeholder: Int, ins: ImageView) {
            val options =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerInside().placeholder(placeholder)
                    .error(error).dontAnimate()
            Glide.with(context).load(url).apply(options)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        ins.setImageDrawable(resource)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                })
            LogUtil.d("imgload", url)
        }

        /**
         * The placeholder id doubles as the error image, so a failed load leaves the placeholder
         * showing.
         */
        fun loadImageCircel(context: Context, url: String, img: ImageView, placeholder: Int) {
            val options =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerInside().dontAnimate().circleCrop()
            Glide.with(context).load(url).apply(options).placeholder(placeholder).error(placeholder).into(img)
            LogUtil.d("imgload", url)
        }

        /**
         * centerInside scales the image down to fit inside img and never scales it up; dontAnimate
         * skips the default transition.
         */
        fun loadImage(context: Context, url: String, img: ImageView) {
            val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerInside().dontAnimate()
            Glide.with(context).load(url).apply(options).into(img)
            LogUtil.d("imgload", url)
        }

        /**
         * The Drawable overloads let callers pass a drawable built at runtime; this one pairs it
         * with an error resource id.
         */
        fun loadImage(context: Context, url: String, error: Int, placeholder: Drawable, img: ImageView) {
            val options =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerInside().placeholder(placeholder)
                    .error(error).dontAnimate()
            Glide.with(context).load(url).apply(options).into(img)
            LogUtil.d("imgload", url)
        }

        /**
         * With no error() set, Glide shows the placeholder drawable again when the load fails.
         */
        fun loadImage(context: Context, url: String, placeholder: Drawable, img: ImageView) {
            val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerInside()
                .placeholder(placeholder).dontAnimate()
            Glide.with(context).load(url).apply(options).into(img)
            LogUtil.d("imgload", url)
        }

        fun loadImage(context: Context, url: String, error: Drawable, placeholder: Drawable, img: ImageView) {
            val options =
                RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerInside().placeholder(placeholder)
                    .error(error).dontAnimate()
            Glide.with(context).load(url).apply(options).into(img)
            LogUtil.d("imgload", url)
        }


        /**
         * Fetches and decodes into a target that discards the bitmap, so a later load of the same
         * url reads the source from disk, not the network.
         */
        fun loadImagePreload(context: Context, url: String) {
            val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerInside().dontAnimate()
            Glide.with(context).asBitmap().load(url).apply(options).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

                }

                override fun onLoadCleared(placeholder: Drawable?) {}

            })
        }

        /**
         * submit() starts a background load and returns a FutureTarget that is not kept, so the
         * call returns at once and only the caching effect remains.
         */
        fun loadImageSubmit(context: Context, url: String) {
            val options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).centerInside().dontAnimate()
            Glide.with(context).load(url).apply(options).submit()
        }

        /**
         * Empties Glide's in-memory caches and leaves the disk cache untouched.
         */
        fun clearImageMemoryCatch(context: Context) {
            Glide.get(context).clearMemory();
            //需要在主线程中执行
        }

        /**
         * Glide asserts a background thread here and throws if called on the main thread.
         */
        fun clearImageDiskCatch(context: Context) {
            Glide.get(context).clearDiskCache();
            //需要在子线程中执行
        }
    }
}
