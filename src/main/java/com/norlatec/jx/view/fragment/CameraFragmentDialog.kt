/*
 * Shows a full-screen dialog that previews the camera on a SurfaceView, takes a JPEG on request,
 * and hands a processed photo back through the constructor callback. When the surface is created,
 * openCamera opens the camera and startPreview configures it; the shutter button calls
 * takePicture. The JPEG callback releases the camera, and savePicture scales, rotates, compresses
 * and base64-encodes the image, then dismisses the dialog. onDismiss always passes res and bitmap
 * to the callback, so closing without a capture delivers two nulls. The isRelease and isTaking
 * flags are shared by every path to stop double release and overlapping captures.
 */
package com.norlatec.jx.view.fragment

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.hardware.Camera
import android.hardware.Camera.CameraInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.baidu.idl.face.platform.utils.APIUtils
import com.norlatec.jx.R
import com.norlatec.jx.databinding.DialogCameraBinding
import com.norlatec.jx.tools.LogUtil
import com.norlatec.jx.tools.Utils
import java.io.IOException

/**
 * size is passed unchanged to Utils.compressImage, and unit receives the base64 string and the
 * compressed bitmap.
 */
class CameraFragmentDialog(val size: Int, val unit: (String?, Bitmap?) -> Unit) :
    DialogFragment() {

    private lateinit var bind: DialogCameraBinding
    /**
     * Set only after stopPreview releases the camera, and cleared again by startPreview; while it
     * is true the shutter button is ignored.
     */
    private var isRelease = false
    /**
     * Blocks a second shutter tap until the next startPreview resets it.
     */
    private var isTaking = false
    /**
     * Camera index passed to Camera.open, starting at 1; switchCamera toggles it between 0 and 1.
     */
    private var currentCameraId = 1
    private var surfaceHolder: SurfaceHolder? = null
    private lateinit var camera: Camera
    /**
     * Both stay null until savePicture fills them.
     */
    private var res: String? = null
    private var bitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.fullDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = DialogCameraBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        surfaceHolder = bind.surfaceView.holder
        surfaceHolder?.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(p0: SurfaceHolder) {
                openCamera()
            }

            override fun surfaceChanged(p0: SurfaceHolder, p1: Int, p2: Int, p3: Int) {

            }

            override fun surfaceDestroyed(p0: SurfaceHolder) {
                stopPreview()
            }

        })
        bind.close.setOnClickListener {
            dismiss()
        }
        bind.imageSwitch.setOnClickListener {
            switchCamera()
        }
        bind.pic.setOnClickListener {
            // The lateinit camera must already be opened by surfaceCreated, and it must not have
            // been released.
            if (isRelease || isTaking) return@setOnClickListener
            isTaking = true

            // The shutter and raw callbacks do nothing; only the JPEG callback is used, and it
            // releases the camera before decoding.
            camera.takePicture(
                {}, { _, _ -> },
                { data, _ ->
                    stopPreview()
                    savePicture(data)
                }
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        unit(res, bitmap)
    }

    /**
     * Keeps the aspect ratio. For example, 2160x3840 gives x = y = 0.5, so the scale is 0.5 and
     * the result is exactly 1080x1920; images within those bounds are returned untouched.
     */
    fun adaptive(bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        val x2 = bitmap.width
        val y2 = bitmap.height
        var scale = 1f
        if (x2 > 1080 || y2 > 1920) {
            val x = 1080f / bitmap.width
            val y = 1920f / bitmap.height
            scale = if (x > y) {
                y
            } else {
                x
            }
            // Steps down by 0.1 until both scaled sides are inside the bounds, which covers float
            // products that overshoot the limit.
            while (true) {
                if (y2 * scale > 1920 || x2 * scale > 1080) {
                    scale -= 0.1f
                } else {
                    break
                }
            }

            matrix.postScale(scale, scale)
            // The input is recycled, so callers must use only the returned bitmap.
            return Bitmap.createBitmap(bitmap, 0, 0, x2, y2, matrix, true).apply {
                bitmap.recycle()
            }
        }
        return bitmap
    }

    private fun savePicture(data: ByteArray) {
        var bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
        if (bitmap.width > 1080 || bitmap.height > 1920) {
            bitmap = adaptive(bitmap)
        }
        // Landscape frames are turned by the current camera's sensor orientation so the result is portrait.
        if (bitmap.width > bitmap.height) {
            val info = CameraInfo()
            Camera.getCameraInfo(currentCameraId, info)
            // Turned by the sensor orientation of currentCameraId, for example 90 degrees on a
            // typical back camera.
            bitmap = Utils.rotateBitmap(bitmap, info.orientation.toFloat())
        }
        LogUtil.d("savePicture", "${bitmap.width}*${bitmap.height}")
        this.bitmap = Utils.compressImage(bitmap, size)
        // Recycles the intermediate bitmap; this.bitmap holds what compressImage returned.
        bitmap.recycle()
        res = Utils.bitmapToBase64(this.bitmap)
        dismiss()
    }

    @Suppress("DEPRECATION")
    private fun stopPreview() {
        if (!isRelease) {
            // Failures are swallowed; if stopPreview or release throws, isRelease stays false.
            runCatching {
                camera.stopPreview()
                camera.release()
                isRelease = true
            }
        }
    }

    /**
     * Looks for a camera whose facing is the opposite of the current id. It releases the current
     * camera and reopens on the other id; if none matches, nothing changes.
     */
    private fun switchCamera() {
        val cameraCount = Camera.getNumberOfCameras()
        val cameraInfo = CameraInfo()
        (0 until cameraCount).forEach { i ->
            Camera.getCameraInfo(i, cameraInfo)
            if (currentCameraId == 0 && cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT) {
                //如果当前摄像头id为0,且扫描到前置摄像头,进行切换
                stopPreview()
                currentCameraId = CameraInfo.CAMERA_FACING_FRONT
                openCamera()
                return
            } else if (currentCameraId == 1 && cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK) {
                //如果当前摄像头id为1,且扫描到后置摄像头,进行切换
                stopPreview()
                currentCameraId = CameraInfo.CAMERA_FACING_BACK
                openCamera()
                return
            }
        }
    }

    /**
     * Runs on surface creation and after a switch; it replaces the camera field each time.
     */
    private fun openCamera() {
        camera = Camera.open(currentCameraId)
        startPreview()
    }

    @Suppress("DEPRECATION")
    private fun startPreview() {
        try {
            // Re-arms capture, because opening a camera makes it usable again.
            isRelease = false
            isTaking = false
            camera.setPreviewDisplay(surfaceHolder)
            val params = camera.parameters
            params?.pictureFormat = ImageFormat.JPEG
            params?.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            // 在800..1920 x 480..1080范围内选取最大的预览尺寸
            val supportedPreviewSizes = params.supportedPreviewSizes.reversed()

            var cameraSize = supportedPreviewSizes[0]

            supportedPreviewSizes.forEach {
                if (it.width > cameraSize.width && it.height > cameraSize.height) {
                    if (it.width in 800..1920 && it.height in 480..1080) {
                        cameraSize = it
                    }
                }
            }
            LogUtil.d("cameraPreviewSize", "${cameraSize.width}*${cameraSize.height}")
            params.setPreviewSize(cameraSize.width, cameraSize.height)

            // Falls back to WindowManager's default display if Context.display throws.
            val display = try {
                requireContext().display
            } catch (e: Throwable) {
                val windowManager =
                    requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager

                @Suppress("DEPRECATION")
                windowManager.defaultDisplay
            }!!

            //照片尺寸设为屏幕尺寸
            params.setPictureSize(display.width, display.height)
            var degrees = 0
            when (display.rotation) {
                Surface.ROTATION_0 -> degrees = 0
                Surface.ROTATION_90 -> degrees = 90
                Surface.ROTATION_180 -> degrees = 180
                Surface.ROTATION_270 -> degrees = 270
            }
            var result: Int
            // For a back camera with orientation 90 at ROTATION_0 the result is 90. For a front
            // camera with orientation 270 it is (360-270)%360 = 90, which makes up for the
            // mirrored front image.
            if (APIUtils.hasGingerbread()) {
                val info = CameraInfo()
                Camera.getCameraInfo(currentCameraId, info)
                // 代表摄像头的方位，目前有定义值两个分别为CAMERA_FACING_FRONT前置和CAMERA_FACING_BACK后置
                if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
                    result = (info.orientation + degrees) % 360
                    // 前置摄像头需补偿镜像
                    result = (360 - result) % 360
                } else {
                    result = (info.orientation - degrees + 360) % 360
                }
            } else {
                result = (0 - degrees + 360) % 360
            }
            // If the parameters are rejected, the preview still starts with the camera's previous
            // settings.
            runCatching { camera.parameters = params }
            camera.setDisplayOrientation(result)
            camera.startPreview()
        } catch (e: IOException) {
            // Only IOException from setPreviewDisplay is caught here; other exceptions propagate.
            e.printStackTrace()
        }
    }

}
