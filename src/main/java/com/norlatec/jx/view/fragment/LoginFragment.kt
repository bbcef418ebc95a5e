/*
 * Runs a phone-and-SMS-code login screen. It fills in the last saved phone number, lets the user
 * request a code and submit it, and stores the token that comes back. State moves through
 * LoginViewModel's LiveData (step, sendCodeData, loginData and check), and observers update the
 * views from it. A successful login, or a token already stored, makes the activity-scoped
 * IndexViewModel call getFootMenu, and a non-empty menuListData then navigates to the index
 * screen. The agreement line is a SpannableString whose tap ranges either toggle the consent icon
 * or open a document in WebActivity.
 */
package com.norlatec.jx.view.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav.Companion.navigateSafe
import com.norlatec.jx.databinding.FragmentLoginBinding
import com.norlatec.jx.tools.DataUtile
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.activity.WebActivity
import com.norlatec.jx.viewmodel.IndexViewModel
import com.norlatec.jx.viewmodel.LoginViewModel

class LoginFragment : BaseFragment<LoginViewModel, FragmentLoginBinding>() {
    override fun initView() {
        titleTran()
        val phone = DataUtile.getDataUtile().getString("PHONE", "")
        viewBinding.phone.setText(phone)
        // IndexViewModel is shared at activity scope, so menuListData may still hold a list from
        // an earlier visit. LiveData hands its current value to a new observer, so resetting it to
        // null first keeps the screen from navigating away at once.
        viewModel.indexViewModel = bind(ViewModelProvider(requireActivity()).get(IndexViewModel::class.java)).also {
            it.menuListData.value = null
            it.menuListData.observe(viewLifecycleOwner) {
                if (it != null && it.isNotEmpty())
                    findNavController().navigateSafe(LoginFragmentDirections.actionLoginFragmentToIndexFrament())
            }

        }

    }

    override fun onResume() {
        super.onResume()
        // On every resume, a stored non-empty token skips the form. It is posted to tokenViewModel
        // and the menu is requested, and the menuListData observer from initView then performs the
        // navigation.
        val token = DataUtile.getDataUtile().getString("TOKEN", "")
        if (!TextUtils.isEmpty(token)) {
            viewModel.tokenViewModel.tokenData.postValue(token)
            viewModel.indexViewModel.getFootMenu()
        }
    }

    override fun readValue(savedInstanceState: Bundle?) {
    }

    override fun providerVMClass(): Class<LoginViewModel> =
        LoginViewModel::class.java

    override fun setListener() {
        // step is the countdown in seconds. For example, 60 shows "60秒后重试" and disables the code
        // button, while 0 or less blanks the label and enables the button again.
        viewModel.step.observe(viewLifecycleOwner) {
            if (it > 0) {
                viewBinding.yzm.text = String.format("%d秒后重试", it)
                viewBinding.yzm.isEnabled = false
            } else {
                viewBinding.yzm.text = ""
                viewBinding.yzm.isEnabled = true
            }
        }
        // Any emission hides the loading indicator turned on by the yzm click and calls startTime
        // with 60.
        viewModel.sendCodeData.observe(viewLifecycleOwner) {
            viewModel.isShowLoading().value = false
            viewModel.startTime(60)
        }
        // Clearing first keeps a token already held by the view model from being delivered again
        // when the observer attaches. The empty check below also drops that null.
        viewModel.loginData.value = null
        viewModel.loginData.observe(viewLifecycleOwner) {
            if (TextUtils.isEmpty(it)) return@observe
            viewModel.isShowLoading().value = false
            // The token is kept so that onResume can skip the form next time, and the phone number
            // is kept so that initView can prefill it.
            DataUtile.getDataUtile().saveString("TOKEN", it)
            viewModel.tokenViewModel.tokenData.postValue(it)
            DataUtile.getDataUtile().saveString("PHONE", viewBinding.phone.text.toString())
            // Setting step to 0 enables the code button again and blanks its countdown label.
            viewModel.step.value = 0
            viewBinding.code.setText("")
            viewModel.indexViewModel.getFootMenu()
        }
        viewModel.check.observe(viewLifecycleOwner) {
            viewBinding.check.setImageResource(if (it) R.drawable.three_icon_choice else R.drawable.three_icon_nochoice)
        }

        viewBinding.phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Submit is enabled only when the phone is non-blank and the code has more than two
            // characters: a 3-character code passes and a 2-character code does not. The code
            // watcher below applies the same rule, so editing either field re-checks it.
            override fun afterTextChanged(s: Editable?) {
                viewBinding.submit.isEnabled =
                    s?.isBlank() == false && viewBinding.code.text.toString().length > 2
            }
        })
        viewBinding.code.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewBinding.submit.isEnabled =
                    viewBinding.phone.text?.toString()?.isBlank() == false && s.toString().length > 2
            }
        })
        viewBinding.submit.setOnClickListener {
            viewModel.login(viewBinding.phone.text, viewBinding.code.text)
        }
        viewBinding.check.setOnClickListener {
            // A null state counts as false, so the first tap sets it to true.
            viewModel.check.value = !(viewModel.check.value ?: false)
        }
        viewBinding.yzm.setOnClickListener {
            viewModel.isShowLoading().value = true
            viewModel.sendCaptcha(viewBinding.phone.text)
        }

        // The span offsets are fixed to this text. Characters 0–7 are the lead-in phrase, 7–21 the
        // bracketed user agreement title, 21–22 the single joining character, and 22 to the end
        // the privacy policy title. Changing the text means changing the offsets.
        val ss =
            SpannableString("您已阅读并同意《浙里学车平台用户使用协议》和《浙里学车平台隐私政策》")

        // Taps on the plain lead-in text are forwarded to the check icon, so they toggle consent
        // the same way.
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewBinding.check.callOnClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ColorUtils.getColor(R.color.body_text_color)
                ds.isUnderlineText = false
            }
        }, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens WebActivity with the URL stored under "YONHU", or with the built-in
                // default when none is stored, using request code 200.
                startActivityForResult(Intent(requireContext(), WebActivity::class.java).apply {
                    putExtra(
                        "url",
                        DataUtile.getDataUtile()
                            .getString("YONHU", "https://www.driving-platform.example/htmls/p.html")
                    )
                }, 200)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ColorUtils.getColor(R.color.line_blue)
                ds.isUnderlineText = false
            }
        }, 7, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                viewBinding.check.callOnClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ColorUtils.getColor(R.color.body_text_color)
                ds.isUnderlineText = false
            }
        }, 21, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Works the same as the agreement span, but reads the URL from "YINSI".
                startActivityForResult(Intent(requireContext(), WebActivity::class.java).apply {
                    putExtra(
                        "url",
                        DataUtile.getDataUtile()
                            .getString("YINSI", "https://www.driving-platform.example/htmls/j.html")
                    )
                }, 200)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ColorUtils.getColor(R.color.line_blue)
                ds.isUnderlineText = false
            }
        }, 22, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        viewBinding.checkText.text = ss
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        viewBinding.checkText.movementMethod = LinkMovementMethod.getInstance()
        viewModel.init()
    }

    /**
     * Holds the time of the last back press that showed the toast. Starting at 0 means the first
     * press always shows it.
     */
    private var clickTime = 0L
    override fun clickBack() {
        val cTime = System.currentTimeMillis()
        // Presses at 0 ms and 1500 ms exit the app. Presses at 0 ms and 2500 ms show the toast
        // again and restart the two-second window.
        if (cTime - clickTime > 2000) {
            clickTime = cTime
            ToastUtils.showShort("2秒内再次按下返回键可关闭应用")
        } else {
            Utils.exit()
        }
    }

    override fun error() {
        super.error()
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentLoginBinding = FragmentLoginBinding.inflate(inflater, container, false)
}
