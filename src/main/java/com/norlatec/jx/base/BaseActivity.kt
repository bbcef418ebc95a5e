/*
 * Base screen for activities that host a navigation graph and, optionally, a view model. onCreate
 * inflates the shared layout and resolves the view model from providerVMClass. It then runs the
 * subclass hooks and takes the NavController of the fragment_host container. It adds a
 * KeepStateNavigator there and sets the graph from getNavId. onStart builds a permission-result
 * callback and registers two launchers once per instance: a denied permission leads through a
 * dialog to the app settings page, and the return from settings requests the same permissions
 * again.
 */
package com.norlatec.jx.base

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.blankj.utilcode.util.AdaptScreenUtils
import com.norlatec.jx.R
import com.norlatec.jx.databinding.ActivityBaseBinding
import com.norlatec.jx.databinding.TitleLayoutBinding
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.DisplayUtil
import com.norlatec.jx.tools.LogUtil

abstract class BaseActivity<VM : BaseViewModel>() : AppCompatActivity() {
    private var baseBinding: ActivityBaseBinding? = null

    private var titleBinding: TitleLayoutBinding? = null
    /**
     * Assigned only when providerVMClass returns a class; with null, reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
    private val TAG = BaseActivity::class.java.simpleName
    /**
     * Rebuilt on every onStart; the permission launcher reads this field when a result arrives, so
     * the latest closure is the one that runs.
     */
    var callback: ActivityResultCallback<Map<String, Boolean>>? = null
    /**
     * Runs when the permission result has no denial, or when the settings dialog is already
     * showing.
     */
    var callbackUnit: () -> Unit = {}
    /**
     * Runs when the user declines the dialog that offers the app settings page.
     */
    var cancelbackUnit: () -> Unit = {}
    /**
     * Result handler for launcherActivity; the permission callback replaces it so that coming back
     * from settings requests the permissions again.
     */
    var onActivityResult: (ActivityResult) -> Unit = {}
    var launcherPermisson: ActivityResultLauncher<Array<String>>? = null
    var launcherActivity: ActivityResultLauncher<Intent>? = null
    var permissionDialog: Dialog? = null
    lateinit var fragment: Fragment

    private var loadingMap = hashMapOf<Fragment, HashMap<ViewModel, Dialog>>()
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        baseBinding = ActivityBaseBinding.inflate(LayoutInflater.from(this), null, false)
        setContentView(baseBinding?.root)

        supportActionBar?.hide()

        val vmClass = providerVMClass()
        if (vmClass != null) {
            viewModel = ViewModelProvider(this).get(vmClass)
        }
        // initView and setListener run before navController and fragment are assigned, so they
        // must not read those lateinit fields.
        initView()
        setListener()
        baseBinding ?: return
        navController = findNavController(R.id.fragment_host)
        // Throws if the layout holds no fragment in fragment_host; this fragment's child manager
        // is where back presses are forwarded.
        fragment =
            supportFragmentManager.findFragmentById(R.id.fragment_host)!!

        // Register the state-keeping navigator only once
        if (navController.navigatorProvider.navigators.values.find { it is KeepStateNavigator } == null) {
            val navigator =
                KeepStateNavigator(this, fragment.childFragmentManager, R.id.fragment_host)
            navController.navigatorProvider.addNavigator(navigator)
        }
        // The graph is set after the navigator is added, so destinations that name that navigator
        // can be resolved when the graph is inflated.
        navController.setGraph(getNavId())
    }



    abstract fun initView()
    abstract fun setListener()
    abstract fun providerVMClass(): Class<VM>?
    abstract fun getNavId():Int

    override fun onStart() {
        super.onStart()
        callback = ActivityResultCallback { permissions ->
            if (permissionDialog?.isShowing != true) {
                permissions.keys.forEach {
                    LogUtil.d(TAG + "ActivityResultCallback", "$it${permissions[it]}")
                    // Only the first denied permission opens the dialog and returns, so
                    // callbackUnit is not called; e.g. {CAMERA=true, STORAGE=false} shows one
                    // dialog and stops there.
                    if (!permissions[it]!!) {
                        permissionDialog = DialogUtil.showMessage(
                            this@BaseActivity,
                            "权限申请未通过，是否进入应用设置手动设置权限？",
                            {
                                val myAppSettings = Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:${packageName}")
                                )
                                myAppSettings.addCategory(Intent.CATEGORY_DEFAULT)
                                myAppSettings.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                // Set before launching, so the settings result triggers a new
                                // request for the same permission keys.
                                onActivityResult = {
                                    launcherPermisson?.launch(
                                        permissions.keys.toTypedArray()
                                    )
                                }
                                launcherActivity?.launch(myAppSettings)
                            },
                            { cancelbackUnit() }
                        )
                        return@ActivityResultCallback
                    }
                }
            }
            callbackUnit()
        }
        // Reusing an existing launcher means registration happens once per activity instance even
        // though onStart runs again.
        launcherPermisson = launcherPermisson
            ?: registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { callback?.onActivityResult(it) }
        launcherActivity = launcherActivity
            ?: registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onActivityResult(it) }
    }

    override fun attachBaseContext(newBase: Context) {
        //重置字体大小
        super.attachBaseContext(DisplayUtil.attachBaseContext(newBase, 1.0f))
    }

    /**
     * super is not called, so back handling is left entirely to the primary navigation fragment;
     * any other fragment type makes back do nothing.
     */
    override fun onBackPressed() {
        when (val f = fragment.childFragmentManager.primaryNavigationFragment) {
            is BaseFragment<*, *> -> {
                f.onBackPress()
            }
            is BaseNavFragment -> {
                f.onBackPress()
            }
            else -> {}
        }
    }

    /**
     * Wraps the base resources through DisplayUtil, then AdaptScreenUtils.adaptWidth scales the
     * metrics against a design width of 720.
     */
    override fun getResources(): Resources {
        return AdaptScreenUtils.adaptWidth(
            DisplayUtil.getResources(this, super.getResources(), 1.0f),
            720
        )
    }


}
