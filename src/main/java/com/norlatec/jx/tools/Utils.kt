package com.norlatec.jx.tools

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeWriter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.ByteArrayOutputStream
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class Utils {
    companion object {

        @get:JvmName("gsonInstance")
        val gson: Gson? = Gson()

        fun getGson(): Gson? = gson

        fun dp2px(resources: Resources, dp: Float): Int =
            (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics) + 0.5f).toInt()

        @JvmName("dp2pxExt")
        fun Resources.dp2px(dp: Float): Int = dp2px(this, dp)

        /**
         * sp to px. The result type follows the caller: Float for a text size, Int for a span size.
         */
        inline fun <reified T : Number> sp2px(resources: Resources, sp: Float): T {
            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics)
            return (if (T::class == Int::class) (px + 0.5f).toInt() else px) as T
        }

        /** Money in yuan as "0.00". */
        fun qfformat(value: Number): String = DecimalFormat("0.00").format(value.toDouble())

        /** Money in yuan with thousands separators, "#,##0.00". */
        fun qfformat1(value: Number): String = DecimalFormat("#,##0.00").format(value.toDouble())

        /** An amount in fen as yuan, followed by a "元" drawn at unitSp. */
        fun moneyFormat(fen: Int?, resources: Resources, unitSp: Float): CharSequence =
            withUnit(qfformat1((fen ?: 0) / 100.0), "元", resources, unitSp)

        /** A duration in minutes as hours, followed by a "小时" drawn at unitSp. */
        fun timeFormat(minutes: Int?, resources: Resources, unitSp: Float): CharSequence =
            withUnit(DecimalFormat("0.#").format((minutes ?: 0) / 60.0), "小时", resources, unitSp)

        private fun withUnit(number: String, unit: String, resources: Resources, unitSp: Float): CharSequence =
            SpannableString(number + unit).apply {
                setSpan(AbsoluteSizeSpan(sp2px<Int>(resources, unitSp)), number.length, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        private fun format(time: Long?, pattern: String): String =
            if (time == null) "" else SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))

        fun formatTime(time: Long?): String = format(time, "yyyy-MM-dd")

        fun formatTimeToMinute(time: Long?): String = format(time, "yyyy-MM-dd HH:mm")

        fun formatTimeToSs(time: Long?): String = format(time, "yyyy-MM-dd HH:mm:ss")

        fun formatMonth(time: Long): String = format(time, "yyyy-MM")

        fun long2String(time: Long): String = format(time, "yyyy-MM-dd")

        fun long2String1(time: Long): String = format(time, "yyyy-MM-dd HH:mm")

        /** Parses time with pattern; text that does not parse gives the current time. */
        fun stringToLong(time: String?, pattern: String): Long =
            string2Millis(time, pattern) ?: System.currentTimeMillis()

        /** Parses time with pattern; null when it does not parse. */
        fun string2Millis(time: String?, pattern: String): Long? =
            try {
                SimpleDateFormat(pattern, Locale.CHINA).parse(time ?: "")?.time
            } catch (e: Exception) {
                null
            }

        /** "yyyy-MM-dd HH:mm:ss" to "yyyy-MM-dd". */
        fun stringToString(time: String): String = formatTime(stringToLong(time, "yyyy-MM-dd HH:mm:ss"))

        /** "yyyy-MM-dd" (or longer) to "yyyy-MM-dd". */
        fun stringToString1(time: String): String = formatTime(stringToLong(time, "yyyy-MM-dd"))

        /** The start (00:00) of the day of time. */
        fun longToLong(time: Long): Long = stringToLong(formatTime(time), "yyyy-MM-dd")

        /** The first day of time's month, at the time of day of time. */
        fun getFirstLong(time: Long): Long =
            Calendar.getInstance().apply { timeInMillis = time; set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis

        /** The last day of time's month, at the time of day of time. */
        fun getLastLong(time: Long): Long = Calendar.getInstance().apply {
            timeInMillis = time
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }.timeInMillis

        /** Every non-null field of bean, by its JSON name, as text (for query and form maps). */
        fun getObjectToMap(bean: Any): Map<String, String> {
            val map = HashMap<String, String>()
            for ((key, value) in gson!!.toJsonTree(bean).asJsonObject.entrySet()) {
                if (!value.isJsonNull) map[key] = if (value.isJsonPrimitive) value.asString else value.toString()
            }
            return map
        }

        private var lastClick = 0L

        /** False for a click within 500 ms of the last accepted one. */
        fun checkClick(view: View): Boolean {
            val now = System.currentTimeMillis()
            if (now - lastClick < 500) return false
            lastClick = now
            return true
        }

        fun checkPhone(phone: String): Boolean = Regex("^1\\d{10}$").matches(phone)

        fun callPhone(phone: String, context: Context) {
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        /** Closes every activity of the app. */
        fun exit() {
            ActivityUtils.finishAllActivities()
        }

        fun textBlod(view: TextView, bold: Boolean) {
            view.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }

        fun getPositionName(type: String?): String = when (type) {
            "MASTER" -> "校长"
            "COACH" -> "教练"
            else -> type ?: ""
        }

        /** Height of the part of the window the app can draw in (without status bar). */
        fun getAreaApplication(activity: Activity): Int {
            val rect = Rect()
            activity.window.decorView.getWindowVisibleDisplayFrame(rect)
            return rect.height()
        }

        /** Picks up to maxCount images from the gallery; selected are shown as already picked. */
        fun showPic(
            fragment: Fragment,
            selected: List<LocalMedia>?,
            listener: OnResultCallbackListener<out LocalMedia?>,
            owner: Fragment,
            maxCount: Int = 1
        ) {
            @Suppress("UNCHECKED_CAST")
            PictureSelector.create(fragment)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(maxCount)
                .apply { if (selected != null) setSelectedData(selected) }
                .forResult(listener as OnResultCallbackListener<LocalMedia>)
        }

        /** Takes one photo with the camera. */
        fun showCamera(fragment: Fragment, listener: OnResultCallbackListener<LocalMedia>) {
            PictureSelector.create(fragment)
                .openCamera(SelectMimeType.ofImage())
                .forResult(listener)
        }

        /** Loads every picked image; key = its JPEG as base64 text. Unreadable images are skipped. */
        fun getBitmapStrForList(context: Context, list: List<LocalMedia?>?): HashMap<String, Bitmap> {
            val map = HashMap<String, Bitmap>()
            for (media in list ?: emptyList()) {
                val path = media?.availablePath ?: continue
                val bitmap = try {
                    if (PictureMimeType.isContent(path)) {
                        context.contentResolver.openInputStream(Uri.parse(path))?.use { BitmapFactory.decodeStream(it) }
                    } else {
                        BitmapFactory.decodeFile(path)
                    }
                } catch (e: Exception) {
                    null
                } ?: continue
                map[bitmapToBase64(bitmap)] = bitmap
            }
            return map
        }

        /** A QR code of content, logo (if any) drawn in the middle fifth. */
        fun createQRImage(content: String, width: Int, height: Int, logo: Bitmap?): Bitmap? {
            return try {
                val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
                val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
                val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
                val bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
                if (logo == null) bitmap else bitmap.copy(Bitmap.Config.ARGB_8888, true).also {
                    val size = width / 5
                    val left = (width - size) / 2
                    val top = (height - size) / 2
                    Canvas(it).drawBitmap(logo, null, Rect(left, top, left + size, top + size), null)
                }
            } catch (e: Exception) {
                null
            }
        }

        /** Re-encodes bitmap as JPEG, lowering the quality until it fits maxKb (or quality 10). */
        fun compressImage(bitmap: Bitmap, maxKb: Int): Bitmap {
            val out = ByteArrayOutputStream()
            var quality = 100
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            while (out.size() / 1024 > maxKb && quality > 10) {
                out.reset()
                quality -= 10
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            }
            val bytes = out.toByteArray()
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }

        fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap =
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees) }, true)

        /** The bitmap as JPEG (quality 100) in base64 without line breaks; "" for null. */
        fun bitmapToBase64(bitmap: Bitmap?): String {
            if (bitmap == null) return ""
            val out = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        }

        /** The text of a QR code shown in drawable; null when none is found. */
        fun checkEWM(drawable: Drawable): String? {
            val bitmap = if (drawable is BitmapDrawable && drawable.bitmap != null) drawable.bitmap else {
                val w = drawable.intrinsicWidth.coerceAtLeast(1)
                val h = drawable.intrinsicHeight.coerceAtLeast(1)
                Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).also {
                    drawable.setBounds(0, 0, w, h)
                    drawable.draw(Canvas(it))
                }
            }
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            return try {
                val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
                val hints = mapOf(DecodeHintType.POSSIBLE_FORMATS to listOf(BarcodeFormat.QR_CODE), DecodeHintType.TRY_HARDER to true)
                MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints).text
            } catch (e: Exception) {
                null
            }
        }

        /** Saves bitmap as a JPEG in the gallery (Pictures). */
        fun saveImage(bitmap: Bitmap, context: Context) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_${System.currentTimeMillis()}.jpg")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }
    }
}
