/*
 * Shows a form that adds a shipping address, or edits the one passed in the navigation arguments.
 * readValue must run before initView, because the title, the prefilled fields and the delete
 * action all depend on whether args carries a bean. Region choices come from a JSON asset that is
 * parsed once into ssqj and fed to a four-level picker. Submit validates the form and then saves
 * or edits through the view model; each result observer hides the loading indicator and navigates
 * back.
 */
package com.norlatec.jx.view.fragment.mall

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.FragmentAddressBinding
import com.norlatec.jx.databinding.KeyValueBinding
import com.norlatec.jx.model.SSQJ
import com.norlatec.jx.model.ShipAddressPO
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.viewmodel.AddressDetailViewModel
import java.util.Scanner

class AddressDetailFragment : BaseFragment<AddressDetailViewModel, FragmentAddressBinding>() {
    /**
     * Stays null when there are neither arguments nor saved state; every use goes through safe
     * calls, so null behaves as add mode.
     */
    private var args: AddressDetailFragmentArgs? = null
    private var ssqj: List<SSQJ>? = null

    override fun readValue(savedInstanceState: Bundle?) {
        if (arguments != null)
            args = requireArguments().let { AddressDetailFragmentArgs.fromBundle(it) }
        else if (savedInstanceState != null)
            args = AddressDetailFragmentArgs.fromBundle(savedInstanceState)
    }

    override fun initView() {
        setTitleText(if (args?.bean == null) "添加收货地址" else "编辑收货地址")
        viewModel = bind(ViewModelProvider(this).get(AddressDetailViewModel::class.java))

        viewBinding.run {
            name.initText("收件人", "请填写收件人名字", args?.bean?.addressee ?: "")
            // initText returns the binding, so run can then restrict the phone field to a phone
            // keyboard, the digits from the input_phone resource, and at most 11 characters.
            phone.initText("手机号", "请填写手机号", args?.bean?.phone ?: "").run {
                value.inputType = InputType.TYPE_CLASS_PHONE
                value.keyListener = DigitsKeyListener.getInstance(getString(R.string.input_phone))
                value.filters = arrayOf(InputFilter.LengthFilter(11))
            }
            address.initChoose("收货地址", "省、市、区、街道", args?.bean?.address ?: "")
            addressDetail.setText(args?.bean?.addressDetail ?: "")
        }

        // The right-hand title action, which starts deletion in clickRight, appears only when an
        // existing address is being edited.
        if (args?.bean != null)
            setTitleRightTextVisible("删除")

        getJson()

        viewModel.run {
            deleteAddressDate.observe(viewLifecycleOwner) {
                dissmissLoading()
                clickBack()
            }

            editAddressDate.observe(viewLifecycleOwner) {
                dissmissLoading()
                clickBack()
            }

            saveAddressDate.observe(viewLifecycleOwner) {
                dissmissLoading()
                clickBack()
            }
        }
    }

    /**
     * The \\A delimiter matches only the start of input, so the whole asset is read as one token,
     * and an empty file gives null. On any exception the stack trace is printed and ssqj stays
     * null, so the next call tries again.
     */
    fun getJson() {
        if (ssqj == null) {
            try {// 获取assets资源管理器
                val ins = requireContext().assets.open("ssqj.json")
                val s: String? = Scanner(ins, "UTF-8").useDelimiter("\\A").run {
                    if (hasNext()) next() else null
                }
                ins.close() // 关闭输入流
                // 把json字符串转换成相应的JSON对象
                ssqj = Utils.getGson()?.fromJson(s, object : TypeToken<List<SSQJ>>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun clickRight() {
        DialogUtil.showMessage(requireContext(), "确定要删除该地址吗?", {
            showLoading()
            // Runs only after the dialog is confirmed, and the delete action is shown only when a
            // bean exists.
            viewModel.deleteAddress(args?.bean?.id!!)
        })
    }

    /**
     * Sets a row up for free text by hiding its click area and arrow; initChoose differs only in
     * showing both.
     */
    fun KeyValueBinding.initText(
        tip: String,
        hintText: String,
        default: String
    ): KeyValueBinding {
        hint.text = tip
        value.hint = hintText
        value.setText(default)
        click.isVisible = false
        arrow.isVisible = false

        return this
    }

    fun KeyValueBinding.initChoose(
        tip: String,
        hintText: String,
        default: String
    ): KeyValueBinding {
        hint.text = tip
        value.hint = hintText
        value.setText(default)
        click.isVisible = true
        arrow.isVisible = true

        return this
    }

    override fun setListener() {
        viewBinding.run {
            address.click.setOnClickListener {
                getJson()
                // The current text is split on single spaces, the same separator the callback
                // below uses when it writes a selection back.
                DialogUtil.showPicker(
                    requireContext(),
                    "请选择省市区街道",
                    ssqj,
                    4,
                    address.value.text.toString().split(" ")
                ) { picker, selectedPosition, selectedOptions ->
                    var aa = ""
                    // Each option is appended after a space and the field is rewritten at every
                    // step; substring(1) drops the first space, so options A, B and C end as "A B
                    // C".
                    selectedOptions.forEach {
                        aa += " " + it.charSequence

                        address.value.setText(aa.substring(1))
                    }
                }
            }

            submit.setOnClickListener {
                ShipAddressPO().apply {
                    addressee = viewBinding.name.value.text.toString()
                    address = viewBinding.address.value.text.toString()
                    addressDetail = viewBinding.addressDetail.text.toString()
                    phone = viewBinding.phone.value.text.toString()
                }.run {
                    // Checks run top to bottom and only the first failure is shown: name, phone
                    // present, phone format, region, then detail. Whitespace-only input counts as
                    // missing.
                    when {
                        addressee.isNullOrBlank() ->
                            ToastUtils.showShort(viewBinding.name.value.hint.toString())

                        phone.isNullOrBlank() ->
                            ToastUtils.showShort(viewBinding.phone.value.hint.toString())

                        !Utils.checkPhone(phone!!) ->
                            ToastUtils.showShort("请输入正确的手机号")

                        address.isNullOrBlank() ->
                            ToastUtils.showShort("请选择省市区街道")

                        addressDetail.isNullOrBlank() ->
                            ToastUtils.showShort(viewBinding.addressDetail.hint.toString())

                        else -> {
                            showLoading()
                            // For an edit, apply sets the original bean's id on this same object
                            // before it is passed on.
                            if (args?.bean == null) viewModel.saveAddress(this)
                            else viewModel.editAddress(apply { id = args?.bean?.id })
                        }
                    }
                }
            }
        }
    }

    override fun providerVMClass(): Class<AddressDetailViewModel> = AddressDetailViewModel::class.java

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAddressBinding =
        FragmentAddressBinding.inflate(inflater, container, false)
}
