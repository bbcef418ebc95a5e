package com.norlatec.jx.view.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.norlatec.jx.databinding.ActivityIdcardBinding
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.viewmodel.FaceViewModel

/**
 * Photographs both ID card sides, uploads each, then sends the face photo url ("url" extra) and
 * both card urls to the OCR check and opens VerifySuccessActivity with the result.
 */
class IDCardActivity : AppCompatActivity() {

    lateinit var bind: ActivityIdcardBinding
    private lateinit var viewModel: FaceViewModel
    private var loadingDialog: Dialog? = null
    private var faceUrl: String? = null
    private var frontUrl: String? = null
    private var backUrl: String? = null

    /** The side (1 front, 2 back) whose upload is running. */
    private var side = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityIdcardBinding.inflate(layoutInflater)
        setContentView(bind.root)
        supportActionBar?.hide()
        faceUrl = intent.getStringExtra("url")
        viewModel = ViewModelProvider(this).get(FaceViewModel::class.java)
        viewModel.uploadResult.observe(this) {
            dismissLoading()
            if (side == 1) frontUrl = it else if (side == 2) backUrl = it
        }
        viewModel.ocrResult.observe(this) {
            dismissLoading()
            startActivity(Intent(this, VerifySuccessActivity::class.java).putExtra("verify", Utils.gson?.toJson(it)))
            finish()
        }
        viewModel.errorData.observe(this) {
            dismissLoading()
            ToastUtils.showShort(it.message)
        }
        bind.back.setOnClickListener { finish() }
        bind.ivIdcard1.setOnClickListener { takePhoto(1, bind.ivIdcard1) }
        bind.ivIdcard2.setOnClickListener { takePhoto(2, bind.ivIdcard2) }
        bind.tvSure.setOnClickListener {
            when {
                frontUrl.isNullOrEmpty() -> ToastUtils.showShort("请拍摄身份证人像面")
                backUrl.isNullOrEmpty() -> ToastUtils.showShort("请拍摄身份证国徽面")
                else -> {
                    showLoading()
                    viewModel.getOcrVerifyResult(faceUrl ?: "", frontUrl!!, backUrl!!)
                }
            }
        }
    }

    private fun takePhoto(which: Int, view: ImageView) {
        PictureSelector.create(this)
            .openCamera(SelectMimeType.ofImage())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val media = result.firstOrNull() ?: return
                    val path = if (!media.realPath.isNullOrEmpty()) media.realPath else media.path
                    Glide.with(this@IDCardActivity).load(path).into(view)
                    // A retaken side drops its old url until the new upload answers.
                    if (which == 1) frontUrl = null else backUrl = null
                    side = which
                    showLoading()
                    viewModel.uploadFile(path)
                }

                override fun onCancel() {
                }
            })
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }

    private fun showLoading() {
        if (loadingDialog == null) loadingDialog = DialogUtil.showLoading(this)
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }
}
