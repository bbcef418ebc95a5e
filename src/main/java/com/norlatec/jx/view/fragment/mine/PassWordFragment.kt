/*
 * Screen for changing the password: on submit it checks the old, new and confirm fields, then
 * passes the old and new values to the view model. When the view model reports success, it hides
 * the loading flag and shows a confirm dialog whose callback sets a value on the token data. The
 * isBack argument decides whether back clicks leave the screen.
 */
package com.norlatec.jx.view.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.FragmentPasswordBinding
import com.norlatec.jx.model.UpdatePasswordBO
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.ToastUtils
import com.norlatec.jx.viewmodel.PassWordViewModel

/*
* 修改密码
* */
class PassWordFragment : BaseFragment<PassWordViewModel, FragmentPasswordBinding>() {

    /**
     * Lateinit, assigned at the end of initView; a submit click before that throws.
     */
    private lateinit var pwRegex: Regex
    /**
     * Stays true unless the arguments hold the key isBack.
     */
    private var isBack = true;//是否可以返回
    /**
     * Each lookahead rejects a password made only of characters from two (or one) of the groups:
     * lower case, upper case, digits, symbols. So "abcd1234" fails and "abcd123!" passes; length
     * must be 8 to 30.
     */
    private val pwRegexStr = "^(?![a-zA-Z]+\$)(?![A-Z0-9]+\$)(?![A-Z\\W_!@#\$%^&*`~()-+=]+\$)(?![a-z0-9]+\$)(?![a-z\\W_!@#\$%^&*`~()-+=]+\$)(?![0-9\\W_!@#\$%^&*`~()-+=]+\$)[a-zA-Z0-9\\W_!@#\$%^&*`~()-+=]{8,30}\$";

    override fun initView() {
        arguments?.run {
            if (containsKey("isBack")) {
                isBack = getBoolean("isBack", true)
            }
        }
        setTitleText("修改密码")
        getViewModel().run {
            // 观察修改密码回调
            updateData.observe(viewLifecycleOwner) {
                // Clears loading before the dialog appears.
                isShowLoading.value = false
                DialogUtil.showMessageComfirm(requireContext(), "修改密码成功，请重新登录!") {
                    tokenViewModel.tokenData.value =
                        "321" // 触发令牌数据的观察者
                }
            }
        }
        pwRegex = Regex(pwRegexStr)
    }

    /**
     * With isBack false, back clicks are ignored.
     */
    override fun clickBack() {
        if (isBack) {
            super.clickBack()
        }
    }

    override fun initViewModel(it: Class<PassWordViewModel>): PassWordViewModel {
        return ViewModelProvider(this).get(it);
    }

    override fun providerVMClass(): Class<PassWordViewModel>? {
        return PassWordViewModel::class.java;
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPasswordBinding {
        return FragmentPasswordBinding.inflate(inflater, container, false);
    }

    override fun readValue(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
        getViewBinding().run {
            submit.setOnClickListener {
                // Checks stop at the first failure; the empty-field toasts reuse each field's hint
                // text.
                if (oldPass.text.toString().isBlank()) {
                    ToastUtils.showToastShortMid(requireContext(), oldPass.hint.toString())
                    return@setOnClickListener
                }
                if (newPass.text.toString().isBlank()) {
                    ToastUtils.showToastShortMid(requireContext(), newPass.hint.toString())
                    return@setOnClickListener
                }
                if (!newPass.text.toString().matches(pwRegex)) {
                    ToastUtils.showToastShortMid(
                        requireContext(), "新密码必须包含字母、数字和特殊字符，长度为8~30个字符"
                    )
                    return@setOnClickListener
                }
                if (againPass.text.toString().isBlank()) {
                    ToastUtils.showToastShortMid(requireContext(), againPass.hint.toString())
                    return@setOnClickListener
                }
                // The confirm field gets the same pattern check, then the two must match exactly.
                if (!againPass.text.toString().matches(pwRegex)) {
                    ToastUtils.showToastShortMid(
                        requireContext(), "确认密码必须包含字母、数字和特殊字符，长度为8~30个字符"
                    )
                    return@setOnClickListener
                }
                if (newPass.text.toString() != againPass.text.toString()) {
                    ToastUtils.showToastShortMid(requireContext(), "两次密码输入不一致")
                    return@setOnClickListener
                }
                getViewModel().run {
                    // Only the old and new passwords are sent; the confirm value is used only for
                    // the local check.
                    updatePassword(UpdatePasswordBO().apply {
                        oldPassword = oldPass.text.toString()
                        newPassword = newPass.text.toString()
                    })
                }

            }
        }

    }

    /**
     * Clears loading on error so the screen can accept another submit.
     */
    override fun error() {
        getViewModel().isShowLoading.value=false
    }

}
