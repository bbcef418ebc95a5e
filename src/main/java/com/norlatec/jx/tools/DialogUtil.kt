/*
 * Builds and shows this app's modal dialogs: a loading spinner, message boxes with confirm and
 * optional cancel callbacks, a title/message/action box, and option and date pickers from the
 * pickerview library. All functions sit in the companion object, so they are called statically
 * with a Context. The message and action dialogs inflate a view binding, set it as content, center
 * the window with a width inset from the screen edge, and then show it. Every picker function
 * builds an OptionPicker or TimePicker, passes it to setOKCancel to label the title and buttons,
 * and shows the returned dialog.
 */
package com.norlatec.jx.tools

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.norlatec.jx.R
import com.norlatec.jx.databinding.DialogMessageBinding
import com.norlatec.jx.databinding.DialogTitlemsgActionBinding
import com.norlatec.jx.databinding.LoadingBinding

import org.jaaksi.pickerview.dataset.OptionDataSet
import org.jaaksi.pickerview.dialog.DefaultPickerDialog
import org.jaaksi.pickerview.picker.BasePicker
import org.jaaksi.pickerview.picker.OptionPicker
import org.jaaksi.pickerview.picker.TimePicker

class DialogUtil {
    companion object {
        /**
         * Returns the shown dialog so the caller can dismiss it. The dismiss listener stops the
         * spinner on any dismissal, including a tap outside, so the animation never keeps running
         * after the dialog is gone.
         */
        fun showLoading(
            context: Context
        ): Dialog {
            val dialog_loading = Dialog(context, R.style.dialog)
            val binding = LoadingBinding.inflate(LayoutInflater.from(context), null, false)
            dialog_loading.setContentView(binding.root)
            dialog_loading.setCancelable(false)
            dialog_loading.setCanceledOnTouchOutside(true)
            dialog_loading.setOnDismissListener {
                binding.rotateloading.stop()
            }
            dialog_loading.show()
            // The spinner starts only after show, and the listener above is its only stop.
            binding.rotateloading.start()

            return dialog_loading
        }

        /**
         * Each button runs its callback first and then dismisses, so a callback can still use the
         * dialog or its view. The cancel callback defaults to a no-op. Back presses and outside
         * taps are disabled, so only the two buttons close it.
         */
        fun showMessage(
            context: Context,
            msg: String,
            confim: () -> Unit,
            cancel: () -> Unit = {}
        ): Dialog {
            val dialog = Dialog(context, R.style.dialog)
            val binding = DialogMessageBinding.inflate(LayoutInflater.from(context), null, false)
            binding.text.text = msg
            binding.btnCancel.setOnClickListener {
                cancel()
                dialog.dismiss()
            }
            binding.btnConfirm.setOnClickListener {
                confim()
                dialog.dismiss()
            }
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // The window can be null, and then lp stays null and the width step is skipped.
            // Writing attributes back to the window is what applies the new width.
            val lp = dialog.window?.run {
                setGravity(Gravity.CENTER)
                attributes
            }
            // Width is the screen width minus 24dp. For example, on a 1080px screen at density 3,
            // if Utils.dp2px converts at that density, this gives 1080 - 72 = 1008px.
            lp?.width = context.resources.displayMetrics.widthPixels - Utils.dp2px(
                context.resources,
                24f
            )
            dialog.window?.attributes = lp
            dialog.show()
            return dialog
        }

        /**
         * Same layout and window setup as showMessage, but the cancel button is hidden. Confirm is
         * therefore the only way to close the dialog, and it always runs confim before dismissing.
         */
        fun showMessageComfirm(
            context: Context,
            msg: String,
            confim: () -> Unit
        ): Dialog {
            val dialog = Dialog(context, R.style.dialog)
            val binding = DialogMessageBinding.inflate(LayoutInflater.from(context), null, false)
            binding.text.text = msg
            binding.btnCancel.visibility = View.GONE
            binding.btnConfirm.setOnClickListener {
                confim()
                dialog.dismiss()
            }
            dialog.setContentView(binding.root)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            val lp = dialog.window?.run {
                setGravity(Gravity.CENTER)
                attributes
            }
            lp?.width = context.resources.displayMetrics.widthPixels - Utils.dp2px(
                context.resources,
                24f
            )
            dialog.window?.attributes = lp
            dialog.show()
            return dialog
        }

        /**
         * Shared setup for dialogs whose content is already set: not cancelable, centered, width
         * inset by 96dp, then shown. Callers must call setContentView before this, because it
         * calls show.
         */
        private fun initDialog(dialog: Dialog): Dialog {
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            val attributes = dialog.window?.run {
                setGravity(Gravity.CENTER)
                attributes
            }
            // For example, at density 3 on a 1080px screen, ConvertUtils.dp2px(96f) is 288, so the
            // width becomes 792px.
            attributes?.width =
                dialog.context.resources.displayMetrics.widthPixels - ConvertUtils.dp2px(96f)
            dialog.window?.attributes = attributes
            dialog.show()
            return dialog
        }


        /**
         * The default click only dismisses. A custom click receives the dialog and must dismiss it
         * itself, because the action button does nothing else. The dialog is shown but not
         * returned, so it can only be closed through click.
         */
        fun showTItleMsgActionDialog(
            context: Context,
            str: String,
            msgStr: String,
            actionStr: String = "确认",
            click: (Dialog) -> Unit = {
                it.dismiss()
            }
        ) {
            val dialog = Dialog(context, R.style.dialog)
            val dialogBinding =
                DialogTitlemsgActionBinding.inflate(LayoutInflater.from(context), null, false)
            dialogBinding.title.text = str
            dialogBinding.msg.text = msgStr
            dialogBinding.action.text = actionStr
            dialogBinding.action.setOnClickListener {
                click(dialog)
            }
            dialog.setContentView(dialogBinding.root)
            initDialog(dialog)
        }

        fun <T : OptionDataSet> showPicker(
            context: Context?,
            title: String?,
            list: List<T>?,
            dex: Int = 1,
            listener: OptionPicker.OnOptionSelectListener,
            defultValue: String?,
            defultValue1: String?,
            defultValue2: String?
        ) {
            // dex goes to the builder as its second argument, and the single-value overload below
            // fixes it at 1.
            val pickView: OptionPicker = OptionPicker.Builder(
                context,
                dex, listener
            ).create()
            pickView.data = list

            // 设置初始选中的数据，注意层级关系
            if (!defultValue2.isNullOrBlank()) {
                pickView.setSelectedWithValues(defultValue, defultValue1, defultValue2)
            } else if (!defultValue1.isNullOrBlank()) {
                pickView.setSelectedWithValues(defultValue, defultValue1)
            } else if (!defultValue.isNullOrBlank()) {
                pickView.setSelectedWithValues(defultValue)
            }
            setOKCancel(pickView, title).show()
        }

        fun <T : OptionDataSet> showPicker(
            context: Context?,
            title: String?,
            list: List<T>?,
            dex: Int = 1,
            defultValue: List<String>,
            listener: OptionPicker.OnOptionSelectListener
        ) {
            val pickView: OptionPicker = OptionPicker.Builder(
                context,
                dex, listener
            ).create()
            pickView.data = list

            // 设置初始选中的数据，注意层级关系
            when (defultValue.size) {
                1 -> {
                    pickView.setSelectedWithValues(defultValue[0])
                }
                2 -> {
                    pickView.setSelectedWithValues(defultValue[0], defultValue[1])
                }
                3 -> {
                    pickView.setSelectedWithValues(defultValue[0], defultValue[1], defultValue[2])
                }
                4 -> {
                    pickView.setSelectedWithValues(
                        defultValue[0],
                        defultValue[1],
                        defultValue[2],
                        defultValue[3]
                    )
                }
            }
            setOKCancel(pickView, title).show()
        }


        fun <T : OptionDataSet> showPicker(
            context: Context?,
            title: String?,
            list: List<T>?,
            defultValue: String?,
            listener: OptionPicker.OnOptionSelectListener?
        ) {
            val pickView: OptionPicker = OptionPicker.Builder(
                context,
                1, listener
            ).create()
            pickView.data = list
            // 设置初始选中的数据，注意层级关系
            if (!TextUtils.isEmpty(defultValue)) {
                pickView.setSelectedWithValues(defultValue)
            }
            setOKCancel(pickView, title).show()
        }

        fun showMonth(
            context: Context,
            title: String?,
            time: Long = System.currentTimeMillis(),
            lis: TimePicker.OnTimeSelectListener
        ) {
            // Selectable dates run from epoch 0 up to the moment the picker is built. showMonth,
            // showTime and showTimeStartTime differ only in the builder's type argument (3 or 7)
            // and the lower bound.
            val timePicker = TimePicker.Builder(context, 3, lis)
                .setRangDate(0, System.currentTimeMillis())
                .setInterceptor { pickerView, params ->
                    pickerView.visibleItemCount = 5
                    // Each column shows five rows. The column's tag is read as its type.
                    val type = pickerView.tag as Int
                    // 只有类型 1 和 2 的列可以循环滚动
                    pickerView.isCirculation = (type == 1 || type == 2)
                }
                .setFormatter(object : TimePicker.DefaultFormatter() {
                    //设置文本格式以及文本级联滚动的回调
                    override fun format(
                        picker: TimePicker,
                        type: Int,
                        position: Int,
                        value: Long
                    ): CharSequence {
                        // Shows the raw number with no padding or unit. For example, value 5 is
                        // shown as "5".
                        return value.toString()
                    }
                })
                .setSelectedDate(time)//设置默认的选中时间
                .create()
            setOKCancel(timePicker, title).show()
        }

        fun showTime(
            context: Context,
            title: String?,
            time: Long = System.currentTimeMillis(),
            lis: TimePicker.OnTimeSelectListener
        ) {
            // Identical to showMonth apart from the type argument 7 passed to the builder.
            val timePicker = TimePicker.Builder(context, 7, lis)
                .setRangDate(0, System.currentTimeMillis())
                .setInterceptor { pickerView, params ->
                    pickerView.visibleItemCount = 5
                    val type = pickerView.tag as Int
                    // 只有类型 1 和 2 的列可以循环滚动
                    pickerView.isCirculation = (type == 1 || type == 2)
                }
                .setFormatter(object : TimePicker.DefaultFormatter() {
                    //设置文本格式以及文本级联滚动的回调
                    override fun format(
                        picker: TimePicker,
                        type: Int,
                        position: Int,
                        value: Long
                    ): CharSequence {
                        return value.toString()
                    }
                })
                .setSelectedDate(time)//设置默认的选中时间
                .create()
            setOKCancel(timePicker, title).show()
        }

        fun showTimeStartTime(
            context: Context,
            title: String?,
            time: Long = System.currentTimeMillis(),
            starttiem: Long,
            lis: TimePicker.OnTimeSelectListener
        ) {
            // The lower bound comes from starttiem instead of 0, so earlier dates cannot be
            // picked. The upper bound is still the current time when the picker is built.
            val timePicker = TimePicker.Builder(context, 7, lis)
                .setRangDate(starttiem, System.currentTimeMillis())
                .setInterceptor { pickerView, params ->
                    pickerView.visibleItemCount = 5
                    val type = pickerView.tag as Int
                    // 只有类型 1 和 2 的列可以循环滚动
                    pickerView.isCirculation = (type == 1 || type == 2)
                }
                .setFormatter(object : TimePicker.DefaultFormatter() {
                    //设置文本格式以及文本级联滚动的回调
                    override fun format(
                        picker: TimePicker,
                        type: Int,
                        position: Int,
                        value: Long
                    ): CharSequence {
                        return value.toString()
                    }
                })
                .setSelectedDate(time)//设置默认的选中时间
                .create()
            setOKCancel(timePicker, title).show()
        }

        /**
         * Reads the picker's dialog as a DefaultPickerDialog and sets its title plus fixed cancel
         * and confirm labels. It does not show the dialog, so every caller chains show on the
         * result. A null title leaves the title view with no text.
         */
        fun setOKCancel(timer: BasePicker, title: String?): DefaultPickerDialog {
            val pvDialog = timer.dialog() as DefaultPickerDialog
            val dialogTitle = pvDialog.getTitleView() as TextView
            dialogTitle.text = title
            val tvBtnCancel = pvDialog.getBtnCancel() as TextView
            tvBtnCancel.text = "取消"
            val tvBtnConfirm = pvDialog.getBtnConfirm() as TextView
            tvBtnConfirm.text = "确定"
            return pvDialog
        }
    }
}
