/*
 * Shows a single-column option picker in a dialog: showPicker builds the picker, loads the list,
 * preselects the default when one is given, and hands the picker to setOKCancel, which sets the
 * dialog's title and button labels before showPicker shows it.
 */
package com.norlatec.jx.tools

import android.content.Context
import android.text.TextUtils
import android.widget.TextView
import org.jaaksi.pickerview.dataset.OptionDataSet
import org.jaaksi.pickerview.dialog.DefaultPickerDialog
import org.jaaksi.pickerview.picker.BasePicker
import org.jaaksi.pickerview.picker.OptionPicker

object PickerUtil {
    fun <T : OptionDataSet?> showPicker(
        context: Context?,
        title: String?,
        list: List<T>?,
        defultValue: String?,
        listener: OptionPicker.OnOptionSelectListener?
    ) {
        val pickView: OptionPicker = OptionPicker.Builder(
            context, 1,
            listener
        ).create()
        pickView.setData(list)
        // A null or empty default keeps the picker's own first selection, so the non-null
        // assertion below only runs on a non-empty string.
        if (!TextUtils.isEmpty(defultValue)) {
            pickView.setSelectedWithValues(defultValue!!)
        }
        setOKCancel(pickView, title).show()
    }

    fun setOKCancel(timer: BasePicker, title: String?): DefaultPickerDialog {
        // The cast assumes the picker's dialog is a DefaultPickerDialog, and any other dialog type
        // throws ClassCastException here.
        val dialog = timer.dialog() as DefaultPickerDialog
        val titleView = dialog.titleView as TextView
        titleView.text = title
        (dialog.btnCancel as TextView).text = "取消"
        (dialog.btnConfirm as TextView).text = "确定"
        return dialog
    }
}
