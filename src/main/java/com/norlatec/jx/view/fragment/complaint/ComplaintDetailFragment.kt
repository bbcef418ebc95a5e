/*
 * Shows one complaint and lets the user submit a handling reply for it. The complaint comes in as
 * args, which readValue fills from the arguments or the saved state; initView and the other
 * handlers read args, so readValue must have run first. initView links this fragment's view model
 * to the parent fragment's ComplaintViewModel and fills the views from args. It then fetches the
 * detail once, while detailData is still empty. A fetched detail replaces args and refills the
 * views. A successful deal marks the bean as handled, publishes it to the parent and navigates
 * back.
 */
package com.norlatec.jx.view.fragment.complaint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.ComplaintDetailItem1Binding
import com.norlatec.jx.databinding.ComplaintDetailItemBinding
import com.norlatec.jx.databinding.FragmentComplaintDetailBinding
import com.norlatec.jx.model.ComplaintPO
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.viewmodel.ComplaintDetailViewModel
import com.norlatec.jx.viewmodel.ComplaintViewModel

class ComplaintDetailFragment : BaseFragment<ComplaintDetailViewModel, FragmentComplaintDetailBinding>() {
    private lateinit var args : ComplaintDetailFragmentArgs

    override fun initView() {
        setTitleText("详情")
        viewModel = ViewModelProvider(this).get(providerVMClass())

        // Because it is scoped to the parent fragment, this view model is shared with the parent;
        // the bound result lets handled complaints flow back to it.
        val parentViewModel = ViewModelProvider(requireParentFragment())[ComplaintViewModel::class.java]
        viewModel.complaintViewModel= parentViewModel.bind()
        viewModel.dealData.observe(viewLifecycleOwner){
            // This changes args.bean in place: status 1 marks it handled and resultContent takes
            // the typed reply. The same object is then published to the parent.
            viewModel.complaintViewModel.detailModifyData.value = args.bean.apply {
                status=1
                resultContent= viewBinding.contentText.text.toString()
            }
            ToastUtils.showShort("处理成功")
            findNavController().navigateUp()
        }


        // A fetched detail becomes the new args, so later submits and saved state use the fresh
        // bean; null values are ignored.
        viewModel.detailData.observe(viewLifecycleOwner){
            if (it != null) {
                args= ComplaintDetailFragmentArgs(it)
                initValue(it)
            }
        }

        // The passed bean is shown at once, so the screen is filled before the fetch returns.
        initValue(args.bean)

        // The fetch is skipped when detailData already holds a value, such as a view model kept
        // across recreation; a null complaintId is sent as an empty string.
        if (viewModel.detailData.value == null)viewModel.getDetail(args.bean.complaintId?:"")


    }
    /**
     * Sets the title and content of a row and returns the same binding, so calls can be chained.
     */
    fun ComplaintDetailItem1Binding.setValue(titleStr: String, contentStr: String?):ComplaintDetailItem1Binding{
        title.text=titleStr
        content.text=contentStr
        return this
    }
    fun ComplaintDetailItemBinding.setValue(titleStr: String, contentStr: String?):ComplaintDetailItemBinding{
        title.text=titleStr
        content.text=contentStr
        return this
    }

    /**
     * complaintType 1, 2 and 3 map to their own labels, while any other value, null included, gets
     * the fallback label; for example, 3 gives the teaching-quality label.
     */
    private fun initValue(bean: ComplaintPO) {
        viewBinding.apply {
            type.setValue("问题类型",when(bean.complaintType){
                1->"费用"
                2->"服务"
                3->"教学质量"
                else->"其他"
            })
            name.setValue("提交人",bean.phone)
            phone.setValue("联系方式",bean.phone)
            channel.setValue("渠道来源",if (bean.sourceType == 1) "浙里学车学员端app" else "网站")
            complaintContent.setValue("投诉内容",bean.content)

            complaintId.setValue("流水号",bean.complaintId)
            createTime.setValue("创建时间", Utils.formatTimeToMinute(bean.crdate))
            contentText.setText(bean.resultContent?:"")

            // A null status counts as 0, which means unhandled: the reply stays editable and the
            // submit button shows.
            if((bean.status?:0) ==0){
                submit.isVisible=true
                img.isVisible=false
            }else{
                // Already handled: show the result read-only
                (layout1.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin=0
                    layout1.layoutParams=this
                }
                contentText.isEnabled=false
                contentText.minLines=1
                submit.isVisible=false
                img.isVisible=true
            }


        }

    }

    override fun readValue(savedInstanceState: Bundle?) {
        // Args that are already set are kept, so a fresher bean from detailData is not
        // overwritten.
        if (!this@ComplaintDetailFragment::args.isInitialized) {
            // Arguments take priority, and savedInstanceState is read only when there are no
            // arguments; fromBundle throws if "bean" is missing.
            arguments?.apply {
                args = ComplaintDetailFragmentArgs.fromBundle(requireArguments())
            } ?: savedInstanceState?.apply {
                args = ComplaintDetailFragmentArgs.fromBundle(savedInstanceState)
            }

        }
    }


    override fun onResume() {
        super.onResume()

        // If the earlier request has not filled detailData yet, it is retried each time the
        // fragment resumes.
        if (viewModel.detailData.value == null)viewModel.getDetail(args.bean.complaintId?:"")

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // It uses the same "bean" key that fromBundle reads, so readValue can restore from this
        // bundle.
        outState.putSerializable("bean",args.bean)
    }
    override fun setListener() {
        viewBinding.apply {
            submit.setOnClickListener {
                // The result is handled by the dealData observer in initView.
                viewModel.deal(contentText.text.toString(),args.bean.complaintId?:"")
            }

        }
    }

    override fun providerVMClass(): Class<ComplaintDetailViewModel>  = ComplaintDetailViewModel::class.java



    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentComplaintDetailBinding {
        return FragmentComplaintDetailBinding.inflate(inflater, container, false)
    }


}
