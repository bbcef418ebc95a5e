/*
 * A fragment that walks a scanned code through three confirmation steps: get a location fix,
 * verify the code with that position, run an optional face liveness check, then fetch the final
 * result. Control moves through the view model's LiveData. A checkCode emission marks step one and
 * may start the face SDK. A face image returned by FaceLivenessExpActivity is sent to
 * viewModel.checkFace. The checkFace emission triggers checkResult, and the checkResult emission
 * enables the confirm button. One RotateLoading spinner is shared by the steps: each step
 * re-anchors it beside that step's hint, and every failure path hides it.
 */
package com.norlatec.jx.view.fragment.qrcode

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.LivenessTypeEnum
import com.baidu.idl.face.platform.listener.IInitCallback
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.FragmentComfirmBinding
import com.norlatec.jx.tools.AmpLocationUtil
import com.norlatec.jx.tools.DataUtile
import com.norlatec.jx.tools.LogUtil
import com.norlatec.jx.tools.QualityConfigManager
import com.norlatec.jx.tools.ToastUtils
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.activity.FaceLivenessExpActivity
import com.norlatec.jx.viewmodel.RegisterComfirmViewModel
import com.norlatec.jx.viewmodel.UserDataViewModel
import com.victor.loading.rotate.RotateLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegisterComfirmFragment : BaseFragment<RegisterComfirmViewModel, FragmentComfirmBinding>() {
    /**
     * The scanned value that gets verified. readValue fills it, and the location callback
     * force-unwraps it, so it must be set before a valid fix arrives.
     */
    var code: String? = null
    private lateinit var layoutParams: ConstraintLayout.LayoutParams
    var loding: RotateLoading? = null
    /**
     * Time in milliseconds when face checking began, set only when checkCode asks for a face
     * check. While it stays 0 the elapsed time is huge, so the retry button never shows.
     */
    var time: Long = 0

    /**
     * Reads code from the navigation arguments first and from the saved-state bundle second. Any
     * exception while reading either one is swallowed and code stays null. The finally block logs
     * code on every path, including the early return.
     */
    override fun readValue(savedInstanceState: Bundle?) {
        try {
            if (code == null) {
                if (arguments != null) {
                    val arg = RegisterComfirmFragmentArgs.fromBundle(requireArguments())
                    try {
                        code = arg.code
                        return
                    } catch (e: Exception) {
                    }
                }

            }
            if (code == null) {
                if (savedInstanceState != null) {
                    val arg = RegisterComfirmFragmentArgs.fromBundle(savedInstanceState)
                    try {
                        code = arg.code
                    } catch (e: Exception) {
                    }
                }
            }
        } finally {
            LogUtil.d("二维码", code)
        }

    }

    override fun initView() {
        setTitleText("签到/签退确认")
        val v = viewModel
        v.userDataViewModel = (
            ViewModelProvider(requireActivity()).get(
                UserDataViewModel::class.java
            )
        )
        val binding = viewBinding
        loding = RotateLoading(binding.layout.context)
        val size = Utils.dp2px(resources, 18f)
        // Square spinner sized from 18dp. It is first pinned vertically to hint1 and horizontally
        // between img2 and hint, and later steps change only its vertical anchors.
        layoutParams = ConstraintLayout.LayoutParams(size, size)
        layoutParams.topToTop = R.id.hint1
        layoutParams.bottomToBottom = R.id.hint1
        layoutParams.startToStart = R.id.img2
        layoutParams.endToEnd = R.id.hint
        binding.layout.addView(loding, layoutParams)
        loding?.start()
        binding.imgStep1.setChecked(true)
        // Both observers ignore their payload. An emission on checkFace advances to step three,
        // and an emission on checkResult marks the whole flow passed and unlocks btnOk.
        val checkFace = Observer<Any> { checkFace() }
        val checkSuccess = Observer<Any> {
            binding.status3.visibility = View.VISIBLE
            binding.status3.setChecked(true)
            binding.status3.text = "通过"
            loding?.visibility = View.GONE
            loding?.stop()
            binding.errorText3.visibility = View.GONE
            binding.btnOk.isEnabled = true
        }
        // Face capture can be retried only within the deadline window. For example, with deadline
        // 120000 a tap 90000 ms after time restarts capture, while a tap at 130000 ms does
        // nothing. If no deadline is present, 300000 ms is used.
        binding.reset.setOnClickListener {
            val l = System.currentTimeMillis() - time
            val deadline = (viewModel.checkCode.value?.deadline ?: (5 * 60 * 1000L)).toLong()
            if (l < deadline) {
                faceStart()
            }
        }
        viewModel.checkFace.observe(viewLifecycleOwner, checkFace)
        viewModel.checkResult.observe(viewLifecycleOwner, checkSuccess)
        binding.btnOk.setOnClickListener {
            clickBack()
        }
        // Runs once the code has been verified: step one passes and the spinner moves to hint2.
        // When checkFace is 1 or 3, the face SDK is initialised before capture; for any other
        // value, including a null payload, step two is passed at once.
        viewModel.checkCode.observe(viewLifecycleOwner) {
            binding.status1.visibility = View.VISIBLE
            binding.status1.setChecked(true)
            binding.status1.text = "通过"
            binding.errorText1.visibility = View.GONE
            binding.line1.setChecked(true)
            binding.imgStep2.setChecked(true)
            layoutParams.topToTop = R.id.hint2
            layoutParams.bottomToBottom = R.id.hint2
            loding?.layoutParams = layoutParams
            if (it?.checkFace == 1 || it?.checkFace == 3) {
                time = System.currentTimeMillis()
                val rootDir1 = "YOUR_FACE_LICENSE_ID"
                // faceStart runs only after the SDK reports a successful initialisation. On
                // failure step two is marked failed, and the retry button is shown if the deadline
                // window is still open.
                FaceSDKManager.getInstance().initialize(
                    requireContext(),
                    rootDir1,
                    "idl-license.face-android",
                    object : IInitCallback {
                        override fun initSuccess() {
                            faceStart()

                        }

                        override fun initFailure(errCode: Int, errMsg: String) {
                            binding.status2.visibility = View.VISIBLE
                            binding.status2.setChecked(false)
                            binding.status2.text = "未通过"
                            binding.reset.visibility =
                                if (System.currentTimeMillis() - this@RegisterComfirmFragment.time < (this@RegisterComfirmFragment.viewModel.checkCode.value?.deadline
                                        ?: (5 * 60 * 1000L) )
                                ) View.VISIBLE else View.GONE
                            loding?.visibility = View.GONE
                            binding.errorText2.visibility = View.VISIBLE
                            binding.errorText2.text = "失败原因:人脸识别初始化失败"
                        }
                    })

            } else {
                checkFace()
            }

        }

        // Collects only the permissions not yet granted, so the request below asks just for the
        // missing ones.
        val permission = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.INTERNET
        )
        val requestPermission = ArrayList<String>()
        for (s in permission) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), s
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermission.add(s)
            }
        }
        // Starts one location attempt with two outcomes that race. A watchdog coroutine waits 5000
        // ms and flags an error if the stored longitude is still outside 115..125. Meanwhile the
        // location callback checks each fix against the same range. Clearing longit to 0.0 before
        // startLocation means the watchdog sees 0.0, which is out of range, unless a new fix has
        // arrived.
        val start = {
            val job1 = lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    delay(5000)
                    withContext(Dispatchers.Main) {
                        val l = (AmpLocationUtil.getLocationBean()?.longit ?: 0.0)
                        if (l < 115 || l > 125) {
                            binding.gps.visibility = View.VISIBLE
                            binding.gps.setChecked(false)
                            binding.gps.text = "定位异常，点此重新定位"
                        }
                    }
                }
            }
            AmpLocationUtil.getInstance().setUnit {
                val l1 = (AmpLocationUtil.getLocationBean()?.longit ?: 0.0)
                if (l1 < 115 || l1 > 125) {
                    binding.gps.visibility = View.VISIBLE
                    binding.gps.setChecked(false)
                    binding.gps.text = "定位失败，点此重新定位"
                } else {
                    job1.cancel()
                    binding.gps.visibility = View.GONE
                    viewModel.checkCode(code!!,
                        AmpLocationUtil.getLocationBean()?.longit ?: 0.0,
                        AmpLocationUtil.getLocationBean()?.lat ?: 0.0
                        , error = {
                            binding.status1.visibility = View.VISIBLE
                            binding.status1.setChecked(false)
                            binding.status1.text = "未通过"
                            loding?.visibility = View.GONE
                            binding.errorText1.visibility = View.VISIBLE
                            binding.errorText1.text =
                                "失败原因:" + it.message + "(" + it.code + ")"
                        })
                }
            }
            binding.gps.visibility = View.VISIBLE
            binding.gps.text = "定位中..."
            binding.gps.setChecked(true)
            AmpLocationUtil.getLocationBean()?.longit = 0.0
            AmpLocationUtil.getInstance()
                .startLocation(context?.applicationContext)
        }
        // The gps row is checked while a fix is in progress and unchecked after a failure, so a
        // tap restarts location only after a failure.
        binding.gps.setOnClickListener {
            if (!binding.gps.isChecked)
                start()
        }
        // When any permission is missing, starting location waits on a permission request.
        // callbackUnit holds start(), and cancelbackUnit removes the location callback and shows
        // the retry state.
        if (requestPermission.isNotEmpty()) {
            cancelbackUnit = {
                AmpLocationUtil.getInstance().setUnit(null)
                ToastUtils.showToastLong(requireContext(), "未获取定位权限")
                binding.gps.visibility = View.VISIBLE
                binding.gps.setChecked(false)
                binding.gps.text = "定位失败，点此重新定位"

            }
            callbackUnit = {
                start()
            }
            launcherPermisson?.launch(
                requestPermission.toTypedArray()
            )
        } else {
            start()
        }

    }

    /**
     * Configures the face SDK and opens the liveness screen. The quality level comes from stored
     * setting quality_save (default 3) and is loaded through QualityConfigManager. Its thresholds
     * are copied onto the SDK config, followed by fixed size, crop and timing values. The result
     * returns to onActivityResult under request code 10086.
     */
    fun faceStart() {
        val config = FaceSDKManager.getInstance().faceConfig
        val qualitySave = DataUtile.getDataUtile().getInt("quality_save", 3)
        QualityConfigManager.getInstance().readQualityFile(context, qualitySave!!)
        val qualityConfig = QualityConfigManager.getInstance().config
        config.blurnessValue = qualityConfig.blur
        // 设置亮度阈值
        config.brightnessValue = qualityConfig.minIllum
        // 设置亮度最大值
        config.brightnessMaxValue = qualityConfig.maxIllum
        // 设置左眼遮挡阈值
        config.occlusionLeftEyeValue = qualityConfig.leftEyeOcclusion
        // 设置右眼遮挡阈值
        config.occlusionRightEyeValue = qualityConfig.rightEyeOcclusion
        // 设置鼻子遮挡阈值
        config.occlusionNoseValue = qualityConfig.noseOcclusion
        // 设置嘴巴遮挡阈值
        config.occlusionMouthValue = qualityConfig.mouseOcclusion
        // 设置左脸颊遮挡阈值
        config.occlusionLeftContourValue = qualityConfig.leftContourOcclusion
        // 设置右脸颊遮挡阈值
        config.occlusionRightContourValue = qualityConfig.rightContourOcclusion
        // 设置下巴遮挡阈值
        config.occlusionChinValue = qualityConfig.chinOcclusion
        // 设置人脸姿态角阈值
        config.headPitchValue = qualityConfig.pitch
        // 设置人脸姿态角阈值
        config.headYawValue = qualityConfig.yaw
        // 设置人脸姿态角阈值
        config.headRollValue = qualityConfig.roll

        // 设置最小人脸尺寸
        config.minFaceSize = 200
        // 设置不是人脸阈值，避免将非人脸当做人脸采集
        config.setNotFaceValue(0.6f)
        // 设置闭眼阈值
        config.setEyeClosedValue(0.7f)
        // 设置几帧有脸的情况下开始活体检测过滤
        config.cacheImageNum = 3

        //设置动作类型
        val listBase: MutableList<LivenessTypeEnum> = arrayListOf(
            LivenessTypeEnum.Eye,
            LivenessTypeEnum.Mouth,
            LivenessTypeEnum.HeadUp,
            LivenessTypeEnum.HeadDown,
            LivenessTypeEnum.HeadLeft,
            LivenessTypeEnum.HeadRight
        )
        val livenessList: MutableList<LivenessTypeEnum>? = ArrayList<LivenessTypeEnum>()

        // 随机抽取 liveCount 个不重复的动作
        var i = 1
        // The number of actions comes from checkCode's liveCount and defaults to 1. A value below
        // 1 skips the loop and leaves the action list empty.
        val size = this.viewModel.checkCode.value?.liveCount ?: 1
        if (i <= size) {
            // Picks size distinct actions at random. Each pick is removed from listBase so it
            // cannot repeat; with size 2, for example, two different actions out of the six are
            // chosen.
            loop@ while (true) {
                val next = (0 until listBase.size).random()
                val liveEnum = listBase.get(next)
                livenessList?.add(liveEnum)
                listBase.removeAt(next)
                if (i == size) break@loop
                i++
            }
        }
        // 设置动作活体
        config.livenessTypeList = livenessList

        // 设置动作活体是否随机
        config.isLivenessRandom = true
        // 设置开启提示音
        config.isSound = true
        config.scale = 1f
        config.cropHeight = 640

        config.cropWidth = 480

        config.enlargeRatio = 1.5f
        config.secType = 0
        config.timeDetectModule = 15000
        config.faceFarRatio = 0.4f
        config.faceClosedRatio = 1f
        // The edited config is assigned back to the SDK before the activity starts, so the
        // liveness screen reads these settings.
        FaceSDKManager.getInstance().faceConfig = config
        startActivityForResult(
            Intent(
                requireContext(),
                FaceLivenessExpActivity::class.java
            ), 10086
        )
    }

    /**
     * The spinner animates only while it is visible and the fragment is resumed; onPause stops it
     * under the same condition.
     */
    override fun onResume() {
        super.onResume()
        if (loding?.visibility == View.VISIBLE) loding?.start()
    }

    override fun onPause() {
        if (loding?.visibility == View.VISIBLE) loding?.stop()
        super.onPause()
    }

    override fun setListener() {

    }

    override fun providerVMClass(): Class<RegisterComfirmViewModel> {
        return RegisterComfirmViewModel::class.java
    }

    override fun initViewModel(it: Class<RegisterComfirmViewModel>): RegisterComfirmViewModel {
        return ViewModelProvider(this).get(it)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentComfirmBinding {
        return FragmentComfirmBinding.inflate(inflater, container, false)
    }

    /**
     * Marks step two passed, hides the retry button, moves the spinner to hint3 and asks for the
     * final result. Success arrives through the checkResult observer in initView, while the lambda
     * here only shows the failure reason.
     */
    private fun checkFace() {
        viewBinding.status2.visibility = View.VISIBLE
        viewBinding.status2.setChecked(true)
        viewBinding.status2.text = "通过"
        viewBinding.line2.setChecked(true)
        viewBinding.errorText2.visibility = View.GONE
        viewBinding.reset.visibility = View.GONE
        viewBinding.imgStep3.setChecked(true)
        layoutParams.topToTop = R.id.hint3
        layoutParams.bottomToBottom = R.id.hint3
        loding?.layoutParams = layoutParams
        viewModel.checkResult(code, error = {
            viewBinding.status3.visibility = View.VISIBLE
            viewBinding.status3.setChecked(false)
            viewBinding.status3.text = "未通过"
            loding?.visibility = View.GONE
            loding?.stop()
            viewBinding.errorText3.visibility = View.VISIBLE
            viewBinding.errorText3.text = "失败原因:" + it.message
        })

    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val binding = viewBinding
        // Only request code 10086 from faceStart is handled. A result other than RESULT_OK, or OK
        // without data, marks step two failed. In each case retry stays available while the
        // deadline window is open.
        if (requestCode == 10086) {
            if (resultCode == AppCompatActivity.RESULT_OK) {
                if (data != null) {
                    val bit = data.getStringExtra("bitmap")
                    // The captured face arrives as a string extra named bitmap and is sent to the
                    // view model. The trailing lambda runs only on failure, while success arrives
                    // through the checkFace observer.
                    viewModel.checkFace(bit!!) {
                        loding?.stop()
                        loding?.visibility = View.GONE
                        binding.status2.visibility = View.VISIBLE
                        binding.status2.setChecked(false)
                        binding.status2.text = "未通过"
                        binding.reset.visibility =
                            if (System.currentTimeMillis() - this@RegisterComfirmFragment.time < (this@RegisterComfirmFragment.viewModel.checkCode.value?.deadline
                                    ?: (5 * 60 * 1000L))
                            ) View.VISIBLE else View.GONE
                        binding.errorText2.visibility = View.VISIBLE
                        binding.errorText2.text = "失败原因:" + it.message
                    }
                } else {
                    binding.status2.visibility = View.VISIBLE
                    binding.status2.setChecked(false)
                    binding.status2.text = "未通过"
                    loding?.stop()
                    loding?.visibility = View.GONE
                    binding.reset.visibility =
                        if (System.currentTimeMillis() - this@RegisterComfirmFragment.time < (this@RegisterComfirmFragment.viewModel.checkCode.value?.deadline
                                ?: (5 * 60 * 1000L))
                        ) View.VISIBLE else View.GONE
                    binding.errorText2.visibility = View.VISIBLE
                    binding.errorText2.text = "失败原因:人脸识别失败"
                }

            } else {
                binding.status2.visibility = View.VISIBLE
                binding.status2.setChecked(false)
                binding.status2.text = "未通过"
                loding?.stop()
                loding?.visibility = View.GONE
                binding.reset.visibility =
                    if (System.currentTimeMillis() - this@RegisterComfirmFragment.time < (this@RegisterComfirmFragment.viewModel.checkCode.value?.deadline
                            ?: (5 * 60 * 1000L))
                    ) View.VISIBLE else View.GONE
                binding.errorText2.visibility = View.VISIBLE
                binding.errorText2.text = "失败原因:人脸识别初始化失败"
            }
        }
    }


    /**
     * Removes the location callback, which uses this view's binding, before the view is destroyed.
     */
    override fun onDestroyView() {
        AmpLocationUtil.getInstance().setUnit(null)
        super.onDestroyView()
    }

}
