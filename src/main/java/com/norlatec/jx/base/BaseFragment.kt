/*
 * Serves as the common parent for screens that pair a view model of type VM with a view binding of
 * type V, and wraps each screen's layout inside a shared frame that holds a title bar and a body
 * container. onCreateView inflates that frame and adds the subclass binding to the body.
 * onViewCreated then obtains and binds the view model, fills the title bar from the overridable
 * getters, and calls readValue, initView and setListener in that order. Binding a view model turns
 * its error data into toasts, a password dialog or an inline retry view, and turns its loading
 * flag into one loading dialog. onAttach registers the launchers whose results go to the
 * replaceable callback fields.
 */
package com.norlatec.jx.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.ImmersionFragment
import com.norlatec.jx.R
import com.norlatec.jx.databinding.ErrorConnectBinding
import com.norlatec.jx.databinding.ExcelInputLayoutBinding
import com.norlatec.jx.databinding.FragmentBaseBinding
import com.norlatec.jx.databinding.TitleLayoutBinding
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.FastClickUtil
import com.norlatec.jx.tools.LogUtil
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.viewmodel.TokenViewModel
import com.tencent.bugly.crashreport.CrashReport

abstract class BaseFragment<VM : BaseViewModel, V : ViewBinding> : ImmersionFragment() {
    /**
     * Set in onCreateView and not cleared in this class. Every helper reaches it through a safe
     * call and does nothing while it is null.
     */
    var baseBinding: FragmentBaseBinding? = null
    var titleBinding: TitleLayoutBinding? = null
    /**
     * Reset to false in onCreate and never set to true in this class, so onViewCreated calls the
     * no-argument initViewModel on every view creation unless a subclass sets it.
     */
    var viewModelHaveObserver = false

    lateinit var viewModel: VM
    lateinit var viewBinding: V
    /**
     * Simple class name of the concrete screen, used as the log tag and as the value sent to the
     * crash reporter in onCreateView.
     */
    var TAG = this.javaClass.simpleName

    /**
     * Saved in onSaveInstanceState and restored in onViewCreated before readValue runs, so
     * subclasses can read it there.
     */
    var isInit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelHaveObserver = false
    }

    /**
     * Gives the view model the host activity and the activity-scoped TokenViewModel, then observes
     * errorData and isShowLoading with viewLifecycleOwner. It must therefore run after the view
     * exists, and the observers go away when that view is destroyed. Both observers act only while
     * the fragment is added and visible.
     */
    fun <T : BaseViewModel> T.bind(): T {
        this.context = requireActivity()
        this.tokenViewModel = ViewModelProvider(requireActivity()).get(TokenViewModel::class.java)

        // An errorType of 1 is handled by code: 10114 opens the password dialog, 1004, 401 and
        // 1002 stay silent, and any other code toasts the message if there is one. Any other
        // errorType adds a retry view to the body.
        errorData.observe(viewLifecycleOwner, Observer {
            it?.apply {
                if (isAdded && isVisible) {
                    error()
                    if (this.errorType == 1) {
                        when (this.code) {
                            10114 -> {//提示修改密码
                                showWarningDialog()
                            }
                            1004, 401,1002 -> {}
                            else -> {
                                this.message?.apply { ToastUtils.showShort(this) }
                            }
                        }
                    } else {
                        // The body is used only for layout params here; the view is attached by
                        // addView below, and each such error adds another one.
                        val binding = ErrorConnectBinding.inflate(
                            LayoutInflater.from(requireActivity()),
                            baseBinding?.body,
                            false
                        )
                        binding.smartError.setEnableLoadMore(false)
                        // Pull-to-refresh hands errorUnit two callbacks, one that removes this
                        // retry view and one that finishes the refresh, and leaves it to the view
                        // model when to call each. If errorUnit is null, nothing is called.
                        binding.smartError.setOnRefreshListener {
                            errorUnit?.invoke(
                                { baseBinding?.body?.removeView(binding.root) },
                                { binding.smartError.finishRefresh() }
                            )
                        }
                        baseBinding?.body?.addView(binding.root)
                    }
                    // The error is cleared only when its message is non-blank; the null value this
                    // sets is skipped by the it?.apply above.
                    if (!this.message.isNullOrBlank()) {
                        LogUtil.d(TAG, "${this.code}-${this.message}")
                        this@bind.errorData.value = null
                    }
                }
            }
        })

        // The flag is logged even when the fragment is hidden and the change is ignored.
        isShowLoading.observe(viewLifecycleOwner, Observer {
            LogUtil.d(TAG, "showLoading$it")
            if (isAdded && isVisible) {
                loading(it)
            }
        })

        return this
    }

    /** bind() in the call form the screens use. */
    @JvmName("bindViewModel")
    fun <T : BaseViewModel> bind(vm: T): T = vm.bind()

    /**
     * viewBinding is lateinit, so calling this before onCreateView throws.
     */
    @JvmName("viewBindingOf")
    fun getViewBinding(): V = viewBinding

    /**
     * Throws if viewModel was never set, for example when providerVMClass returned null and the
     * subclass did not assign it.
     */
    @JvmName("viewModelOf")
    fun getViewModel(): VM = viewModel

    /**
     * 修改密码提示
     */
    private fun showWarningDialog() {
        // Dismissing the dialog, however that happens, navigates through the login-to-password
        // action with isBack set to false. navigate throws if the current destination does not own
        // that action.
        DialogUtil.showMessageComfirm(
            requireContext(),
            "登录密码过于简单，为了您的账户安全，请更改密码后重新登录！",
            {}
        ).setOnDismissListener {
            val bundle = bundleOf("isBack" to false)
            findNavController().navigate(R.id.action_loginFragment_to_passWordFragment, bundle)
        }

    }

    override fun initImmersionBar() {
        // Both bars are transparent with dark status text and dark navigation icons;
        // initImmersionBarLightIcons is the same setup with light icons and is not called from
        // this class.
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.transparent)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    fun initImmersionBarLightIcons() {
        ImmersionBar.with(this, false)
            .statusBarColor(R.color.transparent)
            .navigationBarColor(R.color.transparent)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .init()
    }

    /**
     * Hook that runs before each non-null error is handled in the bind observer; it is empty by
     * default.
     */
    open fun error() {

    }

    /**
     * Shows at most one dialog however many true values arrive, and a false value dismisses every
     * dialog in the list. Example: true, true, false opens one dialog and then closes it.
     */
    open fun loading(show: Boolean) {
        if (show) {
            if (loadingList.isEmpty()) showLoading()
        } else {
            while (!loadingList.isNullOrEmpty()) dissmissLoading()
        }
    }

    /**
     * Holds the loading dialogs that are showing; showLoading keeps it to one entry at most.
     */
    private val loadingList = arrayListOf<Dialog>()

    @Synchronized
    fun showLoading() {
        // The non-null assertion throws if DialogUtil.showLoading returns null.
        if (loadingList.isEmpty()) loadingList.add(DialogUtil.showLoading(requireContext())!!)
    }

    @Synchronized
    open fun dissmissLoading() {
        // Dismisses the oldest dialog and does nothing on an empty list, which lets loading(false)
        // loop until the list is empty.
        if (!loadingList.isNullOrEmpty()) loadingList.removeFirst().dismiss()
    }


    /**
     * Delegates to clickBack and shares its fast-click guard; the right title controls also end up
     * here unless clickRight is overridden.
     */
    open fun onBackPress() {
        clickBack()
    }

    open fun clickRight() {
        onBackPress()
    }


    /**
     * Taps that FastClickUtil reports as fast are ignored.
     */
    open fun clickBack() {
        if (FastClickUtil.isFastClick()) {
            return
        }
        findNavController().navigateUp()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        LogUtil.d(TAG, "onAttach")
        // If no permission dialog is showing and any permission is denied, this opens a dialog
        // that either launches the app settings page or runs cancelbackUnit, and it returns
        // without calling callbackUnit. Otherwise, including when a dialog is already showing,
        // callbackUnit runs. Example: {A=true, B=false} shows the dialog; {A=true} runs
        // callbackUnit.
        callback = ActivityResultCallback { result ->
            if (permissionDialog?.isShowing != true) {
                result.keys.forEach {
                    LogUtil.d(TAG + "ActivityResultCallback", it + result[it])
                    // Each key comes from the map's own key set, so the lookup finds a value.
                    if (!result[it]!!) {
                        permissionDialog =
                            DialogUtil.showMessage(
                                requireContext(),
                                "权限申请未通过，是否进入应用设置手动设置权限？",
                                {
                                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                    // The context passed to onAttach supplies the package name;
                                    // the result of the settings screen comes back through
                                    // onActivityResult.
                                    intent.data = Uri.fromParts("package", context.packageName, null)
                                    launcherActivity?.launch(intent)
                                },
                                { cancelbackUnit.invoke() }
                            )
                        return@ActivityResultCallback
                    }
                }
            }
            callbackUnit.invoke()
        }


        // Launchers have to be registered before the fragment reaches the created state, which is
        // why this happens in onAttach. Each attach replaces both fields.
        launcherPermisson = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            callback!!
        )
        // Every result goes to whatever lambda is in onActivityResult when it arrives.
        launcherActivity = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { onActivityResult(it) }

    }

    /**
     * The last dialog opened by the permission callback; while it is showing, further denials open
     * no second one.
     */
    var permissionDialog: Dialog? = null


    /**
     * Set these before launching launcherPermisson: callbackUnit runs after a grant, and
     * cancelbackUnit runs when the user declines the settings dialog.
     */
    var callbackUnit: () -> Unit = {}
    var cancelbackUnit: () -> Unit = {}
    var callback: ActivityResultCallback<Map<String, Boolean>>? = null
    var launcherPermisson: ActivityResultLauncher<Array<String>>? = null
    var launcherActivity: ActivityResultLauncher<Intent>? = null
    var onActivityResult: (ActivityResult) -> Unit = {}


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isInit", isInit)
    }

    /**
     * Returns the host activity instead of the nullable default, so it throws
     * IllegalStateException while the fragment is detached.
     */
    override fun getContext(): Context {
        return requireActivity()
    }

    /**
     * Replaces the body's top-to-bottom-of-title constraint (-1 clears it) with top-to-top of the
     * title, so the body starts under the title bar and the title overlays it.
     */
    fun bodyTop() {
        baseBinding?.run {
            val layoutParams = body.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topToBottom = -1
            layoutParams.topToTop = title.root.id
            body.layoutParams = layoutParams
        }
    }
    
    fun noTitle(){
        titleBinding?.run { root.visibility = View.GONE }
    }

    /**
     * Unlike noTitle, this keeps the title bar's space and hides only its contents and background.
     */
    fun hideTitleContents(){
        titleBinding?.run {
            titleRightText.visibility = View.GONE
            titleText.visibility = View.GONE
            back.visibility=View.GONE
            right.visibility=View.GONE
            root.setBackgroundColor(Color.TRANSPARENT)
        }
    }
    /**
     * A null or blank value keeps the right text hidden in onViewCreated.
     */
    open fun getTitleRight(): String? {
        return null
    }

    open fun getTitleText(): String {
        return ""
    }

    fun setTitleText(txt: String) {
        titleBinding?.titleText?.setText(txt)
    }

    /**
     * Takes a drawable rather than a flag; it makes the right icon visible and sets that image.
     */
    fun setTitleRightImageVisible(@DrawableRes res: Int) {
        titleBinding?.right?.apply {
            visibility = View.VISIBLE
            setImageResource(res)
        }
    }

    fun setTitleRightTextColor(@ColorInt txt: Int) {
        titleBinding?.titleRightText?.setTextColor(txt)
    }

    fun setTitleRightTextVisible(txt: String) {
        titleBinding?.apply {
            titleRightText.apply {
                visibility = View.VISIBLE
                setText(txt)
            }
        }
    }

    fun isShowBack(flag: Boolean) {
        titleBinding?.back?.visibility = if (flag) View.VISIBLE else View.GONE
    }

    /**
     * When true, onViewCreated turns the title text and right text white and sets the back icon to
     * home_icon_returnbai.
     */
    open fun isTitleTry(): Boolean {
        return false
    }

    fun titleTran(){
        titleBinding?.root?.setBackgroundColor(Color.TRANSPARENT)
    }
    /**
     * Returning null skips automatic view model creation, so the subclass must assign viewModel
     * itself.
     */
    abstract fun providerVMClass(): Class<VM>?
    open fun initViewModel() {

    }

    /**
     * Scopes the view model to the parent fragment, so requireParentFragment throws when there is
     * none. Fragments under the same parent share one instance per class.
     */
    open fun initViewModel(vmClass: Class<VM>): VM {
        return ViewModelProvider(requireParentFragment()).get(vmClass)
    }

    /**
     * onCreateView adds the returned root to the body itself; a root that is already attached here
     * would make that addView throw.
     */
    abstract fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): V

    abstract fun setListener()

    /**
     * Receives the saved bundle, which is null on first creation; it runs after isInit has been
     * restored.
     */
    abstract fun readValue(bundle: Bundle?)

    abstract fun initView()

    /**
     * Adds 10dp above every item except adapter position 0. An item reporting position -1 gets no
     * gap, and each call adds another decoration.
     */
    fun RecyclerView.setDecoration() {
        addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 除第一项外，条目顶部留出间距
                    if (parent.getChildAdapterPosition(view) > 0) {
                        outRect.top = Utils.dp2px(this@setDecoration.resources, 10f)
                    }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Uses the overridden getContext, so the fragment must be attached at this point.
        CrashReport.putUserData(context, "Fragment", TAG)
        baseBinding = FragmentBaseBinding.inflate(inflater, container, false)
        this.titleBinding = baseBinding?.title
        // The body is the parent only for layout params; the root is added to it on the next line.
        viewBinding = getViewBinding(inflater, baseBinding?.body, savedInstanceState)
        baseBinding?.body?.addView(viewBinding.root)
        return baseBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtil.d(TAG, "onViewCreated")
        // A view model is created and bound when none exists yet, or when the kept one has lost
        // its errorData observers with the previous view. Otherwise the bound instance is reused.
        if ((!::viewModel.isInitialized || !viewModel.errorData.hasObservers())) {
            providerVMClass()?.apply {
                viewModel = initViewModel(this).bind()
            }
        }
        if (!viewModelHaveObserver) {
            initViewModel()
        }
        titleBinding?.apply {
            titleText.apply {
                text = getTitleText()
                if (isTitleTry()) setTextColor(Color.WHITE)
            }
            titleRightText.apply {
                val str = getTitleRight()
                text = str
                if (isTitleTry()) {
                    setTextColor(Color.WHITE)
                }
                // A null or blank value hides the text; the click listener is set either way.
                visibility = if (str == null || str.isBlank()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                setOnClickListener {
                    clickRight()
                }
            }
            right.setOnClickListener {
                clickRight()
            }
            back.apply {
                if (isTitleTry()) {
                    setImageResource(R.drawable.home_icon_returnbai)
                }
                setOnClickListener {
                    clickBack()
                }
            }
        }
        // A saved value wins; without a bundle or without the key, the field keeps its current
        // value.
        isInit = savedInstanceState?.takeIf { it.containsKey("isInit") }?.run {
            getBoolean("isInit")
        } ?: isInit
        // readValue sees the restored state before initView builds the screen and setListener
        // wires it.
        readValue(savedInstanceState)
        LogUtil.d(TAG, "readValue")
        initView()
        LogUtil.d(TAG, "initView")
        setListener()
        LogUtil.d(TAG, "setListener")
    }

    /**
     * Only forwards to super; the Context overload above does the registration.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
    }

    override fun onResume() {
        super.onResume()
        LogUtil.d(TAG, "onResume")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtil.d(TAG, "onDestroy")
    }

    override fun onStop() {
        super.onStop()
        LogUtil.d(TAG, "onStop")
    }

    override fun onPause() {
        super.onPause()
        LogUtil.d(TAG, "onPause")
    }

    /**
     * Shows money and mmmm and hides value. It pins money to the parent end (0 is the parent id)
     * with a 15dp margin, and places mmmm right before money after clearing its start constraint
     * with -1.
     */
    fun ExcelInputLayoutBinding.setJE(): ExcelInputLayoutBinding {
        mmmm.visibility = View.VISIBLE
        money.visibility = View.VISIBLE
        value.visibility = View.GONE
        val layoutParams = money.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.endToEnd = 0
        layoutParams.marginEnd = Utils.dp2px(requireActivity().resources, 15f)
        layoutParams.startToEnd = -1
        money.layoutParams = layoutParams
        val layoutParams1 = mmmm.layoutParams as ConstraintLayout.LayoutParams
        layoutParams1.startToStart = -1
        layoutParams1.endToStart = money.id
        mmmm.layoutParams = layoutParams1
        return this
    }


    /**
     * hint1 shows only when mast is true, click is hidden, and the default value hint is a prefix
     * followed by hintText.
     */
    fun ExcelInputLayoutBinding.setInput(
        mast: Boolean,
        hintText: String,
        valueHint: String = "请输入$hintText"
    ): ExcelInputLayoutBinding {
        hint.text = hintText
        hint1.visibility = if (mast) View.VISIBLE else View.GONE
        value.hint = valueHint
        click.visibility = View.GONE
        return this
    }

    /**
     * Disables value and shows the arrow; unlike setInput, it leaves click's visibility unchanged.
     */
    fun ExcelInputLayoutBinding.setChoose(
        mast: Boolean,
        hintText: String,
        valueHint: String = "请选择$hintText"
    ): ExcelInputLayoutBinding {
        hint.text = hintText
        hint1.visibility = if (mast) View.VISIBLE else View.GONE
        value.hint = valueHint
        value.isEnabled = false
        arrow.visibility = View.VISIBLE
        return this
    }

    /**
     * These forms take the binding as a plain argument under their own JVM names and delegate to
     * the extension functions above.
     */
    @JvmName("setInputOf")
    fun setInput(binding: ExcelInputLayoutBinding, mast: Boolean, hintText: String, valueHint: String = "请输入$hintText") =
        binding.setInput(mast, hintText, valueHint)

    @JvmName("setChooseOf")
    fun setChoose(binding: ExcelInputLayoutBinding, mast: Boolean, hintText: String, valueHint: String = "请选择$hintText") =
        binding.setChoose(mast, hintText, valueHint)

    @JvmName("setJEOf")
    fun setJE(binding: ExcelInputLayoutBinding) = binding.setJE()

    @JvmName("setDecorationOf")
    fun setDecoration(recyclerView: RecyclerView) = recyclerView.setDecoration()

    /**
     * Sets only the texts; the visibility and hints set by setInput or setChoose stay as they are.
     */
    fun ExcelInputLayoutBinding.setValue(hintText: String, valueText: String) {
        hint.text = hintText
        value.setText(valueText)
    }
}
