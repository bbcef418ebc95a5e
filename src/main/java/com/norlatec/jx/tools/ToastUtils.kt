/*
 * Shows toasts that use the toast_message layout instead of the system look. Each public method
 * makes a toast with the chosen duration and passes it to getToast, which swaps in the inflated
 * view with the text set. The Mid variants also center the toast before showing it.
 */
package com.norlatec.jx.tools

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.norlatec.jx.R

object ToastUtils {
    private fun getToast(context: Context, str: String, toast: Toast) {
        // The layout is inflated with no parent, so its root layout params are not applied. The
        // non-null assertion below throws if the layout has no toast_tv.
        val inflate = LayoutInflater.from(context).inflate(R.layout.toast_message,null)
        val toastTv = inflate.findViewById<TextView>(R.id.toast_tv)!!
        toastTv.text = str
        toast.view = inflate
    }

    fun showToastLong(context: Context, str: String) {
        val toast = Toast.makeText(context, str, Toast.LENGTH_LONG)

        getToast(context, str, toast)

        toast.show()
    }


    fun showToastShort(context: Context, str: String) {
        val toast = Toast.makeText(context, str, Toast.LENGTH_SHORT)

        getToast(context, str, toast)
        toast.show()
    }

    fun showToastShortMid(context: Context, str: String) {
        val toast = Toast.makeText(context, str, Toast.LENGTH_SHORT)

        getToast(context, str, toast)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    fun showToastLongMid(context: Context, str: String) {
        val toast = Toast.makeText(context, str, Toast.LENGTH_LONG)

        getToast(context, str, toast)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
