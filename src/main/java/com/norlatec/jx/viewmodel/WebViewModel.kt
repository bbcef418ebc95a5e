/*
 * Holds a URL string in LiveData for observers; no requests are made here.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel

class WebViewModel : BaseViewModel() {
    var urlData = MutableLiveData<String>()
}
