/*
 * Shows one system message: readValue parses the fragment's arguments into a SysInfoVO holder, and
 * initView fills an icon, the content, the title and a formatted creation time from it. initView
 * reads the args field that readValue sets, so it only shows data if readValue has run first. With
 * args null, each text view is set from a null value and the icon takes the branch for an infoType
 * other than 1.
 */
package com.norlatec.jx.view.fragment.index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.databinding.MessageDetailBinding
import com.norlatec.jx.tools.Utils

class MessageDetailFragment : BaseFragment<BaseViewModel, MessageDetailBinding>() {
    /**
     * This stays null until readValue parses a bundle, and every read below uses safe calls, so a
     * missing value does not throw here.
     */
    private var args: MessageDetailFragmentArgs? = null
    override fun initView() {
        setTitleText("消息详情")
        viewBinding.icon.setImageResource(
            if (args?.bean?.infoType == 1) {
                // The branches are tried from top to bottom and the first matching title substring
                // wins, so a title containing both 培训预约结果 and 科目学时达标 gets third_icon_shenhejieguo.
                // A title that matches none of them falls back to third_icon_tongzhi.
                when {
                    args?.bean?.title?.contains("学员报名缴费成功") == true -> R.drawable.third_icon_baomingchenggong //"学员报名缴费成功"
                    args?.bean?.title?.contains("驾校费用退款申请") == true -> R.drawable.third_icon_shenhejieguo //驾校费用退款申请
                    args?.bean?.title?.contains("培训预约结果") == true -> R.drawable.third_icon_shenhejieguo //培训预约结果
                    args?.bean?.title?.contains("驾校费用退款审核") == true -> R.drawable.third_icon_tuikuanjieguo //"驾校费用退款审核"
                    args?.bean?.title?.contains("科目学时达标") == true -> R.drawable.third_icon_xueshidabiao //"科目学时达标"
                    args?.bean?.title?.contains("学员结业提醒") == true -> R.drawable.third_icon_jieyetixing //"学员结业提醒"
                    args?.bean?.title?.contains("当日学时汇总") == true -> R.drawable.third_icon_xueshihuizong //"当日学时汇总"
                    else -> R.drawable.third_icon_tongzhi
                }
            } else {
                R.drawable.third_icon_baomingchengg
            }
        )
        viewBinding.title.text = args?.bean?.content
        viewBinding.msgType.text = args?.bean?.title
        viewBinding.time.text = Utils.formatTime(args?.bean?.createDate)
    }

    override fun readValue(savedInstanceState: Bundle?) {
        // Fragment arguments take priority, and the saved state is read only when no arguments
        // were set. If neither exists, args stays null.
        if (arguments != null) {
            args = MessageDetailFragmentArgs.fromBundle(requireArguments())
        } else if (savedInstanceState != null) {
            args = MessageDetailFragmentArgs.fromBundle(savedInstanceState)
        }
    }

    override fun setListener() {
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): MessageDetailBinding = MessageDetailBinding.inflate(inflater, container, false)

    override fun providerVMClass(): Class<BaseViewModel> = BaseViewModel::class.java
}
