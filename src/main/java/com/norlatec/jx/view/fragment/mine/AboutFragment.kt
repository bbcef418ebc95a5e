/*
 * Builds the about screen: it shows the app version, opens stored agreement pages in WebActivity,
 * dials service numbers, and checks and requests a fixed set of runtime permissions through
 * XXPermissions when the logo is tapped. Requests that come back incomplete or refused go to
 * showDialog, which keeps at most one settings prompt open by remembering the last dialog in
 * mDialog.
 */
package com.norlatec.jx.view.fragment.mine

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.databinding.FragmentAboutBinding
import com.norlatec.jx.tools.DataUtile
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.activity.WebActivity

class AboutFragment : BaseFragment<BaseViewModel, FragmentAboutBinding>() {
    /**
     * Last settings prompt shown; showDialog reads it so it does not open a second one while this
     * one is still on screen.
     */
    private var mDialog: Dialog? = null
    override fun initView() {
        setTitleText("关于我们")
        titleTran()
        getViewBinding().run {
            // The version name gets the fixed prefix "BetaV", so 1.2.0 is shown as BetaV1.2.0.
            version.text = "BetaV" + AppUtils.getAppVersionName()
            ys.setOnClickListener {
                startActivity(Intent(requireContext(), WebActivity::class.java).apply {
                    // The URL is read from DataUtile under key YONHU, with a built-in page as
                    // fallback when nothing is stored; yh below does the same with key YINSI.
                    putExtra("url", DataUtile.getDataUtile().getString("YONHU","https://www.app-host.example/htmls/p.html"))
                })
            }
            yh.setOnClickListener {
                startActivity(Intent(requireContext(), WebActivity::class.java).apply {
                    putExtra("url", DataUtile.getDataUtile().getString("YINSI","https://www.app-host.example/htmls/j.html"))
                })
            }
            kf1.setOnClickListener {
                // Dashes in the displayed number are removed before dialing, so 0571-123 becomes
                // 0571123; kf2 passes its text unchanged.
                val s = kf1.text.toString().replace("-", "")
                Utils.callPhone(s,requireContext())
            }
            kf2.setOnClickListener {
                val s = kf2.text.toString()
                Utils.callPhone(s,requireContext())
            }
            logo.setOnClickListener {
                // The flag is stored before any check, so it is set on every tap whether or not
                // the permissions end up granted.
                DataUtile.getDataUtile().saveBoolean("cameraPermission",true)
                val permissions = ArrayList<String>().apply {
                    add("android.permission.CAMERA")
                    add("android.permission.READ_MEDIA_IMAGES")
                    add("android.permission.READ_MEDIA_VIDEO")
                    add("android.permission.READ_MEDIA_AUDIO")
                    add("android.permission.ACCESS_COARSE_LOCATION")
                    add("android.permission.ACCESS_FINE_LOCATION")
                    add("android.permission.READ_CONTACTS")
                }
                // If all seven permissions are already held, only a toast is shown and no request
                // is made.
                if (XXPermissions.isGranted(requireContext(), permissions)) {
                    ToastUtils.showShort("已获取相关权限")
                } else {
                    XXPermissions.with(requireContext())
                        .permission(permissions)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                permissions: MutableList<String>,
                                all: Boolean
                            ) {
                                // all is false when only part of the list was granted; the dialog
                                // then gets the list this callback receives.
                                if (all) {
                                    ToastUtils.showShort("已获取相关权限")
                                } else {
                                    showDialog(permissions)
                                }
                            }

                            override fun onDenied(
                                permissions: MutableList<String>,
                                never: Boolean
                            ) {
                                // Denials lead to the same settings prompt whatever the never flag
                                // says.
                                showDialog(permissions)
                            }

                        })
                }
            }
        }
    }

    internal fun showDialog(permissions: MutableList<String>) {
        // Returns early while a previous prompt is still showing, so repeated callbacks do not
        // stack several dialogs.
        if (null != mDialog && mDialog!!.isShowing) {
            return
        }
        mDialog = DialogUtil.showMessage(requireContext(), "获取部分/全部权限失败，是否进入应用设置界面手动授予相关权限？",
            { XXPermissions.startPermissionActivity(requireContext(), permissions) })
    }

    override fun readValue(savedInstanceState: Bundle?) {

    }

    override fun setListener() {

    }

    override fun providerVMClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAboutBinding {
        return FragmentAboutBinding.inflate(inflater, container, false)
    }

}
