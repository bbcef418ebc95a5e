/*
 * Shows the profile screen and its menu. A pull-to-refresh calls getMenuList with pid, and the
 * view model's menuListData then fills the name, position, school and avatar views and the menu
 * list. Tapping a menu entry is routed by its path to a navigation action on the parent fragment's
 * controller, to a QR-code dialog, or to a toast. The QR bitmap is built once from the school id
 * and name and kept in bitewm. Tapping the avatar opens a picker and uploads the picked image
 * through editCoachPhoto, then loads the returned URL into the avatar.
 */
package com.norlatec.jx.view.fragment.index

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav.Companion.navigateSafe
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.databinding.DialogEwmBinding
import com.norlatec.jx.databinding.FragmentMineBinding
import com.norlatec.jx.model.LoginInfoVo
import com.norlatec.jx.model.Menu
import com.norlatec.jx.model.UploadPhotoBean
import com.norlatec.jx.tools.ImageLoad
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.MineMenuItemAdapter
import com.norlatec.jx.viewmodel.MineViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class MineFragment :
    BaseFragment<MineViewModel, FragmentMineBinding>() {
    /**
     * Created only when null in initView, so the same adapter and its list survive view recreation
     * while this fragment instance lives.
     */
    private var adapter: MineMenuItemAdapter? = null
    /**
     * Cache for the QR bitmap; once set it is never rebuilt, so later changes to the school data
     * do not alter the code shown.
     */
    private var bitewm: Bitmap? = null
    /**
     * Filled by readValue from arguments or saved state; the refresh listener unwraps it with !!,
     * so it must be set before the first refresh.
     */
    private var pid: Int? = null
    override fun initView() {
        setTitleText("我的")
        isShowBack(false)
        val layoutManager = LinearLayoutManager(requireContext())
        getViewBinding().recyclerView.layoutManager = layoutManager
        if (null == adapter) {
            adapter = MineMenuItemAdapter(requireContext()).apply {
                setItemClick(object : BaseRVBAdapter.ItemClick<Menu> {
                    override fun clickItem(position: Int, bean: Menu) {
                        // Any path not matched below falls through to the toast in the else
                        // branch.
                        when (bean.path) {
                            "MyOrders" -> {
                                // The directions belong to IndexFrament, so navigation goes
                                // through the parent fragment's controller; requireParentFragment
                                // throws if this fragment is not nested.
                                requireParentFragment().findNavController().navigateSafe(
                                    IndexFramentDirections.actionIndexFramentToMyOrderMainFragment()
                                )
                            }

                            "MyStudentOrders" -> {
                                requireParentFragment().findNavController().navigateSafe(
                                    IndexFramentDirections.actionIndexFramentToDBMOrderlMainFragment()
                                )
                            }

                            "AppointmentRecordExaminationHall" -> {
                                requireParentFragment().findNavController().navigateSafe(
                                    IndexFramentDirections.actionIndexFramentToKwzxFragment()
                                )
                            }

                            "MyCars" -> {
                                requireParentFragment().findNavController().navigateSafe(
                                    IndexFramentDirections.actionIndexFramentToMyCarsFragment()
                                )
                            }

                            "ClassModelInformation" -> {
                                requireParentFragment().findNavController().navigateSafe(
                                    IndexFramentDirections.actionIndexFramentToClassListFragment()
                                )
                            }

                            "EduHoursTestify" -> {
                                requireParentFragment().findNavController().navigateSafe(
                                    IndexFramentDirections.actionIndexFramentToCoachEducationFragment()
                                )
                            }


                            "About" -> {
                                requireParentFragment().findNavController().navigateSafe(
                                    IndexFramentDirections.actionIndexFramentToAboutFragment()
                                )
                            }

                            "AccountSecurity" -> {

                                requireParentFragment().findNavController().navigateSafe(
                                    IndexFramentDirections.actionIndexFramentToAccountFragment()
                                )
                            }

                            "MyQRCode" -> {
                                val dialog = Dialog(requireContext(), R.style.dialog)
                                val binding = DialogEwmBinding.inflate(LayoutInflater.from(dialog.context), null, false)
                                dialog.setContentView(binding.root)
                                val dialogWindow = dialog.window
                                dialogWindow?.apply {
                                    val lp = attributes
                                    // The trailing apply writes lp back to the window, because
                                    // editing the attributes object alone does not resize the
                                    // dialog; the width is the screen width minus 54 dp.
                                    lp?.apply {
                                        width = resources.displayMetrics.widthPixels - Utils.dp2px(resources, 54f)
                                    }.apply { dialogWindow.attributes = lp }
                                }
                                // The bitmap is set when the dialog shows; createEWM returns the
                                // cached bitmap if init has already built it.
                                dialog.setOnShowListener {
                                   binding.img.setImageBitmap(createEWM())
                                }
                                dialog.show()
                            }


                            else -> {
                                ToastUtils.showShort("该功能尚未开放，敬请期待!")
                            }
                        }
                    }
                })
            }
        }
        // Gives every menu item a 10 dp top offset and no other spacing.
        getViewBinding().recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.set(0, Utils.dp2px(resources, 10f), 0, 0)
            }
        })
        getViewBinding().recyclerView.adapter = adapter


        // Each emission re-renders the header and menu through init, scoped to the view lifecycle.
        getViewModel().menuListData.observe(viewLifecycleOwner) { init(it) }

        getViewBinding().icon.setOnClickListener {
            Utils.showPic(this, null, object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // Only the first key of the returned map is uploaded, as photoData.
                    val bitMapMap = Utils.getBitmapStrForList(requireActivity(), result)
                    val bean = UploadPhotoBean()
                    // personId comes from the cached login data and is null if menuListData has
                    // not loaded yet.
                    bean.personId = getViewModel().menuListData.value?.coachPO?.coachId
                    bean.photoData = bitMapMap.keys.toList()[0]

                    // A fresh LiveData per upload carries the result string from editCoachPhoto;
                    // it is observed with the view lifecycle so it stops when the view is
                    // destroyed.
                    val lv = MutableLiveData<String>()
                    lv.observe(this@MineFragment.viewLifecycleOwner) {
                        // The loading indicator is hidden for every result; a blank result only
                        // shows a toast and leaves the avatar as it was.
                        dissmissLoading()
                        if (it.isNullOrBlank()) com.norlatec.jx.tools.ToastUtils.showToastShortMid(
                            requireContext(),
                            "返回null"
                        )
                        else {
                            // Replaces index 0 instead of appending, so imageList holds at most
                            // one URL: the latest avatar.
                            if (imageList.size > 0)
                                imageList.removeAt(0)
                            imageList.add(0, it)
                            ImageLoad.loadImage(requireContext(), imageList[0], getViewBinding().icon)
                        }
                    }
                    getViewModel().editCoachPhoto(bean, lv) {
                    }

                }

                override fun onCancel() {

                }

            }, this, 1)
        }

    }

    /**
     * Written only by the upload observer; index 0 is the avatar URL that is currently shown.
     */
    val imageList = ArrayList<String>()
    /**
     * Stops the refresh spinner when loading fails, so it does not keep spinning.
     */
    override fun error() {
        getViewBinding().smart.finishRefresh()
    }


    override fun readValue(savedInstanceState: Bundle?) {
        // Arguments take priority: once they set pid, saved state is never read. Bundle.getInt
        // returns 0 when the key is missing.
        if (null == pid && arguments != null) pid = requireArguments().getInt("pid")
        if (null == pid && null != savedInstanceState) pid = savedInstanceState.getInt("pid")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Falls back to the arguments when pid is null; requireArguments throws if there are none.
        outState.putInt("pid", pid ?: requireArguments().getInt("pid"))
    }


    /**
     * The refresh is finished first so the spinner stops even when the data is null, in which case
     * the views stay unchanged.
     */
    private fun init(it: LoginInfoVo?) {
        getViewBinding().smart.finishRefresh()
        it?.let {
            getViewBinding().run {
                name.text = it.user?.realname
                zc.text = Utils.getPositionName(it.user?.type)
                address.text = it.schoolPO?.schoolName
                ImageLoad.setImageCircle(requireActivity(),it.schoolPO?.iconUrl ?: "",
                    R.drawable.home_image_default,R.drawable.home_image_default,icon)
            }
            // Called here to build and cache the bitmap early; the return value is not needed at
            // this point.
            createEWM()
            // Throws if menuList is null.
            adapter?.setList(it.menuList!!)
        }
    }
    private fun createEWM() : Bitmap?{
        // Built only on the first call; later calls return the same bitmap.
        if (bitewm == null) {
            val menuListData = getViewModel().menuListData
            val schoolCode = menuListData.value?.schoolPO?.trainingSchoolId
            val schoolName = menuListData.value?.schoolPO?.schoolName
            // Joins id and name with a pipe; a null part becomes the text "null". For example, id
            // 12 and name A give "12|A".
            val content = "${schoolCode}|${schoolName}"
            val str =content.toByteArray();
            // NO_WRAP keeps the Base64 text on one line, so it can be appended directly to the URI
            // below.
            val base64 = Base64.encodeToString(str, Base64.NO_WRAP);
            // Square image, 261 dp on each side, with null passed as the last argument.
            bitewm = Utils.createQRImage("zlxc://applicationfrom/${base64}" ,
                Utils.dp2px(resources, 261f),
                Utils.dp2px(resources, 261f),
                null)
        }
        return bitewm
    }
    override fun onResume() {
        super.onResume()
        // With no cached data, autoRefresh fires the refresh listener and so loads from the
        // server; otherwise the cached value is re-rendered without a request.
        if (getViewModel().menuListData.value == null) getViewBinding().smart.autoRefresh() else init(
            getViewModel().menuListData.value
        )
        initImmersionBar()
    }

    override fun providerVMClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    )= FragmentMineBinding.inflate(inflater, container,false)
    override fun setListener() {
        // Only pull-to-refresh is used; load-more is turned off.
        getViewBinding().smart.setEnableLoadMore(false)
        // Throws if neither the arguments nor the saved state supplied pid.
        getViewBinding().smart.setOnRefreshListener { getViewModel().getMenuList(pid!!) }
    }
}
