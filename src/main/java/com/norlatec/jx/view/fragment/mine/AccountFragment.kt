/*
 * Shows account-security rows for password, bound phone and role, filled from login info held in
 * an activity-scoped UserDataViewModel. Logout, the account-closing notice and navigation to the
 * password page are wired here too.
 */
package com.norlatec.jx.view.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.FragmentAccountBinding
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.viewmodel.UserDataViewModel

class AccountFragment : BaseFragment<UserDataViewModel, FragmentAccountBinding>() {
    override fun initView() {
        setTitleText("账号安全")
        titleTran()
        // Taking the view model from the activity scope shares the loaded login info with other
        // fragments of the same activity.
        viewModel = ViewModelProvider(requireActivity())[UserDataViewModel::class.java].bind()
        getViewBinding().run {
            val viewModel = getViewModel()
            setChoose(pass, false, "浙里学车密码", "去修改")
            // The phone and role rows start empty and are refilled by the observer below once
            // login info arrives.
            setChoose(phone, false, "绑定手机号", "")
            setChoose(js, false, "账号角色", "")
            viewModel.loginInfoData.observe(viewLifecycleOwner){
                setChoose(js, false, "账号角色", Utils.getPositionName(it?.user?.type))
                // A null user or mobile gives an empty phone row.
                setChoose(phone, false, "绑定手机号", it?.user?.mobile?:"")
                setChoose(js, false, "账号角色", Utils.getPositionName(it?.user?.type))
            }
            // Login info is fetched only when none is cached, so returning to this screen does not
            // reload it.
            if(viewModel.loginInfoData.value==null){
                viewModel.getLoginInfo()
            }
            logout.setOnClickListener {
                // Writes a fixed string into the shared token LiveData so that its observers are
                // notified.
                viewModel.tokenViewModel.tokenData.value="321"
            }
            unregister.setOnClickListener {
                // The callback is empty, so the dialog only shows the notice.
                DialogUtil.showMessage(requireContext(),"您的账号注销后将无法再登录该APP，并且账号注销后，各项信息将被清空且无法恢复，请谨慎使用此功能。如您还需要注销账号，请联系您所在驾校的管理后台的管理员，为您操作注销。", {})
            }

        }
    }

    override fun readValue(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
        getViewBinding().run {
            pass.click.setOnClickListener {
                findNavController().navigate(AccountFragmentDirections.actionAccountFragmentToPassWordFragment())
            }
        }
    }

    override fun providerVMClass(): Class<UserDataViewModel> {
        return UserDataViewModel::class.java
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentAccountBinding {
        return FragmentAccountBinding.inflate(inflater, container, false)
    }

}
