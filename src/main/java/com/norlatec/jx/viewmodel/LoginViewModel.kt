/*
 * Drives the login screen: it checks phone, password and consent input, then hands the login or
 * captcha request to the base class's launch helper, whose results land in loginData or
 * sendCodeData. startTime runs a once-per-second countdown published through step, which the
 * screen can observe to gate resending. check is set to false by init and must be true before
 * login proceeds.
 */
package com.norlatec.jx.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.Captcha
import com.norlatec.jx.model.LoginBO
import com.norlatec.jx.tools.DataUtile
import com.norlatec.jx.tools.HttpUtil
import com.norlatec.jx.tools.PhoneUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginViewModel : BaseViewModel(){


    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var indexViewModel: IndexViewModel

    //登录数据监听
    var loginData =MutableLiveData<String>()
    //验证码数据监听
    var sendCodeData =MutableLiveData<Any>()
    //是否同意接受隐私政策
    var check =MutableLiveData<Boolean>()
    //发送验证码
    var step =MutableLiveData<Int>()

    fun init(){
        check.value=false

    }
    //发送验证码

    fun startTime(time:Int) {
        // Counts on the IO dispatcher but switches to Main for each step write, since
        // LiveData.value may only be set on the main thread. Example: time 3 publishes 3, 2, 1 a
        // second apart, then 0.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                for (t in time downTo 1) {
                    // 计数未开始或仍在进行时才更新并等待
                    if (t == time || step.value == null || step.value!! > 0) {
                        withContext(Dispatchers.Main) {
                            step.value = t
                        }
                        delay(1000)
                    }


                }
                withContext(Dispatchers.Main) {
                    step.value = 0

                }
            }
        }
    }

    //登录接口
    fun login(phone1: CharSequence?, code: CharSequence?){
        when{
            TextUtils.isEmpty( phone1 )->{
                ToastUtils.showShort("请输入用户名")
            }
            TextUtils.isEmpty( code )->{
                ToastUtils.showShort("请输入密码")
            }
            // Also rejects a null check value, so consent is refused if init was never called.
            check.value!=true->{
                ToastUtils.showShort("请点击同意条款")
            }
            else->{
                isShowLoading().value = true
              var loginReq = LoginBO().apply {
                      password = code.toString()
                      deviceId = PhoneUtil.getDeviceId( Utils.getApp() )
                      loginType = 1
                      registId = DataUtile.getDataUtile().getString("EXTRA_REGISTRATION_ID","")
                      username = phone1.toString()
              }
                launch({
                  HttpUtil.getInstance().login(loginReq)
                },loginData,true)
            }
        }
    }
    //获取验证码接口
    fun sendCaptcha(phone: CharSequence?){
        when {
            TextUtils.isEmpty( phone ) -> {
                ToastUtils.showShort("请输入手机号码")
            }
            !com.norlatec.jx.tools.Utils.checkPhone( phone.toString() ) -> {
                ToastUtils.showShort("请输入正确的手机号码")

            }
            else -> {
                launch({
                    HttpUtil.getInstance().sendCaptcha( Captcha( 1, phone.toString() ))
                }, sendCodeData,false)
            }
        }

    }

}
