/*
 * Shows an update's list of changes, then either downloads and installs an APK or opens the
 * update's address in another app. When updateType is 0, Confirm replaces callbackUnit and
 * cancelbackUnit and asks for permissions through the launcher registered in onAttach. The
 * permission callback then starts down() or finishes the activity. Download callbacks drive the
 * progress bar and pass the finished file to install(). Bean and type come from the arguments;
 * file must be set after construction, because its setter writes into those same arguments.
 */
package com.norlatec.jx.view.tool

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.norlatec.jx.R
import com.norlatec.jx.databinding.UpdateDialogBinding
import com.norlatec.jx.model.UpDateBean
import com.norlatec.jx.tools.LogUtil
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.tools.update.InstallUtils
import com.norlatec.jx.view.adapter.UpdateMessageAdapter

class UpdateDialog() : DialogFragment() {

    /** The bean, type and file are kept in the arguments, so a recreated dialog has them again. */
    constructor(bean: UpDateBean, type: Int) : this() {
        arguments = bundleOf("bean" to bean, "type" to type)
    }

    /**
     * Read from the arguments on every access, so it throws if only the no-argument constructor
     * ran.
     */
    val bean get() = requireArguments().getSerializable("bean") as UpDateBean
    val type get() = requireArguments().getInt("type")

    private val TAG: String = UpdateDialog::class.java.simpleName

    private var viewBinding: UpdateDialogBinding? = null

    /**
     * Registered in onAttach, which is before the fragment is created, as
     * registerForActivityResult requires.
     */
    var launcherPermisson: ActivityResultLauncher<Array<String>>? = null
    private var callback: ActivityResultCallback<Map<String, Boolean>>? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Both start as no-ops; Confirm overwrites them before launching the permission request, so a
     * grant or denial reaches whichever pair was set last.
     */
    var callbackUnit = {}
    var cancelbackUnit = {}

    var file: String?
        get() = requireArguments().getString("file")
        set(value) = requireArguments().putString("file", value)

    fun setOnDismissLinstener(ins: DialogInterface.OnDismissListener?) {
        this.dismissListener = ins
    }

    /** A dialog that the fragment manager brought back after a recreation is not shown a second time. */
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.findFragmentByTag(tag) == null) super.show(manager, tag)
    }

    // A recreation also takes the dialog down after saving it; that is no dismissal.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isStateSaved) dismissListener?.onDismiss(dialog)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The first denied permission shows a toast, runs cancelbackUnit and returns, so
        // callbackUnit runs only when every entry is true, and also when the map is empty.
        callback = ActivityResultCallback { result: Map<String, Boolean> ->
            for (key in result.keys) {
                LogUtil.d(TAG + "ActivityResultCallback", key + result[key])
                if (!result[key]!!) {
                    ToastUtils.showShort("权限申请未通过")
                    cancelbackUnit()
                    return@ActivityResultCallback
                }
            }
            callbackUnit()
        }
        launcherPermisson =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), callback!!)
    }

    /**
     * Runs after onCreateView, so viewBinding is already set here; a null desc list throws.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val adapter = UpdateMessageAdapter(requireActivity())
        adapter.setList(bean.desc!!)
        viewBinding?.let {
            it.descText.layoutManager = LinearLayoutManager(requireContext())
            it.descText.adapter = adapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mViewBinding = UpdateDialogBinding.inflate(inflater, container, false)
        mViewBinding.btnCancel.text = "关闭"
        mViewBinding.btnCancel.setOnClickListener {
                // Ends the whole process, not just the dialog; the back key leads here as well.
                System.exit(0)
        }
        mViewBinding.btnConfirm.setOnClickListener {
            // On API 33 and later, READ_MEDIA_AUDIO is requested instead of
            // WRITE_EXTERNAL_STORAGE. INTERNET is granted at install time, so it comes back true.
            val permisson = arrayOf(
                Manifest.permission.INTERNET,
                if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            // Only 0 takes the download path; any other value hands filePath to an app that
            // handles ACTION_VIEW.
            if(bean.updateType==0) {
                cancelbackUnit = {
                    requireActivity().finish()
                }
                callbackUnit = {
                    down()
                }
                launcherPermisson?.launch(permisson)
            }else{
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                val contentUrl = Uri.parse(bean.filePath)
                intent.data = contentUrl
                // Request code 1001 is matched in onActivityResult, which finishes the activity
                // when the viewer returns.
                startActivityForResult(intent, 1001)
            }
        }

        viewBinding = mViewBinding
        return mViewBinding.root
    }

    private fun install(path: String) {
        // On failure the confirm button becomes a retry for the same path, and its new listener
        // replaces the permission-request one.
        InstallUtils.installAPK(requireActivity(), path, object : InstallUtils.InstallCallBack {
            override fun onSuccess() {
                requireActivity().finish()
            }

            override fun onFail(e: Exception) {
                viewBinding?.let {
                    it.btnConfirm.isEnabled = true
                    it.btnConfirm.text = "安装"
                    it.btnConfirm.setOnClickListener {
                        install(path)
                    }
                }
            }
        })
    }

    private fun down() {
        InstallUtils.with(requireContext())
            .setApkUrl(bean.filePath)
            .setApkPath(file + "app" + hashCode() + ".apk")
            .setCallBack(object : InstallUtils.DownloadCallBack {
                override fun onStart() {
                    viewBinding?.let {
                        it.progressBar.visibility = View.VISIBLE
                        it.btnCancel.visibility = View.GONE
                        it.btnConfirm.isEnabled = false
                        it.btnConfirm.text = "下载中"
                        it.btnConfirm.width = Utils.dp2px(requireContext().resources, 200f)
                    }
                }

                // After a recreation the download ends in this old, detached dialog: the new one asks again.
                override fun onComplete(path: String) {
                    if (isAdded) install(path)
                }

                override fun onLoading(total: Long, current: Long) {
                    // Multiplies as a Long before dividing: 512 of 2048 bytes gives 25. A total of
                    // 0 throws ArithmeticException.
                    val percent = (current * 100 /total).toInt()
                    viewBinding?.progressBar?.progress = percent

                }

                override fun onFail(e: Exception) {
                    // A failed or cancelled download closes the host activity instead of offering
                    // a retry.
                    activity?.finish()
                }

                override fun cancle() {
                    activity?.finish()
                }
            }).startDownload()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), R.style.dialog).apply {
            // Back is consumed on both down and up, so it never cancels the dialog; Close is
            // triggered only on the up event, once per press.
            setOnKeyListener { _, keyCode: Int, event: KeyEvent ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP){
                        viewBinding?.btnCancel?.callOnClick()
                    }
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }
        setDialogMessage(dialog)
        dialog.setCanceledOnTouchOutside(false)
        // The fragment's own cancelable flag is turned off as well as the dialog's, so neither
        // back nor an outside touch dismisses it.
        setCancelable(false)
        return dialog
    }

    private fun setDialogMessage(dialog: Dialog) {
        with(dialog.window!!) {
            decorView.setPadding(0, 0, 0, 0)
            // Width is the screen width less 25dp on each side: at 1080px and density 3, that is
            // 1080 minus 150, or 930px.
            attributes = attributes.apply {
                width = requireContext().run {
                    resources.displayMetrics.widthPixels - Utils.dp2px(resources, 25f) * 2
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The activity finishes for any result code, including when the user backs out of the
        // viewer.
        if(requestCode==1001){
            requireActivity().finish()
        }
    }
}
