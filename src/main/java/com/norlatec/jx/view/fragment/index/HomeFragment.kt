/*
 * Shows the home screen: a header with the user's name, school and role, a menu grid built at run
 * time, a banner ad and, for the MASTER user type, an account balance and settlement statistics
 * panel with a month or date-range picker. Pull-to-refresh calls getMenuList. The returned menu
 * list is drawn by initMenu and pushed into the activity-scoped UserDataViewModel, whose
 * loginInfoData observer then calls init to style the header by user type. A menu tap only stores
 * the tapped Menu in menuData; the observer attached in onResume routes it by hrefType and path,
 * and onPause detaches that observer and clears the value. Scanning goes launch, then qrCode, then
 * onActivityResult, and the query field holds the statistics range shared by the header labels,
 * the dialog and getAccountStatistics.
 */
package com.norlatec.jx.view.fragment.index

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import cn.jiguang.jgssp.ad.ADJgBannerAd
import cn.jiguang.jgssp.ad.data.ADJgAdInfo
import cn.jiguang.jgssp.ad.error.ADJgError
import cn.jiguang.jgssp.ad.listener.ADJgBannerAdListener
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.huawei.hms.ml.scan.HmsScan
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav.Companion.navigateSafe
import com.norlatec.jx.databinding.DialogIndexTimeBinding
import com.norlatec.jx.databinding.FragmentHomeBinding
import com.norlatec.jx.databinding.HomeItemBinding
import com.norlatec.jx.databinding.HomeZcmxItemBinding
import com.norlatec.jx.model.AccountStatisticsVO
import com.norlatec.jx.model.CoachPO
import com.norlatec.jx.model.LoginInfoVo
import com.norlatec.jx.model.Menu
import com.norlatec.jx.model.QueryTime
import com.norlatec.jx.tools.DataUtile
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.ImageLoad
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.activity.CommonActivity
import com.norlatec.jx.view.activity.WebActivity
import com.norlatec.jx.view.adapter.HomeItemAdapter
import com.norlatec.jx.viewmodel.HomeViewModel
import com.norlatec.jx.viewmodel.UserDataViewModel

/**
 * HomeViewModel is scoped to this fragment by initViewModel, while its userDataViewModel comes
 * from the hosting activity, so login info written here is seen by other fragments of that
 * activity.
 */
class HomeFragment :
    BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    /**
     * Argument for the getMenuList call made on refresh. readValue fills it from arguments or
     * saved state, onSaveInstanceState writes it back, and a null value becomes 0 both in
     * getMenuList and in the saved bundle.
     */
    private var pid: Int? = null
    /**
     * Statistics range held as "yyyy-MM-dd HH:mm:ss" strings. The start is Utils.getFirstLong of
     * now plus " 00:00:00" and the end is Utils.getLastLong of now plus " 23:59:59", so both ends
     * cover whole days. Only the dialog's submit button replaces it; onResume, the dialog hints
     * and getAccountStatistics read it.
     */
    private var query = QueryTime(
        Utils.formatTime(Utils.getFirstLong(System.currentTimeMillis())) + " 00:00:00",
        Utils.formatTime(Utils.getLastLong(System.currentTimeMillis())) + " 23:59:59",
    )
    /**
     * True when query was picked as a month and false for a start and end date range. It decides
     * whether the header shows one month label or a from-to pair, and which tab the dialog opens
     * on.
     */
    private var isMonth = true
    override fun initView() {
        setTitleText("浙里学车")
        setTitleRightImageVisible(R.drawable.home_icon_saoyisao)
        isShowBack(false)
        // The activity-scoped UserDataViewModel is attached before any observer below touches
        // viewModel.userDataViewModel, which both the menu list observer and setListener use.
        viewModel.userDataViewModel = bind(
            ViewModelProvider(requireActivity()).get(
                UserDataViewModel::class.java
            )
        )
        // Every menu list result ends the refresh spinner. A non-null result rebuilds the menu
        // groups, stores the school id under "schoolId" and republishes the whole login info,
        // which drives the loginInfoData observer registered in setListener; menuList is assumed
        // non-null here.
        viewModel.menuListData.observe(viewLifecycleOwner) {
            viewBinding.smart.finishRefresh()
            if (it != null) {
                initMenu(it.menuList!!)
                DataUtile.getDataUtile().saveString("schoolId", it.schoolPO?.trainingSchoolId)
                viewModel.userDataViewModel.loginInfoData.value = it
            }
        }
        // The hasObservers guard keeps repeated initView calls on the same ViewModel from stacking
        // observers that would each navigate once per result.
        if (!viewModel.getTonganHostData.hasObservers()) {
            viewModel.getTonganHostData.observe(viewLifecycleOwner) {
                if (it != null) {
                    // The value is cleared before navigating, so a replay of the last value to a
                    // recreated view does not open the web screen a second time.
                    viewModel.getTonganHostData.value = null
                    requireParentFragment().findNavController().navigate(
                        IndexFramentDirections
                            .actionIndexFramentToWebFragment(
                                it, null
                            )
                    )
                }
            }
        }
        // Receives the coach picked in showCoash. The URL template is the target of the menu entry
        // still held in menuData, with {coachCard}, {coachName} and {coachPhone} replaced by the
        // coach's id card, name and phone; each null field becomes an empty string, and a null
        // menuData gives a null extra.
        viewModel.coachPOData.observe(viewLifecycleOwner) {
            if (it != null) {
                val i = Intent(requireContext(), WebActivity::class.java)
                i.putExtra("url",
                    viewModel.menuData.value?.target?.replace("{coachCard}", it.idcard ?: "")
                        ?.replace("{coachName}", it.coachName ?: "")
                        ?.replace("{coachPhone}", it.mobilePhone ?: "")
                )
                // Cleared before the activity starts, so a replay of the last value on return does
                // not open the page again.
                viewModel.coachPOData.value = null
                startActivity(i)
            }
        }
        // A null balance is ignored here, while a null statistics object still reaches
        // initStatistics, which then leaves the fields unchanged.
        viewModel.getAccountBalancesData.observe(viewLifecycleOwner) {
            if (it != null) {
                initBalance(it)
            }
        }
        viewModel.getAccountStatisticsData.observe(viewLifecycleOwner) {
            initStatistics(it)
        }
        // Each statistics row starts with its label and a formatted zero until
        // getAccountStatisticsData delivers values.
        viewBinding.apply {
            jcfjse.init("教材费结算额(元)")
            jse30.init("30%结算额(元)")
            tkjs.init("退款结算(元)")
            tgxy.init("退给学员(元)")
            kexsjse.init("科二学时结算额(元)")
            ksxsjse.init("科三学时结算额(元)")
            mnxsjse.init("模拟学时结算额(元)")
        }
        // Runs after the bindings exist, because loadBanner places the banner inside flContainer.
        loadBanner()
    }

    /**
     * Amounts arrive as whole cents. A value of 12345 becomes 123.45 before Utils.qfformat1
     * formats it.
     */
    fun HomeZcmxItemBinding.setValue(title: Long) {
        hintValue.text = Utils.qfformat1(title / 100.0)
    }

    /**
     * Resets a row to its label and a formatted 0.0, the same value field that setValue(0) would
     * produce.
     */
    fun HomeZcmxItemBinding.init(title: String) {
        hintTitle.text = title
        hintValue.text = Utils.qfformat1(0.0)
    }

    /**
     * Uses the fragment as the ViewModelStoreOwner, so HomeViewModel lives with this fragment,
     * unlike the activity-scoped UserDataViewModel.
     */
    override fun initViewModel(it: Class<HomeViewModel>): HomeViewModel =
        ViewModelProvider(this)[HomeViewModel::class.java]

    /**
     * Entry point of the scan button. qrCode runs at once only if all four permissions are already
     * granted; otherwise it runs after a request in which every permission is granted. A partial
     * grant or a denial shows a toast and starts no scan, and the denial message changes when the
     * user chose not to be asked again.
     */
    fun launch() {
        val permissions: MutableList<String> = ArrayList()
        permissions.add(Manifest.permission.CAMERA)
        permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
        permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
        if (XXPermissions.isGranted(requireContext(), permissions)) {
            qrCode()
        } else {
            XXPermissions.with(requireContext())
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                        // allGranted is false when at least one requested permission is still
                        // missing, so the scanner is not started.
                        if (!allGranted) {
                            ToastUtils.showLong("获取部分权限成功，但部分权限未正常授予")
                            return
                        }
                        qrCode()
                    }

                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        if (doNotAskAgain) {
                            ToastUtils.showLong("被永久拒绝授权，请手动授予相关权限")
                        } else {
                            ToastUtils.showLong("获取权限失败，请授予相关权限")
                        }
                    }
                })
        }
    }

    /**
     * Result handler for a ScanContract scan. Null contents, as on cancel, do nothing, and only
     * text starting with "zlxc-js:" navigates, passing the text after the prefix as the code;
     * "zlxc-js:ABC" gives "ABC". It is created as a field because activity-result callbacks must
     * be registered before the fragment is created.
     */
    private val barcodeLauncher: ActivityResultLauncher<ScanOptions> = registerForActivityResult(
        ScanContract()
    ) { result ->
        if (result.contents != null) {
            val prefix = "zlxc-js:"
            if (result.contents.startsWith(prefix)) {
                val code = result.contents.substring(prefix.length)
                requireParentFragment().findNavController()
                    .navigateSafe(
                        IndexFramentDirections
                            .actionIndexFramentToRegisterComfirmFragment(
                                code
                            )
                    )
            }
        }
    }

    /**
     * Opens CommonActivity with decode_mode 333 under request code 17. onActivityResult matches
     * that same 17 to read the scan, so the two numbers must change together.
     */
    private fun qrCode() {
        var intent = Intent(requireContext(), CommonActivity::class.java)
        intent.putExtra("decode_mode", 333)
        startActivityForResult(intent, 17)
    }

    /**
     * Override of the base error hook; it only ends the pull-to-refresh animation.
     */
    override fun error() {
        viewBinding.smart.finishRefresh()
    }

    /**
     * Shows a picker over the loaded coach list. Picking an entry publishes it to coachPOData,
     * whose observer in initView opens the web page, and clears coachData, so the next getCoachs
     * menu tap fetches the list again.
     */
    private fun showCoash() {
        DialogUtil.showPicker(
            requireContext(),
            "请选择教练",
            viewModel.coachData.value,
            ""
        ) { picker, selectedPosition, selectedOptions ->
            viewModel.coachPOData.value = selectedOptions[0] as CoachPO
            viewModel.coachData.value = null
        }
    }

    /**
     * Arguments are read first and saved state only if pid is still null. Bundle.getInt returns 0
     * for a missing key, so pid becomes non-null whenever arguments exist, even when they hold no
     * "pid" entry.
     */
    override fun readValue(savedInstanceState: Bundle?) {
        if (pid == null && arguments != null) {
            pid = requireArguments().getInt("pid")
        }
        if (pid == null && savedInstanceState != null) {
            pid = savedInstanceState.getInt("pid")
        }
    }

    /**
     * Stores 0 for a null pid, which readValue later restores as 0, not null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("pid", pid ?: 0)
    }

    /**
     * Pairs with onResume. Without the reset, the last tapped menu would be replayed to the new
     * observer on return and would repeat its navigation.
     */
    override fun onPause() {
        super.onPause()
        viewModel.menuData.removeObservers(viewLifecycleOwner)
        viewModel.menuData.value = null
    }

    /**
     * Routes a tapped menu entry. hrefType 1 picks an in-app destination by path, hrefType 2 opens
     * path as a URL in WebActivity, and any other hrefType or a null entry does nothing.
     */
    override fun onResume() {
        super.onResume()
        viewModel.menuData.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.hrefType != null && it.hrefType == 1) {
                    val path = it.path
                    when (path) {
                        "WebView" -> {
                            // Here target is the URL template. Placeholders are filled from the
                            // coach of the current login info, an absent coach or field gives an
                            // empty string, and a null target gives an empty URL.
                            requireParentFragment().findNavController().navigate(
                                IndexFramentDirections
                                    .actionIndexFramentToWebFragment(
                                        it.target?.replace(
                                            "{coachCard}",
                                            viewModel.userDataViewModel.loginInfoData.value?.coachPO?.idcard
                                                ?: ""
                                        )
                                            ?.replace(
                                                "{coachName}",
                                                viewModel.userDataViewModel.loginInfoData.value?.coachPO?.coachName
                                                    ?: ""
                                            )
                                            ?.replace(
                                                "{coachPhone}",
                                                viewModel.userDataViewModel.loginInfoData.value?.coachPO?.mobilePhone
                                                    ?: ""
                                            ) ?: "", null
                                    )
                            )
                        }

                        "ApplicationFrom" -> {
                            requireParentFragment().findNavController()
                                .navigateSafe(
                                    IndexFramentDirections
                                        .actionIndexFramentToDbmMainFragment()
                                )
                        }

                        "RegisteredStudents" -> {
                            requireParentFragment().findNavController()
                                .navigateSafe(
                                    IndexFramentDirections
                                        .actionIndexFramentToYBMMainNavFragment()
                                )
                        }

                        "RefundManagement" -> {
                            requireParentFragment().findNavController()
                                .navigateSafe(
                                    IndexFramentDirections
                                        .actionIndexFramentToTkglMainFragment(100)
                                )
                        }

                        "SchedulingManagement" -> {
                            // A blank target shows the toast, and return@observe leaves the
                            // observer without navigating.
                            if (it.target.isNullOrBlank()) {
                                ToastUtils.showShort("该功能尚未开放，敬请期待!")
                                return@observe
                            }
                            requireParentFragment().findNavController()
                                .navigate(
                                    IndexFramentDirections
                                        .actionIndexFramentToWebFragment(it.target!!, null)
                                )

                        }

                        "getCoachs" -> {
                            // With no coach list yet, a one-shot observer is added that opens the
                            // picker on the first non-null list and then removes all coachData
                            // observers of this view. The hasObservers check keeps repeated taps
                            // during the fetch from adding more; a list already loaded opens the
                            // picker directly.
                            if (viewModel.coachData.value.isNullOrEmpty()) {
                                if (!viewModel.coachData.hasObservers())
                                    viewModel.coachData.observe(viewLifecycleOwner) {
                                        if (it != null) {
                                            showCoash()
                                            viewModel.coachData.removeObservers(viewLifecycleOwner)
                                        }
                                    }
                                viewModel.getCoachs()
                            } else {
                                showCoash()
                            }
                        }

                        "MyStudent" -> {
                            // MyStudentsFragment gets 1 here and 2 for BindStudent, so both paths
                            // share one screen with a different argument.
                            requireParentFragment().findNavController()
                                .navigateSafe(
                                    IndexFramentDirections
                                        .actionIndexFramentToMyStudentsFragment(1)
                                )
                        }

                        "CarsManager" -> {
                            requireParentFragment().findNavController()
                                .navigateSafe(
                                    IndexFramentDirections
                                        .actionIndexFramentToCarsFragment()
                                )
                        }

                        "ComplaintManagement" -> {
                            requireParentFragment().findNavController()
                                .navigateSafe(
                                    IndexFramentDirections
                                        .actionIndexFramentToComplaintMainNavFragment(1)
                                )
                        }

                        "ApplicationFromOrder" -> {
                            requireParentFragment().findNavController()
                                .navigateSafe(
                                    IndexFramentDirections
                                        .actionIndexFramentToDBMOrderlMainFragment()
                                )
                        }

                        "PaymentRecords" -> {
                            requireParentFragment().findNavController()
                                .navigateSafe(
                                    IndexFramentDirections
                                        .actionIndexFramentToJfglMainFragment()
                                )
                        }

                        "Coachs" -> {
                            requireParentFragment().findNavController()
                                .navigateSafe(
                                    IndexFramentDirections
                                        .actionIndexFramentToCoachsFragment()
                                )
                        }

                        "StudentDriverDynamically" -> {
                            requireParentFragment().findNavController()
                                .navigateSafe(
                                    IndexFramentDirections
                                        .actionIndexFramentToLearningDynamicsNewFragment()
                                )
                        }

                        "SuppliesMall" -> {
                            requireParentFragment().findNavController()
                                .navigateSafe(
                                    IndexFramentDirections
                                        .actionIndexFramentToMallMainFragment()
                                )
                        }

                        "SiteManager" -> {
                            requireParentFragment().findNavController()
                                .navigateSafe(
                                    IndexFramentDirections
                                        .actionIndexFramentToSitesFragment()
                                )
                        }

                        "PreRegisteredStudents" -> {
                            requireParentFragment().findNavController()
                                .navigateSafe(
                                    IndexFramentDirections
                                        .actionIndexFramentToPreRegisteredStudentMainNavFragment()
                                )
                        }

                        "getTonganHost" -> {
                            // Only starts the lookup. Navigation happens in the getTonganHostData
                            // observer from initView when the result arrives.
                            viewModel.getTonganHost()
                        }

                        "BindStudent" -> {
                            requireParentFragment().findNavController()
                                .navigateSafe(
                                    IndexFramentDirections
                                        .actionIndexFramentToMyStudentsFragment(2)
                                )
                        }

                        "SettlementManagement" -> {
                            requireParentFragment().findNavController()
                                .navigateSafe(
                                    IndexFramentDirections
                                        .actionIndexFramentToJsglMainFragment()
                                )
                        }

                        "coachComplaint" -> {
                            requireParentFragment().findNavController()
                                .navigateSafe(
                                    IndexFramentDirections
                                        .actionIndexFramentToComplaintReplyMainFragment()
                                )
                        }

                        else -> {
                            // Any path not listed above, including a null path, shows the
                            // not-yet-available toast.
                            ToastUtils.showShort("该功能尚未开放，敬请期待!")
                        }
                    }
                } else if (it.hrefType != null && it.hrefType == 2) {
                    // Here path itself is the URL template, unlike hrefType 1, which uses target.
                    // Placeholders are filled from the login coach the same way.
                    val intent = Intent(requireContext(), WebActivity::class.java)
                    intent.putExtra(
                        "url", it.path?.replace(
                            "{coachCard}",
                            viewModel.userDataViewModel.loginInfoData.value?.coachPO?.idcard ?: ""
                        )
                            ?.replace(
                                "{coachName}",
                                viewModel.userDataViewModel.loginInfoData.value?.coachPO?.coachName
                                    ?: ""
                            )
                            ?.replace(
                                "{coachPhone}",
                                viewModel.userDataViewModel.loginInfoData.value?.coachPO?.mobilePhone
                                    ?: ""
                            )
                    )
                    startActivity(intent)
                }
            }
        }
        // With cached login info the header is restyled at once. Otherwise autoRefresh fires the
        // refresh listener from setListener, which loads the menu list.
        if (viewModel.userDataViewModel.loginInfoData.value != null) {
            init(viewModel.userDataViewModel.loginInfoData.value!!)
        } else {
            viewBinding.smart.autoRefresh()
        }
        // A cached menu list is drawn again, because the view and its bottom container may have
        // been recreated while the ViewModel kept the data.
        if (viewModel.menuListData.value != null) {
            init(viewModel.menuListData.value!!)
            initMenu(viewModel.menuListData.value?.menuList!!)
        }
        // Restores the header range label from query. Month mode shows one month label and hides
        // endTime; range mode shows the start, then " 至 " and the end.
        viewBinding.apply {
            if (isMonth) {
                endTime.visibility = View.GONE
                startTime.text = Utils.formatMonth(
                    Utils.stringToLong(
                        query.startTime,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                )
            } else {
                endTime.visibility = View.VISIBLE
                startTime.text = Utils.formatTime(
                    Utils.stringToLong(
                        query.startTime,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                )
                endTime.text = " 至 " + Utils.formatTime(
                    Utils.stringToLong(
                        query.endTime,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                )
            }
        }

    }

    /**
     * Rebuilds the menu. Each group becomes a HomeItemBinding with a title and a 3-column grid of
     * its children, and tapping a child only stores it in menuData for the onResume observer.
     * removeAllViews runs first so repeated calls do not duplicate groups.
     */
    private fun initMenu(it: ArrayList<Menu>) {
        viewBinding.apply {
            bottom.removeAllViews()
            var tempId: HomeItemBinding? = null
            // Gap above every group, the first included, converted from 10 dp to pixels.
            val margin = Utils.dp2px(requireActivity().resources, 10F)
            for ((index, menu) in it.withIndex()) {
                val v = HomeItemBinding.inflate(LayoutInflater.from(requireActivity()), bottom, false)
                v.name.text = menu.title
                v.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 3)
                v.recyclerView.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                var adapter = HomeItemAdapter(
                    requireActivity(),
                    menu.children,
                    v.recyclerView.width
                )
                adapter.setOnItemClickListener { clickedMenu ->
                    viewModel.menuData.value = clickedMenu
                }
                // Each freshly inflated RecyclerView gets its own single decoration, so
                // decorations do not pile up on rebuild.
                v.recyclerView.addItemDecoration(InitMenuItemDecoration(v.recyclerView, this@HomeFragment))
                v.recyclerView.adapter = adapter
                // Copies the inflated layout params into ConstraintLayout params so the group can
                // be chained vertically inside bottom.
                val ad = ConstraintLayout.LayoutParams(v.root.layoutParams)
                // Ids are R.id.hintid plus the index, which gives each group in one pass a
                // distinct id for the next group's topToBottom; the group at index 2 gets
                // R.id.hintid + 2.
                v.root.id = R.id.hintid + index
                // 第一组贴顶，其余依次排在上一组下方
                if (index == 0)
                    ad.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                else
                    ad.topToBottom = tempId!!.root.id
                ad.topMargin = margin
                bottom.addView(v.root, ad)
                // Kept so the next pass can constrain its group below this one. It is set whenever
                // index is above 0.
                tempId = v
            }
        }
    }

    /**
     * Styles the header for the logged-in user. The name is realname when present and nickname
     * otherwise. The MASTER type turns on the money panel and requests its data, and any other
     * type shows the scan button and hides the panel.
     */
    private fun init(it: LoginInfoVo) {
        viewBinding.apply {
            name.text = it?.user?.realname ?: if (it?.user?.realname == null) {
                it?.user?.nickname
            } else {
                it?.user?.realname
            }
            address.text = it?.schoolPO?.schoolName
            zc.text = Utils.getPositionName(it?.user?.type)
            ImageLoad.setImageCircle(
                requireActivity(),
                it?.schoolPO?.iconUrl ?: "",
                R.drawable.home_image_default,
                R.drawable.home_image_default,
                icon
            )
            // The MASTER layout calls noTitle and initImmersionBarLightIcons, colors the title
            // white, and pins top over topImg by constraining its top and bottom to topImg with
            // zero margins.
            if (it?.user?.type == "MASTER") {
                qrcode.visibility = View.GONE
                initImmersionBarLightIcons()
                titleBinding?.titleText?.setTextColor(
                    Color.WHITE
                )
                noTitle()
                bodyTitleText.visibility = View.VISIBLE
                // Coaches are prefetched only when no list is held, so the getCoachs menu entry
                // can open the picker without waiting.
                if (viewModel.coachData.value.isNullOrEmpty()) {
                    viewModel.getCoachs()
                }

                top.background = null
                topImg.visibility = View.VISIBLE
                money.visibility = View.VISIBLE
                val l = top.layoutParams as ConstraintLayout.LayoutParams
                l.topMargin = 0
                l.bottomMargin = 0
                l.topToTop = topImg.id
                l.bottomToBottom = topImg.id
                top.layoutParams = l
                top.invalidate()
                money.invalidate()
                bottom.invalidate()
                // Statistics use the current query, so they follow a range change; the balance
                // request takes no range.
                viewModel.getAccountBalances()
                viewModel.getAccountStatistics(query)


            } else {
                qrcode.visibility = View.VISIBLE
                money.visibility = View.GONE
                top.setBackgroundResource(R.drawable.home_top_back)
                initImmersionBar()
            }
        }
    }

    /**
     * A null object leaves every field as it was. Totals and rows are divided by 100 as in
     * setValue, so a totalIncome of 250000 shows as the formatted 2500.0.
     */
    private fun initStatistics(it: AccountStatisticsVO?) {
        viewBinding.apply {
            if (it != null) {
                zhdzze.text = Utils.qfformat1(it.totalIncome / 100.0)
                zhzcze.text = Utils.qfformat1(it.totalPay / 100.0)
                jcfjse.setValue(it.bookFee)
                jse30.setValue(it.thirtyPercentFee)
                tkjs.setValue(it.refundSchoolFee)
                tgxy.setValue(it.refundStudentFee)
                kexsjse.setValue(it.subjectTwoFee)
                ksxsjse.setValue(it.subjectThreeFee)
                mnxsjse.setValue(it.monitorFee)
            }
        }
    }

    /**
     * A null balance is shown as 0; like the other amounts, it is treated as cents and divided by
     * 100.
     */
    private fun initBalance(it: Long?) {
        viewBinding.apply {
            jgzhye.text = Utils.qfformat1((it ?: 0L) / 100.0)
        }
    }

    override fun setListener() {
        viewBinding.apply {
            qrcode.setOnClickListener {
                if (Utils.checkClick(it)) launch()
            }
            // Observers of this view's owner are removed before one is added, so a second
            // setListener call does not leave a duplicate.
            viewModel.isShowLoading.removeObservers(viewLifecycleOwner)
            viewModel.isShowLoading.observe(viewLifecycleOwner) {
                if (it == false) {
                    smart.finishRefresh()
                }
            }
            // Every login info change ends the loading state and restyles the header, and the
            // COACH type also loads the index advert list. A menu list result reaches the header
            // by this path.
            viewModel.userDataViewModel.loginInfoData.observe(viewLifecycleOwner) {
                viewModel.isShowLoading.value = false
                if (it != null) {
                    init(it)
                    if (it.user?.type == "COACH") {
                        viewModel.queryIndexAdvertList()
                    }
                }
            }
            // Toggles layoutVisi between shown and hidden and swaps the arrow icon and label to
            // match.
            layoutMore.setOnClickListener {
                if (layoutVisi.visibility == View.GONE) {
                    layoutVisi.visibility = View.VISIBLE
                    imgMore.setImageResource(R.drawable.third_icon_shouqi)
                    visibleText.text = "显示收起"
                } else {
                    layoutVisi.visibility = View.GONE
                    imgMore.setImageResource(R.drawable.third_icon_gengduo)
                    visibleText.text = "显示展开"
                }

            }
            smart.setEnableLoadMore(false)
            // Refresh sets loading to true. The spinner finishes when isShowLoading turns false,
            // which the loginInfoData observer also sets.
            smart.setOnRefreshListener {
                viewModel.isShowLoading.value = true
                viewModel.getMenuList(pid ?: 0)
            }
            time.setOnClickListener {
                if (!Utils.checkClick(it)) return@setOnClickListener
                // Builds the range dialog, where hint1 is the month tab and hint is the date-range
                // tab. Each field shows its current value as a hint and falls back to that hint
                // when its text is blank, so an untouched field keeps the current query.
                val d = Dialog(requireContext(), R.style.dialog)
                val dialogBinding = DialogIndexTimeBinding.inflate(
                    LayoutInflater.from(requireContext()),
                    null,
                    false
                )

                // Month tab: checks hint1, bolds its label and shows only the month field. The
                // hint tab below mirrors this for the date fields.
                dialogBinding.hint1.setOnClickListener {
                    dialogBinding.hint1.isChecked = true
                    dialogBinding.hint.isChecked = false
                    dialogBinding.hint.paint.isFakeBoldText = false
                    dialogBinding.hint1.paint.isFakeBoldText = true
                    dialogBinding.dayTime.visibility = View.GONE
                    dialogBinding.monthTime.visibility = View.VISIBLE
                }
                dialogBinding.hint.setOnClickListener {
                    dialogBinding.hint.isChecked = true
                    dialogBinding.hint1.isChecked = false
                    dialogBinding.hint1.paint.isFakeBoldText = false
                    dialogBinding.hint.paint.isFakeBoldText = true
                    dialogBinding.dayTime.visibility = View.VISIBLE
                    dialogBinding.monthTime.visibility = View.GONE
                }
                // Hints come from query, so reopening the dialog shows the last submitted range.
                dialogBinding.monthTime.hint = Utils.formatMonth(
                    Utils.stringToLong(
                        query.startTime,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                )

                dialogBinding.startTime.hint =
                    Utils.stringToString(query.startTime)
                dialogBinding.endTime.hint =
                    Utils.stringToString(query.endTime)
                // The picker opens at the month in the field, or at the hint when the field is
                // empty, parsed with "yyyy-MM".
                dialogBinding.monthTime.setOnClickListener {
                    DialogUtil.showMonth(
                        requireContext(),
                        "请选择查询月份",
                        Utils.stringToLong(
                            if (dialogBinding.monthTime.text.isNullOrBlank()) dialogBinding.monthTime.hint.toString() else dialogBinding.monthTime.text.toString(),
                            "yyyy-MM"
                        )
                    ) {

                            v, date ->
                        run {
                            dialogBinding.monthTime.text = Utils.formatMonth(date.time)
                        }
                    }
                }
                // The start and end pickers parse the field with "yyyy-MM-dd", and the chosen date
                // is written back through Utils.formatTime.
                dialogBinding.startTime.setOnClickListener {
                    DialogUtil.showTime(
                        requireContext(),
                        "请选择开始日期",
                        Utils.stringToLong(
                            if (dialogBinding.startTime.text.isNullOrBlank()) dialogBinding.startTime.hint.toString() else dialogBinding.startTime.text.toString(),
                            "yyyy-MM-dd"
                        )
                    ) {

                            v, date ->
                        run {
                            dialogBinding.startTime.text = Utils.formatTime(date.time)
                        }
                    }
                }
                dialogBinding.endTime.setOnClickListener {
                    DialogUtil.showTime(
                        requireContext(),
                        "请选择结束日期",
                        Utils.stringToLong(
                            if (dialogBinding.endTime.text.isNullOrBlank()) dialogBinding.endTime.hint.toString() else dialogBinding.endTime.text.toString(),
                            "yyyy-MM-dd"
                        )
                    ) { v, date ->
                        dialogBinding.endTime.text = Utils.formatTime(date.time)
                    }
                }
                // Cancel does not close the dialog. It clears the three fields and sets their
                // hints to defaults from the current time, so a following submit uses those
                // defaults instead of the previous query.
                dialogBinding.btnCancel.setOnClickListener {
                    dialogBinding.startTime.setText("")
                    dialogBinding.startTime.hint =
                        (Utils.formatTime(Utils.getFirstLong(System.currentTimeMillis())))
                    dialogBinding.endTime.setText("")
                    dialogBinding.endTime.hint =
                        (Utils.formatTime(Utils.getLastLong(System.currentTimeMillis())))
                    dialogBinding.monthTime.setText("")
                    dialogBinding.monthTime.hint =
                        (Utils.formatMonth(System.currentTimeMillis()))
                }
                // checkClick guards against repeated taps. The month tab builds query from
                // getFirstLong and getLastLong of the chosen month with whole-day times, and the
                // range tab takes the two dates as entered and appends the same times. Both then
                // request statistics and close the dialog.
                dialogBinding.submit.setOnClickListener {
                    if (!Utils.checkClick(it)) return@setOnClickListener
                    if (dialogBinding.hint1.isChecked) {
                        query = QueryTime(
                            Utils.formatTime(
                                Utils.getFirstLong(
                                    Utils.stringToLong(
                                        if (dialogBinding.monthTime.text.isNullOrBlank()) dialogBinding.monthTime.hint.toString() else dialogBinding.monthTime.text.toString(),
                                        "yyyy-MM"
                                    )
                                )
                            ) + " 00:00:00", Utils.formatTime(
                                Utils.getLastLong(
                                    Utils.stringToLong(
                                        if (dialogBinding.monthTime.text.isNullOrBlank()) dialogBinding.monthTime.hint.toString() else dialogBinding.monthTime.text.toString(),
                                        "yyyy-MM"
                                    )
                                )
                            ) + " 23:59:59"
                        )
                        viewBinding.endTime.visibility = View.GONE
                        viewBinding.startTime.text = Utils.formatMonth(
                            Utils.stringToLong(
                                query.startTime,
                                "yyyy-MM-dd HH:mm:ss"
                            )
                        )
                        isMonth = true
                    } else {

                        // Both dates are parsed only to compare them; the strings themselves
                        // become the query.
                        val startMillis = Utils.stringToLong(
                            if (dialogBinding.startTime.text.isNullOrBlank()) dialogBinding.startTime.hint.toString() else dialogBinding.startTime.text.toString(),
                            "yyyy-MM-dd"
                        )
                        val endMillis = Utils.stringToLong(
                            if (dialogBinding.endTime.text.isNullOrBlank()) dialogBinding.endTime.hint.toString() else dialogBinding.endTime.text.toString(),
                            "yyyy-MM-dd"
                        )
                        // Only a start after the end is rejected, so equal dates pass and give a
                        // one-day range. On rejection the dialog stays open and query is
                        // unchanged.
                        if (startMillis > endMillis) {
                            com.norlatec.jx.tools.ToastUtils.showToastShortMid(requireContext(), "开始时间不能大于结束时间，请重新选择")
                            return@setOnClickListener
                        }
                        // The dates are reused as strings, so "yyyy-MM-dd" plus " 00:00:00" gives
                        // the "yyyy-MM-dd HH:mm:ss" form that onResume and the hints parse.
                        query = QueryTime(
                            "${if (dialogBinding.startTime.text.isNullOrBlank()) dialogBinding.startTime.hint.toString() else dialogBinding.startTime.text.toString()} 00:00:00",
                            "${if (dialogBinding.endTime.text.isNullOrBlank()) dialogBinding.endTime.hint.toString() else dialogBinding.endTime.text.toString()} 23:59:59"
                        )
                        isMonth = false
                        viewBinding.apply {
                            endTime.visibility = View.VISIBLE
                            startTime.text = Utils.formatTime(
                                Utils.stringToLong(
                                    query.startTime,
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                            )
                            endTime.text = " 至 " + Utils.formatTime(
                                Utils.stringToLong(
                                    query.endTime,
                                    "yyyy-MM-dd HH:mm:ss"
                                )
                            )
                        }
                    }
                    viewModel.getAccountStatistics(query)
                    d.dismiss()
                }
                d.setContentView(dialogBinding.root)
                // The dialog is pinned to the right edge at full app height, and its width leaves
                // out 42 dp twice. With a 1080 px screen and 126 px for 42 dp, the width is 1080 -
                // 252 = 828 px.
                d.window?.setGravity(Gravity.RIGHT)
                val lp = d.window?.attributes
                lp?.height = ScreenUtils.getAppScreenHeight()
                lp?.width = ScreenUtils.getScreenWidth() - 2 * Utils.dp2px(
                    requireActivity().resources,
                    42F
                )
                d.window?.attributes = lp
                // On show, the tab matching isMonth is clicked in code, which applies its checked,
                // bold and visibility state.
                d.setOnShowListener {
                    if (isMonth)
                        dialogBinding.hint1.callOnClick()
                    else
                        dialogBinding.hint.callOnClick()
                }
                d.show()

            }
        }
    }

    /**
     * Handles only request code 17 from qrCode, with RESULT_OK and non-null data. The "scanResult"
     * array must hold exactly one HmsScan whose original value is non-empty and starts with
     * "zlxc-js:". The text after the prefix goes to the register-confirm screen; otherwise nothing
     * happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                if (requestCode == 17) {
                    val objectArray = data.getParcelableArrayExtra("scanResult")
                    // Only a single HmsScan result is handled
                    if (objectArray == null || objectArray.size != 1 || objectArray[0] == null || objectArray[0] !is HmsScan) {
                        return
                    }
                    if (!TextUtils.isEmpty((objectArray[0] as HmsScan).getOriginalValue())) {
                        val prefix = "zlxc-js:"
                        val originalValue = (objectArray[0] as HmsScan).getOriginalValue()
                        if (originalValue != null && originalValue.startsWith(prefix)) {
                            val code = originalValue.substring(prefix.length)
                            requireParentFragment().findNavController()
                                .navigateSafe(
                                    IndexFramentDirections
                                        .actionIndexFramentToRegisterComfirmFragment(
                                            code
                                        )
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports the same class that initViewModel builds.
     */
    override fun providerVMClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentHomeBinding =
        FragmentHomeBinding.inflate(inflater, container, false)

    /**
     * Current banner. loadBanner releases any previous instance before replacing it, and onAdClose
     * releases it after clearing the container.
     */
    private var jgBannerAd: ADJgBannerAd? = null
    /**
     * Creates a banner inside flContainer, sets it up and loads it. Most listener callbacks only
     * log; expose and close also act on flContainer.
     */
    private fun loadBanner() {
        if (null != jgBannerAd) {
            jgBannerAd!!.release()
        }
        jgBannerAd = null
        jgBannerAd = ADJgBannerAd(this, viewBinding.flContainer)

        jgBannerAd!!.setAutoRefreshInterval(30) //设置自动刷新间隔
        // 设置支持的平台
        jgBannerAd!!.setOnlySupportPlatform(null)
        jgBannerAd!!.setListener(object : ADJgBannerAdListener {
            override fun onAdReceive(adJgAdInfo: ADJgAdInfo) {
                LogUtils.d("onAdReceive...")
            }

            // Each exposure callback adds a new BannerPreDrawListener to flContainer's view tree
            // observer.
            override fun onAdExpose(adJgAdInfo: ADJgAdInfo) {
                LogUtils.d("onAdExpose...")
                viewBinding.flContainer.viewTreeObserver.addOnPreDrawListener(
                    BannerPreDrawListener(this@HomeFragment)
                )
            }

            override fun onAdClick(adJgAdInfo: ADJgAdInfo) {
                LogUtils.d("onAdClick...")
            }

            // Closing empties flContainer and releases both the banner and the ad info. The field
            // keeps its reference until the next loadBanner replaces it.
            override fun onAdClose(adJgAdInfo: ADJgAdInfo) {
                LogUtils.d("onAdClose...")
                viewBinding.flContainer.removeAllViews()
                jgBannerAd?.release()
                adJgAdInfo.release()
            }

            override fun onAdFailed(adJgError: ADJgError) {
                val failedJson = adJgError.toString()
                LogUtils.d("onAdFailed..." + failedJson)
            }
        })
        jgBannerAd!!.loadAd("YOUR_BANNER_AD_UNIT_ID")
    }
}
