/*
 * Shows a pre-registered applicant taken from the navigation argument bean and lets the user edit
 * the follow-up status, contact time and comment. Each edit is written to LiveData on
 * EnrolledStudentDetailViewModel, and observers in initView reflect the changes back into the
 * views. Submit calls savePreApply with the bean's applyId, and the resulting saveData emission
 * hides the loading state and navigates back. args is lateinit, so readValue must assign it before
 * initView or setListener reads args.bean.
 */
package com.norlatec.jx.view.fragment.ybm

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.CheckItemBinding
import com.norlatec.jx.databinding.FragmentYbmDetalBinding
import com.norlatec.jx.databinding.YibaomingItem2Binding
import com.norlatec.jx.model.EnumVo
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.ToastUtils
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.viewmodel.EnrolledStudentDetailViewModel

/**
 * 意向学员详情
 */
class PreRegisteredStudentsDetailFragment : BaseFragment<EnrolledStudentDetailViewModel, FragmentYbmDetalBinding>() {
    /**
     * Assigned only in readValue, which keeps the first value once set.
     */
    private lateinit var args: PreRegisteredStudentsDetailFragmentArgs

    override fun initView() {
        setTitleText("详情")
        val binding = getViewBinding()
        val vm = getViewModel()
        binding.run {
            // A null realName is shown as "匿名".
            name.setValue("真实姓名",args.bean.realName ?: "匿名")
            phone.setValue("手机号码",args.bean.phone)
            className.setValue("班型",args.bean.className)
            // Codes 1 and 2 get their own labels, and any other value, including null, shows
            // "未联系". These are the same labels the status picker offers.
            status.setValue("跟进状态",
                when(args.bean.followStatus){
                    1-> "已联系，跟进中"
                    2-> "已联系，不报名"
                    else -> "未联系"
                })
            // The time field starts empty with a hint until timeData emits a usable value.
            time.setValue("联系时间","")
            time.value1.hint = "请选择联系时间"

            vm.saveData.observe(viewLifecycleOwner, Observer {
                vm.isShowLoading.value = false
                findNavController().navigateUp()
            })

            vm.timeData.observe(viewLifecycleOwner, Observer {
                // Null or non-zero values are formatted, while 0L is skipped so the field keeps
                // its hint.
                if(it == null ||it != 0.toLong()){
                    time.value1.text = Utils.formatTime(it)
                }
            })

            vm.followStatusData.observe(viewLifecycleOwner, Observer {
                // Shows the label of the EnumVo chosen in the status picker.
                status.value1.text = it.name
            })

        }
    }

    fun YibaomingItem2Binding.setValue(hint: String, contentText1: String?) {
        title.text = hint
        content.text = contentText1
    }

    /**
     * Returns the receiver so calls can be chained.
     */
    private fun CheckItemBinding.setValue(hintStr: String, valueStr: String): CheckItemBinding{
        hint.text = hintStr
        value1.text = valueStr
        return this
    }

    override fun initViewModel(it: Class<EnrolledStudentDetailViewModel>): EnrolledStudentDetailViewModel {
        return ViewModelProvider(this).get(it)
    }

    override fun readValue(savedInstanceState: Bundle?) {
        // The guard keeps already-read args if readValue runs again.
        if(!::args.isInitialized){
            if (arguments != null) {
                args = PreRegisteredStudentsDetailFragmentArgs.fromBundle(requireArguments());
            } else if (savedInstanceState != null) {
                args = PreRegisteredStudentsDetailFragmentArgs.fromBundle(savedInstanceState)
            }
        }
    }

    override fun setListener() {
        val binding = getViewBinding()

        // The three options, codes 0 to 2, are rebuilt on every click. The chosen item replaces
        // followStatusData, which the observer then displays.
        binding.status.root.setOnClickListener {
            val enum0 = EnumVo()
            enum0.code = 0
            enum0.name = "未联系"

            val enum1 = EnumVo()
            enum1.code = 1
            enum1.name = "已联系，跟进中"
            val enum2 = EnumVo()
            enum2.code = 2
            enum2.name = "已联系，不报名"
            DialogUtil.showPicker(requireContext(),"请选择跟进状态",
                arrayListOf(enum0,enum1,enum2),
                binding.status.value1.text.toString()){ _, _, options ->
                getViewModel().followStatusData.value = options[0] as EnumVo
            }
        }

        binding.time.root.setOnClickListener {
            // Starts from the stored timeData unless it is null or 0. Otherwise it uses the
            // current time formatted and reparsed with the pattern "yyyy-MM-dd".
            DialogUtil.showTime(
                requireContext(), "请选择联系时间",
                getViewModel().timeData.value?.takeIf { it != 0L } ?: Utils.stringToLong(Utils.formatTime(System.currentTimeMillis()),"yyyy-MM-dd")) {
                    _, date ->  getViewModel().timeData.value = date.time
            }
        }

        /*评论输入*/
        binding.contentText.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            // Each edit copies the whole text into commentData.
            override fun afterTextChanged(p0: Editable?) {
                getViewModel().commentData.value = p0.toString()
            }
        })

        binding.submit.setOnClickListener {
            val followStatusVo = getViewModel().followStatusData.value
            // Submit is blocked only when the chosen status is 0 and the bean's status is also 0,
            // with null counted as 0. For example, bean 0 with chosen 0 shows the toast, bean 1
            // with chosen 0 submits, and no choice (null) submits.
            if(followStatusVo != null
                && followStatusVo.code == 0
                && followStatusVo.code == (args.bean.followStatus ?: 0)){
                ToastUtils.showToastShort(requireContext(),"请选择跟进状态")
                return@setOnClickListener
            }
            // The !! throws if the bean has no applyId.
            getViewModel().savePreApply(args.bean.applyId!!)
        }
    }

    override fun providerVMClass(): Class<EnrolledStudentDetailViewModel> = EnrolledStudentDetailViewModel::class.java

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentYbmDetalBinding {
        return FragmentYbmDetalBinding.inflate(inflater,container,false)
    }
}
