/*
 * Drives a two-mode form for filing a complaint (args.type 1) or a report (args.type 2) against a
 * driving school, a coach or a platform, then submits it through ComplaintReplyViewModel. The
 * target is tracked as the integer complaintTarget, set by the check buttons and the platform
 * picker; school and coach choices arrive back from selection screens through this back stack
 * entry's saved state. Up to three photos are uploaded one by one, and the strings returned are
 * kept in imageList, which initImageList renders into three slots. On submit, the fields are
 * checked in a fixed order, packed into SchoolAppComplaintPO and sent, and a successful reply pops
 * the screen.
 */
package com.norlatec.jx.view.fragment.complaintreply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav
import com.norlatec.jx.databinding.FragmentComplaintreplyBinding
import com.norlatec.jx.model.CoachPO
import com.norlatec.jx.model.EnumVo
import com.norlatec.jx.model.SchoolAppComplaintPO
import com.norlatec.jx.model.TrainingSchoolWebListVO
import com.norlatec.jx.model.Upload
import com.norlatec.jx.tools.ImageLoad
import com.norlatec.jx.tools.PickerUtil
import com.norlatec.jx.tools.ToastUtils
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.viewmodel.ComplaintReplyViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * All fields live on the fragment instance rather than the view, so they survive a trip to a
 * selection screen and back while the view is rebuilt.
 */
class ComplaintFragment : BaseFragment<ComplaintReplyViewModel, FragmentComplaintreplyBinding>() {

    /**
     * Both are null until a selection screen returns one; clear() resets both, and submit requires
     * them depending on complaintTarget.
     */
    private var coachBean: CoachPO? = null
    private var schoolBean: TrainingSchoolWebListVO? = null
    /**
     * -1 means nothing chosen yet, 0 is the platform tab with no platform picked, 1 is school, 2
     * is coach, 3 to 6 come from the platform picker, and 100 is the "other" tab with no platform
     * picked. Submit rejects 0 and 100.
     */
    private var complaintTarget: Int = -1
    /**
     * Holds at most three strings returned by the upload call, in slot order; index 0 feeds img1,
     * index 1 img2 and index 2 img3.
     */
    val imageList = arrayListOf<String>()
    /**
     * Word prefixed onto the title, hints, button labels and toasts; it stays empty if args.type
     * is neither 1 nor 2.
     */
    var str: String = ""
    override fun initView() {
        val b = viewBinding
        // Observes values written under the keys "coachBean" and "schoolBean" into this entry's
        // saved state, so a choice made on a selection screen is shown after navigating back, and
        // it is also stored in the field that submit checks.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<CoachPO?>(
            "coachBean"
        )?.observe(viewLifecycleOwner) {
            coachBean = it
            b.apply {
                coachName.setText(it?.coachName)
            }
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<TrainingSchoolWebListVO?>(
            "schoolBean"
        )?.observe(viewLifecycleOwner) {
            schoolBean = it
            b.apply {
                schoolName.setText(it?.schoolName)
            }
        }
        // args must already be set by readValue here, or the lateinit access throws.
        when (args.type) {
            1 -> {
                str = "投诉"
            }
            2 -> {
                str = "举报"
            }
        }
        setTitleText(str)
        b.hint.setText(str + "类型")
        b.hint1.setText(str + "内容")
    }

    override fun initViewModel(it: Class<ComplaintReplyViewModel>): ComplaintReplyViewModel =
        ViewModelProvider(this).get(it)

    /**
     * Runs whenever a target tab is clicked, so switching tabs drops any photos, text, phone,
     * anonymity choice and selected school or coach from the previous tab.
     */
    private fun clear() {
        imageList.clear()
        initImageList()
        viewBinding.apply {
            coachName.setText("")
            desc.setText("")
            phone.setText("")
            nm.isChecked = false
            schoolName.setText("")
            // A platform picked from the picker falls back to the unselected "other" state
            if (complaintTarget in 3..99) {
                complaintTarget = 100
            }
            schoolBean = null
            coachBean = null
        }
    }

    /**
     * Shows one more slot than there are images, up to three. With 0 images, only img1 shows, as
     * an empty add slot. With 1, img1 shows the image and img2 an empty slot. With 2, img3 becomes
     * the empty slot. With 3, all three show images.
     */
    fun initImageList() {
        viewBinding.apply {
            // The anonymity listener is set again on every call, replacing the previous one;
            // checking it hides the phone field, which submit then skips.
            nm.setOnCheckedChangeListener { _, isChecked ->
                phone.visibility = if (isChecked) View.GONE else {
                    View.VISIBLE
                }
            }
            if (imageList.isNullOrEmpty()) {
                img2.root.visibility = View.GONE
                img3.root.visibility = View.GONE
                img1.apply {
                    haveimg.visibility = View.GONE
                    noimg.visibility = View.VISIBLE
                    image.setImageDrawable(null)
                }

            } else {
                img2.root.visibility = View.VISIBLE
                img1.apply {
                    haveimg.visibility = View.VISIBLE
                    noimg.visibility = View.GONE
                    image.setImageDrawable(null)
                    ImageLoad.loadImage(requireContext(), imageList[0], image)
                }
                // image is cleared before each load so that a slot never briefly shows the picture
                // previously at that position after a removal.
                if (imageList.size > 1) {
                    img3.root.visibility = View.VISIBLE
                    img2.apply {
                        haveimg.visibility = View.VISIBLE
                        noimg.visibility = View.GONE
                        image.setImageDrawable(null)
                        ImageLoad.loadImage(requireContext(), imageList[1], image)
                    }
                    if (imageList.size > 2) {
                        img3.apply {
                            haveimg.visibility = View.VISIBLE
                            noimg.visibility = View.GONE
                            image.setImageDrawable(null)
                            ImageLoad.loadImage(requireContext(), imageList[2], image)
                        }
                    } else {
                        img3.apply {
                            haveimg.visibility = View.GONE
                            noimg.visibility = View.VISIBLE
                            image.setImageDrawable(null)
                        }
                    }
                } else {
                    img3.root.visibility = View.GONE
                    img2.apply {
                        haveimg.visibility = View.GONE
                        noimg.visibility = View.VISIBLE
                        root.visibility = View.VISIBLE
                        image.setImageDrawable(null)
                    }
                }
            }
        }
    }

    override fun setListener() {
        viewBinding.apply {
            submit.setOnClickListener {
                // Checks stop at the first failure, in this order: platform chosen, school for
                // target 1, coach then school for target 2, content, and phone unless anonymous.
                when (complaintTarget) {
                    0, 100 -> {
                        ToastUtils.showToastShortMid(requireContext(), "请选择" + str + "平台")
                        return@setOnClickListener
                    }
                }
                when (complaintTarget) {
                    1 -> {
                        if (schoolBean == null) {
                            ToastUtils.showToastShortMid(requireContext(), "请选择驾校")
                            return@setOnClickListener
                        }
                    }
                }
                when (complaintTarget) {
                    2 -> {
                        if (coachBean == null) {
                            ToastUtils.showToastShortMid(requireContext(), "请选择教练")
                            return@setOnClickListener
                        }
                        if (schoolBean == null) {
                            ToastUtils.showToastShortMid(requireContext(), "请选择所属驾校")
                            return@setOnClickListener
                        }
                    }
                }
                // The non-null assertion relies on the edit text's text being non-null here; blank
                // means whitespace only.
                if (desc.text!!.isBlank()) {
                    ToastUtils.showToastShortMid(requireContext(), "请输入" + str + "内容")
                    return@setOnClickListener
                }
                if (!nm.isChecked) {
                    if (phone.text!!.isBlank()) {
                        ToastUtils.showToastShortMid(requireContext(), "请输入联系电话")
                        return@setOnClickListener
                    }
                }
                // schoolName and coachName are sent for any target, so they are null unless a
                // school or coach was selected after the last clear().
                val send = SchoolAppComplaintPO()
                send.complaintTarget = complaintTarget
                send.actionType = args.type
                send.content = desc.text.toString().trim()
                // The image strings are sent as one JSON array string, for example ["u1","u2"],
                // and as "[]" when there are no photos.
                send.images = Utils.getGson()?.toJson(imageList)
                // The flag is inverted relative to the checkbox: checked (anonymous) sends 0,
                // unchecked sends 1 together with the trimmed phone.
                send.anonymityFlag = if (nm.isChecked) 0 else 1
                if (!nm.isChecked) {
                    send.informerPhone = phone.text.toString().trim()
                }
                send.schoolName = schoolBean?.schoolName
                send.coachName = coachBean?.coachName
                // A fresh LiveData is made per submit; any value posted to it counts as success,
                // so it shows the toast and leaves the screen.
                val liveData = MutableLiveData<Any>()
                liveData.observe(viewLifecycleOwner) {
                    ToastUtils.showToastShortMid(requireContext(), str + "成功")
                    dissmissLoading()
                    findNavController().navigateUp()
                }
                // On failure only a toast is shown, built from the error's message and code; the
                // form stays filled so the user can retry.
                viewModel.addSchoolAppComplaint(send, liveData, error = {
                    ToastUtils.showToastShortMid(requireContext(), str + "失败!" + it.message+it.code)
                })
            }
            img1.click.setOnClickListener {
                Utils.showPic(this@ComplaintFragment, null, object :
                    OnResultCallbackListener<LocalMedia> {
                    override fun onResult(mutableList: ArrayList<LocalMedia>) {
                        // Each entry of the returned map is uploaded separately, with its key as
                        // the payload, and each upload gets its own LiveData observer.
                        val map = Utils.getBitmapStrForList(requireActivity(), mutableList)
                        map.forEach {
                            val send = Upload()
                            send.img = it.key
                            val liveData = MutableLiveData<String>()
                            liveData.observe(viewLifecycleOwner) { string: String? ->
                                dissmissLoading()
                                if (!string.isNullOrBlank()) {
                                    // Replaces slot 0 when it is filled, otherwise inserts at the
                                    // front. For example, ["a","b"] becomes ["new","b"], and []
                                    // becomes ["new"].
                                    if (imageList.size > 0) {
                                        imageList.removeAt(0)
                                    }
                                    imageList.add(0, string)
                                    initImageList()
                                } else {
                                    ToastUtils.showToastShortMid(
                                        requireContext(),
                                        "返回null"
                                    )
                                }
                            }
                            viewModel.uploadSchoolAppComplaintPhoto(send, liveData, {
                                ToastUtils.showToastShortMid(
                                    requireContext(), "上传失败:" + it.message+it.code
                                )
                            })
                        }
                    }

                    override fun onCancel() {}
                }, this@ComplaintFragment, 1)
            }
            img2.click.setOnClickListener {
                Utils.showPic(this@ComplaintFragment, null, object :
                    OnResultCallbackListener<LocalMedia> {
                    override fun onResult(mutableList: ArrayList<LocalMedia>) {
                        val map = Utils.getBitmapStrForList(requireActivity(), mutableList)
                        map.forEach {
                            val send = Upload()
                            send.img = it.key
                            val liveData = MutableLiveData<String>()
                            liveData.observe(viewLifecycleOwner) { string: String? ->
                                dissmissLoading()
                                if (!string.isNullOrBlank()) {
                                    // Replaces slot 1 only when it exists; with one image, ["a"]
                                    // becomes ["a","new"]. The slot is only visible once imageList
                                    // has at least one entry.
                                    if (imageList.size > 1) {
                                        imageList.removeAt(1)
                                    }
                                    imageList.add(1, string)
                                    initImageList()
                                } else {
                                    ToastUtils.showToastShortMid(
                                        requireContext(),
                                        "返回null"
                                    )
                                }
                            }
                            viewModel.uploadSchoolAppComplaintPhoto(send, liveData, {
                                ToastUtils.showToastShortMid(
                                    requireContext(), "上传失败:" + it.message+it.code
                                )
                            })
                        }
                    }

                    override fun onCancel() {}
                }, this@ComplaintFragment, 1)
            }
            img3.click.setOnClickListener {
                Utils.showPic(this@ComplaintFragment, null, object :
                    OnResultCallbackListener<LocalMedia> {
                    override fun onResult(mutableList: ArrayList<LocalMedia>) {
                        val map = Utils.getBitmapStrForList(requireActivity(), mutableList)
                        map.forEach {
                            val send = Upload()
                            send.img = it.key
                            val liveData = MutableLiveData<String>()
                            liveData.observe(viewLifecycleOwner) { string: String? ->
                                dissmissLoading()
                                if (!string.isNullOrBlank()) {
                                    // Unlike the other slots, this one appends after removing
                                    // index 2. With two images, ["a","b"] becomes ["a","b","new"],
                                    // and with three, the old third entry is dropped before the
                                    // new one is appended.
                                    if (imageList.size > 2) {
                                        imageList.removeAt(2)
                                    }
                                    imageList.add(string)
                                    initImageList()
                                } else {
                                    ToastUtils.showToastShortMid(
                                        requireContext(),
                                        "返回null"
                                    )
                                }
                            }
                            viewModel.uploadSchoolAppComplaintPhoto(send, liveData, {
                                ToastUtils.showToastShortMid(
                                    requireContext(), "上传失败:" + it.message+it.code
                                )
                            })
                        }
                    }

                    override fun onCancel() {}
                }, this@ComplaintFragment, 1)
            }
            // Removing at an index shifts later images down, so after removing slot 0 from
            // ["a","b"], "b" is shown in img1 when initImageList runs.
            img1.close.setOnClickListener {
                imageList.removeAt(0)
                initImageList()
            }
            img2.close.setOnClickListener {
                imageList.removeAt(1)
                initImageList()
            }
            img3.close.setOnClickListener {
                imageList.removeAt(2)
                initImageList()
            }
            // Opens the school selection screen; the chosen school comes back through the
            // "schoolBean" saved-state observer in initView.
            val schoolClick = View.OnClickListener {
                BaseNav.navigateSafe(
                    findNavController(),
                    ComplaintFragmentDirections.actionComplaintFragmentToSchoolsSelectFragment()
                )
            }
            // The coach screen needs the school's trainingSchoolId, so a school must be chosen
            // first; the non-null assertion is only reached when schoolBean is set.
            val coachClick = View.OnClickListener {
                if (schoolBean == null) {
                    ToastUtils.showToastShortMid(requireContext(), "请先选择驾校")
                    return@OnClickListener
                } else {
                    BaseNav.navigateSafe(
                        findNavController(),
                        ComplaintFragmentDirections.actionComplaintFragmentToCoachsSelectFragment2(
                            schoolBean?.trainingSchoolId!!
                        )
                    )
                }
            }
            // Offers four fixed platform codes, 3 to 6, and hands the current complaintTarget to
            // the picker as a string. The chosen label goes into the schoolName field, reused here
            // as the platform field.
            val pingtaiClick = View.OnClickListener {
                PickerUtil.showPicker(
                    requireContext(),
                    "选择平台",
                    arrayListOf(
                        EnumVo(3, "计时平台"),
                        EnumVo(4, "监管平台"),
                        EnumVo(5, "公众服务平台"),
                        EnumVo(6, "管理部门")
                    ),
                    complaintTarget.toString()
                ) { option1, option2, options ->
                    val array = options[0] as EnumVo
                    schoolName.text = array.charSequence
                    // A missing code maps to 0, which submit treats as no platform chosen.
                    complaintTarget = array.code ?: 0
                }
            }
            // Type 1 offers school and platform tabs and hides the third button; type 2 offers
            // school, coach and "other" tabs, where "other" also uses the platform picker.
            when (args.type) {
                1 -> {
                    checkType3.visibility = View.GONE
                    checkType1.text = str + "驾校"
                    checkType2.text = str + "平台"
                    checkType1.setOnClickListener {
                        complaintTarget = 1
                        checkType1.isChecked = true
                        checkType2.isChecked = false
                        coach.visibility = View.GONE
                        schoolHint.text = "驾校名称"
                        schoolName.hint = "请选择驾校"
                        school.setOnClickListener(schoolClick)
                        clear()
                    }
                    checkType2.setOnClickListener {
                        complaintTarget = 0
                        checkType2.isChecked = true
                        checkType1.isChecked = false
                        coach.visibility = View.GONE
                        schoolHint.text = "服务平台"
                        schoolName.hint = "请选择服务平台"
                        school.setOnClickListener(pingtaiClick)
                        clear()
                    }
                    // On first display (-1), the school tab is clicked programmatically, which
                    // also runs clear(). Any other value means the view was rebuilt with state
                    // kept, so the matching tab is restored without clear() and the returned
                    // selection and photos survive.
                    when (complaintTarget) {
                        -1 -> {
                            checkType1.callOnClick()
                        }
                        1 -> {
                            complaintTarget = 1
                            checkType1.isChecked = true
                            checkType2.isChecked = false
                            coach.visibility = View.GONE
                            schoolHint.text = "驾校名称"
                            schoolName.hint = "请选择驾校"
                            school.setOnClickListener(schoolClick)
                        }
                        // Covers both an unpicked platform (0) and any picked platform code, since
                        // both belong to the platform tab.
                        0, in 3..Int.MAX_VALUE -> {
                            checkType2.isChecked = true
                            checkType1.isChecked = false
                            coach.visibility = View.GONE
                            schoolHint.text = "服务平台"
                            schoolName.hint = "请选择服务平台"
                            school.setOnClickListener(pingtaiClick)
                        }
                    }
                }
                2 -> {
                    checkType1.text = str + "驾校"
                    checkType2.text = str + "教练"
                    checkType3.text = "其他"
                    checkType1.setOnClickListener {
                        complaintTarget = 1
                        checkType1.isChecked = true
                        checkType2.isChecked = false
                        checkType3.isChecked = false
                        coach.visibility = View.GONE
                        schoolHint.text = "驾校名称"
                        schoolName.hint = "请选择驾校"
                        school.setOnClickListener(schoolClick)
                        clear()
                    }
                    checkType2.setOnClickListener {
                        complaintTarget = 2
                        checkType2.isChecked = true
                        checkType1.isChecked = false
                        checkType3.isChecked = false
                        coach.visibility = View.VISIBLE
                        schoolHint.text = "所属驾校"
                        schoolName.hint = "请选择所属驾校"
                        school.setOnClickListener(schoolClick)
                        coach.setOnClickListener(coachClick)
                        clear()
                    }
                    checkType3.setOnClickListener {
                        complaintTarget = 100
                        checkType3.isChecked = true
                        checkType2.isChecked = false
                        checkType1.isChecked = false
                        coach.visibility = View.GONE
                        schoolHint.text = "所属平台"
                        schoolName.hint = "请选择所属平台"
                        school.setOnClickListener(pingtaiClick)
                        clear()
                    }
                    // Same restore logic as for type 1, with the coach tab added. The coach row's
                    // click listener is reattached because the rebuilt view has lost it.
                    when (complaintTarget) {
                        -1 -> {
                            checkType1.callOnClick()
                        }
                        1 -> {
                            complaintTarget = 1
                            checkType1.isChecked = true
                            checkType2.isChecked = false
                            checkType3.isChecked = false
                            coach.visibility = View.GONE
                            schoolHint.text = "驾校名称"
                            schoolName.hint = "请选择驾校"
                            school.setOnClickListener(schoolClick)
                        }
                        2 -> {
                            complaintTarget = 2
                            checkType2.isChecked = true
                            checkType1.isChecked = false
                            checkType3.isChecked = false
                            coach.visibility = View.VISIBLE
                            schoolHint.text = "所属驾校"
                            schoolName.hint = "请选择所属驾校"
                            school.setOnClickListener(schoolClick)
                            coach.setOnClickListener(coachClick)
                        }
                        in 3..100 -> {
                            checkType3.isChecked = true
                            checkType2.isChecked = false
                            checkType1.isChecked = false
                            coach.visibility = View.GONE
                            schoolHint.text = "所属平台"
                            schoolName.hint = "请选择所属平台"
                            school.setOnClickListener(pingtaiClick)
                            initImageList()
                        }
                    }

                }
            }
        }
    }

    override fun providerVMClass(): Class<ComplaintReplyViewModel> =
        ComplaintReplyViewModel::class.java

    /**
     * Set in readValue from the navigation arguments; initView and setListener both read
     * args.type, so readValue must run before either.
     */
    private lateinit var args: ComplaintFragmentArgs
    /**
     * The arguments parameter is ignored; requireArguments() is read instead, so this throws if
     * the fragment was created without arguments.
     */
    override fun readValue(arguments: Bundle?) {
        args = ComplaintFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * The binding is inflated without attaching to the container, leaving the attachment of the
     * returned root to the fragment machinery.
     */
    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentComplaintreplyBinding =
        FragmentComplaintreplyBinding.inflate(inflater, container, false)
}
