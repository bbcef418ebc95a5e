/*
 * Holds launch-screen state: getLastVersion passes a request built from the installed app's
 * version name to BaseViewModel's launch together with updateData, and startTime counts step down
 * to 0.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.AppUtils
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.ConfigBean
import com.norlatec.jx.model.UpDateBean
import com.norlatec.jx.tools.HttpUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LaunchViewModel : BaseViewModel() {

    var config: MutableLiveData<ConfigBean> = MutableLiveData()
    var step: MutableLiveData<Int> = MutableLiveData()
    var updateData: MutableLiveData<UpDateBean> = MutableLiveData()

    fun getLastVersion() {
        launch({
            HttpUtil.getInstance().getLastVersion(AppUtils.getAppVersionName(), "3")
        }, updateData)
    }

    /**
     * For time = 3, step becomes 3, 2 and 1 one second apart, then 0; for time of 0 or less it
     * becomes 0 at once.
     */
    fun startTime(time: Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                for (a in time downTo 1) {
                    // If step already holds 0 or less, each remaining pass skips both the update
                    // and the delay, so step drops straight to 0.
                    if (step.value == null || step.value!! > 0) {
                        withContext(Dispatchers.Main) {
                            step.value = a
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

}
