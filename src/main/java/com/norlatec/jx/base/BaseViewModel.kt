/*
 * Base ViewModel that runs suspend API calls in viewModelScope and routes each ResponseData either
 * into a caller's MutableLiveData or into shared error and loading LiveData. Every launch variant
 * follows the same path: show loading on Main, run the call on IO, then switch back to Main. A
 * code of 0 posts data; any other code, or a thrown exception, hides loading and builds an
 * ErrorData. That ErrorData goes to a callback, to showError (which sets errorData), or to both.
 * showErrorNoToast can also write tokenViewModel.tokenData when tokenViewModel has been set.
 */
package com.norlatec.jx.base

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norlatec.jx.model.ListData
import com.norlatec.jx.tools.DataUtile
import com.norlatec.jx.tools.ErrorUtil
import com.norlatec.jx.viewmodel.TokenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {
    lateinit var context: Context
    /**
     * Optional dependency: it is only read behind an isInitialized check, so leaving it unset
     * skips the tokenData write instead of throwing.
     */
    lateinit var tokenViewModel: TokenViewModel
    var isShowLoading = MutableLiveData<Boolean>()
    var errorData = MutableLiveData<ErrorData>()
    /**
     * Default error handler; it calls showError, so errorData is set. The four-argument launch
     * compares handlers against this value to avoid calling showError twice.
     */
    var error: (ErrorData) -> Unit = { showError(ErrorData(it.code, it.message)) }
    /**
     * Removes every observer registered by this owner before adding obj, so repeated calls leave
     * exactly one observer per owner.
     */
    fun <T> MutableLiveData<T>.observer(
        lifecycleOwner: LifecycleOwner,
        obj: Observer<T>
    ) {
        this.removeObservers(lifecycleOwner)
        this.observe(lifecycleOwner, obj)
    }

    /** The loading flag as the screens and view models call it. */
    @JvmName("showLoadingData")
    fun isShowLoading() = isShowLoading

    /**
     * The launch form the view models call with named arguments: block with loadDatas or response,
     * isShowLoading / showLoading / loading, error / errorCallback / unit.
     */
    fun <T> launch(
        block: suspend CoroutineScope.() -> ResponseData<T>,
        loadDatas: MutableLiveData<T>? = null,
        isShowLoading: Boolean = false,
        error: (ErrorData) -> Unit = this.error,
        response: MutableLiveData<T>? = null,
        showLoading: Boolean = false,
        errorCallback: (ErrorData) -> Unit = error,
        loading: Boolean = false,
        unit: (ErrorData) -> Unit = errorCallback
    ) {
        // Merges the alias arguments. Loading is on if any of the three flags is true. The handler
        // is unit, which defaults to errorCallback, then error, then this.error: passing error = h
        // and errorCallback = g uses g. One of loadDatas or response must be non-null, or !!
        // throws.
        launch(block, (loadDatas ?: response)!!, isShowLoading || showLoading || loading, unit)
    }

    fun <T> launchList(
        block: suspend CoroutineScope.() -> ResponseData<T>,
        response: MutableLiveData<ListData<T>>
    ) {
        // Forwards with isToast = true, no loading indicator and no callback, so errors go to
        // showError.
        launchList(block, response, true, false, null)
    }

    internal fun showLoading() {
        isShowLoading.value = true
    }

    internal fun dismissLoading() {
        isShowLoading.value = false
    }

    internal fun showError(error: ErrorData) {
        errorData.value = error
        showErrorNoToast(error)
    }

    internal fun showErrorNoToast(error: ErrorData) {
        // Only codes 1004, 401 and 1002 write tokenData, and only once tokenViewModel is
        // initialized; accessing an unset lateinit would throw.
        if ((error.code == 1004 || error.code == 401 || error.code == 1002) && this::tokenViewModel.isInitialized) {//需要刷新token了
            tokenViewModel.tokenData.value = "321"
        }
    }


    fun <T> launchList(
        api: suspend CoroutineScope.() -> ResponseData<T>,
        liveData: MutableLiveData<ListData<T>>,
        isToast: Boolean? = true,
        isShowLoading: Boolean? = false,
        e: ((ErrorData) -> Unit)? = null
    ) {
        viewModelScope.launch {
            try {
                // setValue must run on the main thread, so showLoading is called on Main before
                // the call moves to IO.
                withContext(Dispatchers.Main) {
                    if (isShowLoading == true) {
                        showLoading()
                    }
                }
                withContext(Dispatchers.IO) {
                    api().let {
                        // Results are handled on Main because dismissLoading and showError use
                        // setValue.
                        withContext(Dispatchers.Main) {
                            if (it.code == 0) {
                                // Wraps the response data (cast to T) with its count. On success
                                // loading is left as it was.
                                liveData.postValue(ListData(it.data as T, it.count))
                            } else {
                                dismissLoading()
                                val er = ErrorData(it.code, it.message)
                                when {
                                    // A supplied callback replaces showError entirely. Without
                                    // one, isToast picks showError or showErrorNoToast.
                                    e != null -> e.invoke(er)
                                  else ->  if (isToast == true)  showError(er) else showErrorNoToast(er)
                                }

                            }
                        }
                    }
                }
            } catch (t: Throwable) {
                dismissLoading()
                val er = ErrorUtil.getError(t)
                // Unlike the nonzero-code path, an exception can reach both the callback and
                // showError when isToast is true.
                e?.invoke(er)
                if (isToast == true)showError(er)
                t.printStackTrace()
            }
        }
    }

    fun <T> launch(
        api: suspend CoroutineScope.() -> ResponseData<T>,
        liveData: MutableLiveData<T>,
        isToast: Boolean? = true,
        isShowLoading: Boolean? = false,
        e: ((ErrorData) -> Unit)? = null
    ) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.Main) {
                    if (isShowLoading == true) {
                        showLoading()
                    }
                }
                withContext(Dispatchers.IO) {
                    api().let {
                        withContext(Dispatchers.Main) {
                            if (it.code == 0) {
                                // postValue delivers asynchronously, so observers receive the data
                                // after this block returns.
                                liveData.postValue(it.data)
                            } else {
                                dismissLoading()
                                val er = ErrorData(it.code, it.message)
                                when {
                                    e != null -> e.invoke(er)
                                    else ->  if (isToast == true)  showError(er) else showErrorNoToast(er)
                                }
                            }
                        }
                    }
                }
            } catch (t: Throwable) {
                dismissLoading()
                val er = ErrorUtil.getError(t)
                // Attaches a retry action to exceptions only. Invoking it re-runs the same api
                // through the doSuccess/doError overload, using this.error when e is null.
                er.errorUnit = {
                    doSuccess, doError ->
                    launch(api,liveData,isShowLoading,e?: error,doSuccess,doError)
                }
                e?.invoke(er)
                if (isToast == true)showError(er)
                t.printStackTrace()
            }
        }
    }


    fun <T> launch(
        api: suspend CoroutineScope.() -> ResponseData<T>,
        liveData: MutableLiveData<T>,
        isShowLoading: Boolean = false,
        e: (ErrorData) -> Unit = error
    ) {
        viewModelScope.launch {
            try {
                withContext(Dispatchers.Main) {
                    if (isShowLoading) {
                        showLoading()
                    }
                }
                withContext(Dispatchers.IO) {
                    api().let {
                        withContext(Dispatchers.Main) {
                            if (it.code == 0) {
                                liveData.postValue(it.data)
                            } else {
                                dismissLoading()
                                // Only when errorType is 1 and code is 10114 is the response
                                // data's string form stored under "TOKEN" before reporting the
                                // error.
                                if (it.errorType == 1 && it.code == 10114) {//需要刷新token了
                                    DataUtile.getDataUtile().saveString("TOKEN", it.data.toString())
                                }
                                val er = ErrorData(it.code, it.message)
                                e.invoke(er)
                                // If e is the default, it already called showError. A custom
                                // handler runs and then showError also runs, so errorData is
                                // always set once.
                                if (e != error) {
                                    showError(er)
                                }
                            }
                        }
                    }
                }
            } catch (t: Throwable) {
                dismissLoading()
                val er = ErrorUtil.getError(t)
                // Same retry hook as the nullable-argument overload, passing e unchanged.
                er.errorUnit = {
                    doSuccess, doError ->
                    launch(api,liveData,isShowLoading,e,doSuccess,doError)
                }
                e.invoke(er)
                if (e != error) {
                    showError(er)
                }
                t.printStackTrace()
            }
        }
    }


    /**
     * Retry variant: success calls doSuccess after posting the data. A nonzero code or an exception
     * hides loading, reports the error to e and calls doError.
     */
    fun <T> launch(
        api: suspend CoroutineScope.() -> ResponseData<T>,
        liveData: MutableLiveData<T>,
        isShowLoading: Boolean? = false,
        e: (ErrorData) -> Unit = error,
        doSuccess: () -> Unit,
        doError: () -> Unit
    ) {
        // Errors go only to e, not directly to showError. doSuccess runs after postValue is queued
        // and doError after e, so a retry caller learns the outcome.
        viewModelScope.launch {
            try {
                withContext(Dispatchers.Main) {
                    if (isShowLoading == true) {
                        showLoading()
                    }
                }
                withContext(Dispatchers.IO) {
                    api().let {
                        withContext(Dispatchers.Main) {
                            if (it.code == 0) {
                                liveData.postValue(it.data)
                                doSuccess()
                            } else {
                                dismissLoading()
                                e.invoke(ErrorData(it.code, it.message))
                                doError()
                            }
                        }
                    }
                }
            } catch (t: Throwable) {
                dismissLoading()
                // ErrorUtil.getError turns the throwable into an ErrorData. No errorUnit is
                // attached here, so a retry does not add another retry hook.
                e.invoke(ErrorUtil.getError(t))
                doError()
                t.printStackTrace()
            }
        }
    }

}
