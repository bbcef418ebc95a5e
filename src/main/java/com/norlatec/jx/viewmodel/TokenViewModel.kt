/*
 * Holds a single token string in LiveData, with no logic.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TokenViewModel : ViewModel() {
    var tokenData = MutableLiveData<String>()
}
