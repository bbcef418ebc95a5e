/*
 * Application class that sets app-wide defaults and hands its context to libraries. Its init block
 * runs during construction, before onCreate, and stores the instance and installs
 * SmartRefreshLayout defaults for refresh layouts made later. onCreate sets up the data and
 * utility helpers and the OkHttp logging level. Push, location and crash reporting start only when
 * the companion init() is called. The class also supplies the picture selector's context and
 * engine and the CameraX configuration.
 */
package com.norlatec.jx.base

import android.app.Application
import android.content.Context

import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig

import cn.jpush.android.api.JPushInterface

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import com.norlatec.jx.R
import com.norlatec.jx.tools.AmpLocationUtil
import com.norlatec.jx.tools.DataUtile
import com.norlatec.jx.tools.PictureSelectorEngineImp
import com.luck.picture.lib.app.IApp
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.bugly.crashreport.CrashReport

import java.util.logging.Level
import java.util.logging.Logger

import okhttp3.OkHttpClient

class MyApplication : Application(), IApp, CameraXConfig.Provider {

    init {
        application = this
        // Content is locked both while refreshing and while loading more.
        SmartRefreshLayout.setDefaultRefreshInitializer { _: Context, layout: RefreshLayout ->
            layout.setDisableContentWhenRefresh(true)
            //加载的时候不允许操作内容视图
            layout.setDisableContentWhenLoading(true)
        }
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            layout.setPrimaryColorsId(
                R.color.background_color,
                android.R.color.transparent
            ) //全局设置主题颜色
            MaterialHeader(context)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, _: RefreshLayout ->
            val footer = ClassicsFooter(context)
            footer.setDrawableSize(20F)
            footer
        }
    }
    companion object {
        private lateinit var application: MyApplication
        /**
         * Relies on the instance stored by the init block; if it is called before the Application
         * is constructed, reading the lateinit field throws.
         */
        fun init() {
            JPushInterface.setDebugMode(false)
            JPushInterface.init(application)
            AmpLocationUtil.getInstance().initLocation(application) // 初始化定位
            // The app version is given to Bugly before the crash reporter starts.
            CrashReport.setAppVersion(application, AppUtils.getAppVersionName()) // bugly
            CrashReport.initCrashReport(application)
        }
    }

    override fun onCreate() {
        super.onCreate()
        DataUtile.init(this)
        Utils.init(this)
        // Sets the java.util.logging level of the logger named after OkHttpClient to FINE.
        Logger.getLogger(OkHttpClient::class.java.name).level = Level.FINE
    }

    override fun getAppContext(): Context  =this

    override fun getPictureSelectorEngine(): PictureSelectorEngine = PictureSelectorEngineImp()

    override fun getCameraXConfig(): CameraXConfig = Camera2Config.defaultConfig()
}
