/*
 * Runs one step of an enrollment flow: it loads school info, then the student's current step, then
 * step-one data, then step-two data, and shows two yes/no choices plus photo uploads. Control
 * moves through a chain of observers: school info triggers getStudentStep, the student step
 * triggers getStepOne, step one picks cardTypeData and triggers getStepTwo, and step two sets the
 * toggles and calls initClick. initClick rebinds the "next" button based on the student's step
 * number, so it either submits step two, requests a verification result, or moves forward. goNext
 * sets isInit and isShiming is set in onResume, and these two flags decide whether navigation
 * happens automatically.
 */
package com.norlatec.jx.view.fragment.dbm

import android.Manifest
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.alibaba.security.realidentity.RPVerify
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav.Companion.navigateSafe
import com.norlatec.jx.databinding.FragmentTjmqBinding
import com.norlatec.jx.model.VerifyResult
import com.norlatec.jx.tools.DataUtile
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.ImageLoad
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.activity.AuthorizeActivity
import com.norlatec.jx.viewmodel.SchoolInfoViewModel
import com.norlatec.jx.viewmodel.StepOneViewModel
import com.norlatec.jx.viewmodel.StudentStepViewModel
import com.norlatec.jx.viewmodel.TjmqViewModel
import com.norlatec.jx.viewmodel.VerifyViewModel
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

/**
 * Shared state lives in TjmqViewModel and in four view models scoped to the parent fragment, so
 * their LiveData values persist across this fragment's view recreations.
 */
class TjmqFragment : BaseFragment<TjmqViewModel, FragmentTjmqBinding>() {
    /**
     * Selected and unselected icons are loaded once in initView and swapped between the true and
     * false images of each pair.
     */
    private var trueDrawable: Drawable? = null
    private var falseDrawable: Drawable? = null
    /**
     * Set to true only in onResume, when a stored "verify" result is found; when it is true, a
     * passing verification navigates to the ShimingSeccess destination instead of calling goNext.
     */
    private var isShiming = false
    override fun providerVMClass() = TjmqViewModel::class.java
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentTjmqBinding.inflate(inflater,container,false)

    /**
     * Every view model here comes from ViewModelProvider(requireParentFragment()), so sibling
     * fragments under the same parent share these instances and their data.
     */
    override fun initViewModel() {
        viewModel.apply {
            schoolInfoViewModel =
                bind(ViewModelProvider(requireParentFragment()).get(SchoolInfoViewModel::class.java))
            studentStepViewModel = bind(
                ViewModelProvider(requireParentFragment()).get(StudentStepViewModel::class.java))
            verifyViewModel = bind(ViewModelProvider(requireParentFragment()).get(VerifyViewModel::class.java))
            stepOneViewModel = bind(ViewModelProvider(requireParentFragment()).get(StepOneViewModel::class.java))

            // Clearing extData for codes 5 and 6 forces those certificate types onto the photo
            // path. For example, if step one reports cardType 5, cardTypeData gets extData null,
            // so tx is shown and a head photo becomes mandatory.
            schoolInfoViewModel.schoolInfVoData.observe(viewLifecycleOwner){ school ->
                school?.certificateType?.forEach {
                    if(it.code==5||it.code==6){
                        it.extData=null
                    }
                }
                // Each school-info emission restarts the chain from the student step.
                studentStepViewModel.getStudentStep(args.phone)
            }
            // Once step two has been submitted, "next" only re-fetches the student step. The
            // immediate fetch lets initClick see the advanced step number and rebind the button
            // for it.
            addStepTwoData.observe(viewLifecycleOwner){
                viewBinding.next.setOnClickListener {
                    if(Utils.checkClick(it)){
                        isShowLoading().value=true
                        studentStepViewModel.getStudentStep(args.phone)
                    }
                }

                studentStepViewModel.getStudentStep(args.phone)
            }
            // trainingApplyId is persisted before step one is requested; a null step result still
            // goes on to getStepOne.
            studentStepViewModel.studentSetpData.observe(viewLifecycleOwner){
                it?.also {
                    SPUtils.getInstance().put("trainingApplyId",it.trainingApplyId)
                }
                getStepOne()
            }
            // If no certificate type matches, cardTypeData keeps its earlier value and step two is
            // still loaded.
            stepOneViewModel.stepOneData.observe(viewLifecycleOwner){ stepOne ->
                val school = schoolInfoViewModel.schoolInfVoData.value
                // pick the certificate type matching the card type from step one
                school?.certificateType?.firstOrNull { stepOne?.cardType == it.code }?.also {
                    cardTypeData.value=it
                }
                getStepTwo(args.trainingApplyId)
            }
            // Permissions are only requested while the "cameraPermission" flag is true, and the
            // flag defaults to true. After one denial the flag is saved as false, so later tokens
            // do nothing here until the flag is set back to true.
            smTokenData.observe(viewLifecycleOwner){
                if(DataUtile.getDataUtile().getBoolean("cameraPermission",true)!!){
                    cancelbackUnit = {
                        isShowLoading().value=false
                        ToastUtils.showShort("尚未获取实名认证所需权限")
                        DataUtile.getDataUtile().saveBoolean("cameraPermission", false)
                    }

                    // On grant, the flag is re-enabled, loading is hidden and AuthorizeActivity is
                    // started; that activity is where the "verify" result read in onResume comes
                    // from.
                    callbackUnit = {
                        DataUtile.getDataUtile().saveBoolean("cameraPermission", true)
                        isShowLoading().value=false
                        LogUtils.e("RPVerify token received")
                        startActivity(Intent(requireActivity(),
                            AuthorizeActivity::class.java))
                    }

                    // Both callbacks are assigned before the launch, so the handler for this
                    // request sees the current pair.
                    launcherPermisson?.launch(
                        arrayOf(
                            Manifest.permission.CAMERA,
                            Manifest.permission.VIBRATE,
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.READ_PHONE_STATE,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    )
                }
            }
        }
    }

    override fun initView() {
        setTitleText("体检面签审核")
        // Initialised with the application context; the return value is only logged.
        val init = RPVerify.init(requireActivity().applicationContext)
        LogUtils.e("RPVerify init $init")

        trueDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.three_icon_choice)
        falseDrawable = ContextCompat.getDrawable(requireActivity(), R.drawable.three_icon_nochoice)
        viewModel.apply {
            //体检通过
            tjCheckData.observe(viewLifecycleOwner){
                viewBinding.apply {
                    imgTrue.setImageDrawable(if(it) trueDrawable else falseDrawable)
                    imgFalse.setImageDrawable(if(it) falseDrawable else trueDrawable)
                    // The elvis operator binds tighter than &&, so this reads it &&
                    // (mqCheckData.value ?: false), and a null partner counts as false. For
                    // example, tj=true with mq still null disables next; next is enabled only when
                    // both are true.
                    next.isEnabled = it && mqCheckData.value ?: false
                }
            }
            //面签通过
            mqCheckData.observe(viewLifecycleOwner){
                viewBinding.apply {
                    imgTrue1.setImageDrawable(if(it) trueDrawable else falseDrawable)
                    imgFalse1.setImageDrawable(if(it) falseDrawable else trueDrawable)
                    next.isEnabled = it && tjCheckData.value ?: false
                }
            }

            // Called after uploadHeadPhoto succeeds. The value must be non-null because of the !!,
            // and hint and zp are hidden once the image is shown.
            headImg.observe(viewLifecycleOwner){
                viewModel.isShowLoading().value = false
                viewBinding.head.apply {
                    ImageLoad.loadImage(requireContext(),it!!,img)
                    hint.visibility = View.GONE
                    zp.visibility = View.GONE
                }
            }
            // A status of 1 means verification passed: next is bound to goNext, and unless isInit
            // is already set, the fragment advances right away. Any other status, or null,
            // requests a fresh token, which leads to the smTokenData observer and the permission
            // request.
            verifyViewModel.shimingCheckData.observe(viewLifecycleOwner){ sm ->
                if(sm!=null&&sm.verifyStatus==1){
                    viewBinding.next.setOnClickListener {
                        if(Utils.checkClick(it)){
                            goNext()
                        }
                    }
                    if(!isInit){
                        if(!isShiming){
                            goNext()
                        }else{
                            findNavController().navigateSafe(
                                TjmqFragmentDirections.actionTjmqFragmentToShimingSeccess(
                                    args.trainingApplyId,
                                    args.phone,
                                    args.accountId,
                                    args.studentId
                                )
                            )
                        }
                    }
                }else{
                    getVerifyToken()
                }
            }
            // A null stepTwo makes both toggles false, because null == 1 is false, and that
            // disables next.
            stepTwoData.observe(viewLifecycleOwner){
                viewBinding.apply {
                    //体检
                    tjCheckData.value=it?.physicalStatus == 1
                    //面签
                    mqCheckData.value=it?.faceStatus == 1

                    // The head photo picker and delete button are wired only when the card type
                    // has no extData, which is the same condition under which goNext requires a
                    // photo.
                    if(cardTypeData.value?.extData==null){
                        tx.visibility = View.VISIBLE
                        head.apply {
                                del.setOnClickListener {
                                    if (img.drawable != null) {
                                        img.setImageDrawable(null)
                                        del.visibility = View.INVISIBLE
                                        del.setOnClickListener(null)
                                    }
                                }
                                img.setOnClickListener {
                                    Utils.showCamera(
                                        this@TjmqFragment,
                                        object : OnResultCallbackListener<LocalMedia> {
                                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                                val list =
                                                    Utils.getBitmapStrForList(requireActivity(), result)
                                                if (list.size > 0) {
                                                    viewModel.isShowLoading().value = true
                                                    // The key of each pair is uploaded and the value is
                                                    // shown, so with several results every one is
                                                    // uploaded and the last bitmap stays visible.
                                                    for ((key, value) in list) {
                                                        head.img.setImageBitmap(value)
                                                        head.del.visibility = View.VISIBLE
                                                        viewModel.uploadHeadPhoto(
                                                            key,
                                                            args.trainingApplyId
                                                        )
                                                    }
                                                }
                                            }

                                            override fun onCancel() {

                                            }
                                        })
                                }
                        }
                    }
                }
                // Loading is cleared here only once step one has loaded, because tx visibility
                // depends on cardTypeData, which comes from step one.
                if(viewModel.stepOneViewModel.stepOneData.value!=null){
                    viewModel.isShowLoading().value=false
                    if(viewModel.cardTypeData.value?.extData!=null){
                        viewBinding.tx.visibility = View.GONE
                    }else{
                        viewBinding.tx.visibility = View.VISIBLE
                    }
                }
                // Runs on every stepTwoData emission, so the "next" listener always matches the
                // latest student step.
                initClick()
            }
            // Both toggles start as true, so next becomes enabled when the second of these two
            // values is set, before any server data arrives.
            tjCheckData.value=true
            mqCheckData.value=true
            viewBinding.head.apply {
                hint.text="上传头像"
            }
            // Starts the observer chain; loading stays on until step two or a later stage clears
            // it.
            isShowLoading().value=true
            schoolInfoViewModel.getSchoolInfo()
        }
    }

    /**
     * Branches on the cached student step. Step 4 goes to verification, a step below 4 (or a null
     * step, which counts as 0) submits step two, and any higher step moves forward.
     */
    private fun initClick(){
        val studentSetpData = viewModel.studentStepViewModel.studentSetpData.value
        if(studentSetpData?.step==4){
            // Card types with extData ask for a verification result with type 1 both now and on
            // each click, passing extData as a string and a lambda that calls getVerifyToken. The
            // response arrives through shimingCheckData.
            if(viewModel.cardTypeData.value?.extData!=null){
                viewBinding.next.setOnClickListener {
                    if (Utils.checkClick(it)) {
                        viewModel.isShowLoading().value=true
                        viewModel.verifyViewModel.getVerifyResult(1,args.trainingApplyId,args.accountId,viewModel.cardTypeData.value?.extData.toString()) {viewModel.getVerifyToken()}
                    }
                }
                viewModel.verifyViewModel.getVerifyResult(1,args.trainingApplyId,args.accountId,viewModel.cardTypeData.value?.extData.toString(),{viewModel.getVerifyToken()})
            }else{
                viewBinding.next.setOnClickListener {
                    if(Utils.checkClick(it)){
                        goNext()
                    }
                }
                // Without extData, auto-navigation happens at most once: goNext sets isInit, and
                // later calls skip this block.
                if(!isInit){
                    if(!isShiming){
                        goNext()
                    }else{
                        findNavController().navigateSafe(TjmqFragmentDirections.actionTjmqFragmentToShimingSeccess(args.trainingApplyId,args.phone,args.accountId,args.studentId))
                    }
                }
            }
        }else if((studentSetpData?.step?:0)<4){
            viewModel.isShowLoading().value=false
            viewBinding.next.setOnClickListener {
                if(Utils.checkClick(it)) {
                    if(viewModel.cardTypeData.value?.extData==null&&viewModel.headImg.value==null&&viewModel.stepTwoData.value?.photoUrl==null){
                        ToastUtils.showShort("请上传头像")
                        return@setOnClickListener
                    }
                    viewModel.isShowLoading().value = true
                    // A successful submit emits addStepTwoData, which reloads the student step
                    // and, through the chain, calls initClick again.
                    viewModel.addStepTwo()
                }
            }
        }else{
            // For steps above 4, the fragment auto-clicks next once unless the photo is missing,
            // and that click runs goNext.
            viewModel.isShowLoading().value=false
            viewBinding.next.setOnClickListener {
                if(Utils.checkClick(it)) {
                    goNext()
                }
            }
            if (!isInit){
                if(viewModel.cardTypeData.value?.extData==null&&viewModel.cardTypeData.value?.extData==null&&viewModel.headImg.value==null&&viewModel.stepTwoData.value?.photoUrl==null){
                }else{
                    viewBinding.next.callOnClick()
                }
            }
        }
    }

    /**
     * The four args are saved under the keys TjmqFragmentArgs.fromBundle reads, so readValue can
     * rebuild them after process recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("trainingApplyId", args.trainingApplyId)
        outState.putString("accountId", args.accountId)
        outState.putString("phone", args.phone)
        outState.putString("studentId",args.studentId)
    }

    /**
     * Uses the same photo rule as the submit paths. Before navigating it sets isInit, which stops
     * the auto-advance blocks in initClick, the verification observer and onResume from firing
     * again, and it clears loading on all four view models.
     */
    fun goNext() {
        if (viewModel.cardTypeData.value?.extData == null&&viewModel.headImg.value==null&&viewModel.stepTwoData.value?.photoUrl==null) {
            ToastUtils.showShort("请上传头像")
        } else {
            isInit=true
            viewModel.isShowLoading().value = false
            viewModel.studentStepViewModel.isShowLoading().value = false
            viewModel.verifyViewModel.isShowLoading().value = false
            viewModel.stepOneViewModel.isShowLoading().value = false
            findNavController().navigateSafe(
                TjmqFragmentDirections.actionTjmqFragmentToApplicationFromExcelFragment(
                    args.trainingApplyId,
                    args.phone,
                    args.accountId,
                    args.studentId
                )
            )
        }
    }
    /**
     * Must be assigned in readValue before any use; either the arguments or savedInstanceState has
     * to be present, or the SPUtils write below fails.
     */
    lateinit var args: TjmqFragmentArgs
    override fun readValue(savedInstanceState: Bundle?) {
        if(arguments!=null){
            args = TjmqFragmentArgs.fromBundle(requireArguments())
        }else if(savedInstanceState!=null){
            args = TjmqFragmentArgs.fromBundle(savedInstanceState)
        }
        SPUtils.getInstance().put("accountId",args.accountId)
    }

    /**
     * Opens the picture picker with a limit of 3 - index. For example, index 0 allows 3 pictures,
     * index 1 allows 2 and index 2 allows 1. Type 0 fills the imgTj slots, type 1 fills the imgMq
     * slots, and any other type fills head.
     */
    private fun checkPermission(type:Int,index:Int){
        Utils.showPic(this, null,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    val list =
                        Utils.getBitmapStrForList(requireActivity(), result)
                    var index1 = 0
                    for ((key, value) in list) {
                        viewBinding.apply {
                            var binding =when(type){
                                0->{
                                    // With index 0, successive results fill slots 1, 2 and 3 using
                                    // the counter index1.
                                    if(index==0) {
                                        if(index1==0) imgTj1 else if(index1==1) imgTj2 else imgTj3
                                    }else if(index==1){
                                        imgTj2
                                    }else{
                                        imgTj3
                                    }
                                }
                                1->{
                                    if(index==0) {
                                        if(index1==0) imgMq1 else if(index1==1) imgMq2 else imgMq3
                                    }else if(index==1){
                                        imgMq2
                                    }else{
                                        imgMq3
                                    }
                                }
                                else->{
                                    head
                                }
                            }
                            binding.img.setImageBitmap(value)
                            binding.del.visibility = View.VISIBLE
                            viewModel.isShowLoading().value = true
                            // Every picked picture goes through uploadHeadPhoto with the training
                            // apply id, whatever slot it is shown in.
                            viewModel.uploadHeadPhoto(key, args.trainingApplyId)
                            index1++
                        }
                    }
                }

                override fun onCancel() {
                }

            }, this, 3 - index
        )
    }

    /**
     * Navigates up from the fragment three parents above this one, so confirming leaves the whole
     * flow rather than just this step.
     */
    override fun clickBack() {
        DialogUtil.showMessage(requireActivity(), "是否退出报名?",{ requireParentFragment().requireParentFragment().requireParentFragment().findNavController().navigateUp()})
    }

    override fun setListener() {
        viewBinding.apply {
            imgTrue.setOnClickListener {
                viewModel.tjCheckData.value=true
            }
            // Each text label forwards to its image through callOnClick, so each pair shares one
            // handler.
            textTrue.setOnClickListener { imgTrue.callOnClick() }

            imgFalse.setOnClickListener {
                viewModel.tjCheckData.value=false
            }
            textFalse.setOnClickListener { imgFalse.callOnClick() }

            imgTrue1.setOnClickListener {
                viewModel.mqCheckData.value=true
            }
            textTrue1.setOnClickListener { imgTrue1.callOnClick() }

            imgFalse1.setOnClickListener {
                viewModel.mqCheckData.value=false
            }
            textFalse1.setOnClickListener { imgFalse1.callOnClick() }
            imgTj1.apply {
                // The delete button clears the image and then removes its own listener.
                del.setOnClickListener {
                    if (img.drawable != null) {
                        img.setImageDrawable(null)
                        del.visibility = View.INVISIBLE
                        del.setOnClickListener(null)
                    }
                }
                img.setOnClickListener {
                    checkPermission(0,0)
                }
            }
            imgTj2.apply {
                del.setOnClickListener {
                    if (img.drawable != null) {
                        img.setImageDrawable(null)
                        del.visibility = View.INVISIBLE
                        del.setOnClickListener(null)
                    }
                }
                img.setOnClickListener {
                    checkPermission(0,1)
                }
            }
            imgTj3.apply {
                del.setOnClickListener {
                    if (img.drawable != null) {
                        img.setImageDrawable(null)
                        del.visibility = View.INVISIBLE
                        del.setOnClickListener(null)
                    }
                }
                img.setOnClickListener {
                    checkPermission(0,2)
                }
            }

            imgMq1.apply {
                del.setOnClickListener {
                    if (img.drawable != null) {
                        img.setImageDrawable(null)
                        del.visibility = View.INVISIBLE
                        del.setOnClickListener(null)
                    }
                }
                img.setOnClickListener {
                    checkPermission(1,0)
                }
            }
            imgMq2.apply {
                del.setOnClickListener {
                    if (img.drawable != null) {
                        img.setImageDrawable(null)
                        del.visibility = View.INVISIBLE
                        del.setOnClickListener(null)
                    }
                }
                img.setOnClickListener {
                    checkPermission(1,1)
                }
            }
            imgMq3.apply {
                del.setOnClickListener {
                    if (img.drawable != null) {
                        img.setImageDrawable(null)
                        del.visibility = View.INVISIBLE
                        del.setOnClickListener(null)
                    }
                }
                img.setOnClickListener {
                    checkPermission(1,2)
                }
            }



            // Default behaviour before data loads: submit step two. initClick and the observers
            // replace this listener once the step is known.
            next.setOnClickListener {
                if(Utils.checkClick(it)){
                    if (viewModel.cardTypeData.value?.extData == null&&viewModel.headImg.value==null&&viewModel.stepTwoData.value?.photoUrl==null) {
                        ToastUtils.showShort("请上传头像")
                        return@setOnClickListener
                    }
                    viewModel.isShowLoading().value=true
                    viewModel.addStepTwo()
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // An empty default skips the block. The stored JSON is parsed into VerifyResult and the
        // key is removed, so each result is handled only once.
        SPUtils.getInstance().getString("verify","").also {
            if(it.isNotEmpty()){
                var data = GsonUtils.fromJson(it,VerifyResult::class.java)
                isShiming=true
                SPUtils.getInstance().remove("verify")
                // Because isShiming was just set to true, a passing result with isInit unset
                // navigates to ShimingSeccess, and next is still bound to goNext.
                if(data.verifyStatus==1){
                    viewBinding.next.setOnClickListener {
                        if(Utils.checkClick(it)){
                            goNext()
                        }
                    }
                    if(!isInit){
                        if(!isShiming){
                            goNext()
                        }else{
                            findNavController().navigateSafe(
                                TjmqFragmentDirections.actionTjmqFragmentToShimingSeccess(
                                    args.trainingApplyId,
                                    args.phone,
                                    args.accountId,
                                    args.studentId
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
