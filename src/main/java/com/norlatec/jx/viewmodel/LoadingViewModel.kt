/*
 * Holds a loading flag whose value pairs a Fragment with a ViewModel-and-Boolean entry.
 */
package com.norlatec.jx.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LoadingViewModel : ViewModel() {
    var isShowLoading: MutableLiveData<MutableMap.MutableEntry<Fragment, MutableMap.MutableEntry<ViewModel, Boolean>>> =
        MutableLiveData()
}
