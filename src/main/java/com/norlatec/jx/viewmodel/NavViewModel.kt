/*
 * Holds one integer LiveData, tkData, and has no methods of its own.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class NavViewModel: ViewModel(){
    var tkData = MutableLiveData<Int>()

}
