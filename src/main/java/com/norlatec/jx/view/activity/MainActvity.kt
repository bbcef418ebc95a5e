/*
 * Hosts the main navigation graph and reacts to shared view model data. User data changes mark
 * device info as updated, and token changes either log the user out or upload device details when
 * they are not yet marked updated. DataUtile flags, keyed partly by the emitted value, link these
 * paths.
 */
package com.norlatec.jx.view.activity

import android.os.Build
import androidx.lifecycle.ViewModelProvider
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseActivity
import com.norlatec.jx.model.SchoolDeviceBO
import com.norlatec.jx.tools.DataUtile
import com.norlatec.jx.tools.LogUtil
import com.norlatec.jx.tools.PhoneUtil
import com.norlatec.jx.viewmodel.MainViewModel
import com.norlatec.jx.viewmodel.TokenViewModel
import com.norlatec.jx.viewmodel.UserDataViewModel

class MainActvity : BaseActivity<MainViewModel>() {
    override fun providerVMClass(): Class<MainViewModel>? {
        return MainViewModel::class.java
    }

    override fun getNavId(): Int {
        return R.navigation.main
    }

    override fun initView() {
            // Both view models come from this activity's ViewModelProvider, so any screen that
            // asks the activity scope gets these same instances.
            viewModel.userDataViewModel = ViewModelProvider(this).get(UserDataViewModel::class.java)
            viewModel.tokenViewModel = ViewModelProvider(this).get(TokenViewModel::class.java)
        viewModel.liveData.observe(this, {
            // 用户数据更新
            DataUtile.getDataUtile().saveBoolean("isUpdate",true)
            // The set flag exists only after syLoginInfo sent a non-blank registration id for this
            // value. Comparing with true treats a missing or null value as false.
            if (DataUtile.getDataUtile().getBoolean("EXTRA_REGISTRATION_ID" + it + "set") == true){
                DataUtile.getDataUtile().saveBoolean("EXTRA_REGISTRATION_ID" + it + "isUpdate",true)
            }
        })
        viewModel.tokenViewModel.tokenData.observe(this) {
            // token 数据更新
            if (it == "321") {
                // Clearing the stored token first means the request interceptor stops adding it.
                // After that, the screen returns to login and the login info is cleared.
                DataUtile.getDataUtile().saveString("TOKEN", "")
                // 退出登录
                goBack()
                viewModel.userDataViewModel.loginInfoData.value = null
            } else {
                // 上传信息
                if (
                    !it.isNullOrBlank()
                    &&
                    (
                            DataUtile.getDataUtile().getBoolean("isUpdate") != true
                                    ||
                            DataUtile.getDataUtile().getBoolean("EXTRA_REGISTRATION_ID" + it + "isUpdate") != true
                            )
                ){
                    // Example: token "abc" with global isUpdate true but no
                    // "EXTRA_REGISTRATION_IDabcisUpdate" flag still uploads. The upload is skipped
                    // only when both flags are true.
                    syLoginInfo(it)
                }
            }
            LogUtil.d("ActivityViewModel", it)
        }
    }

    private fun syLoginInfo(it: String) {
        val schoolDeviceBO = SchoolDeviceBO()

        schoolDeviceBO.deviceId = PhoneUtil.getDeviceId(this)
        schoolDeviceBO.phoneModel = Build.MODEL
        schoolDeviceBO.registId = DataUtile.getDataUtile().getString("EXTRA_REGISTRATION_ID","")
        if (!schoolDeviceBO.registId.isNullOrBlank()) {
            DataUtile.getDataUtile().saveBoolean("EXTRA_REGISTRATION_ID" + it + "set",true)
        }
        schoolDeviceBO.phoneManufacture = Build.MANUFACTURER

        viewModel.synLoginInfo(schoolDeviceBO)
    }

    override fun setListener() {

    }

    /**
     * This pops back to loginFragment without removing it, so the login screen ends up on top.
     */
    private fun goBack() {
        navController.popBackStack(R.id.loginFragment, false)
    }
}
