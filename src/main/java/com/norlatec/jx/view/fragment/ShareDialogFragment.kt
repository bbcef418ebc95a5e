/*
 * Shows a full-width share sheet at the bottom of the screen that sends an advert to WeChat as a
 * web-page link, either to a chat or to the timeline. onCreate sets up the WeChat API handle, and
 * onCreateDialog sizes the window. onViewCreated reads the advert from the fragment arguments and
 * wires up the buttons. Each share button builds a request, shows a loading dialog while the
 * thumbnail bitmap loads, and only in the load callback attaches the image, sends the request and
 * closes the sheet. showLoading and dissmissLoading share the single loading field.
 */
package com.norlatec.jx.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.norlatec.jx.R
import com.norlatec.jx.databinding.DialogShareBinding
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.ImageLoad
import com.norlatec.jx.tools.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class ShareDialogFragment : DialogFragment() {
    private lateinit var viewBinding: DialogShareBinding
    private lateinit var args: ShareDialogFragmentArgs
    /**
     * Holds the loading dialog that is currently shown, or null when none is shown; only
     * showLoading and dissmissLoading change it.
     */
    var loading: Dialog? = null

    lateinit var api: IWXAPI

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DialogShareBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before onCreateDialog builds the dialog, or the frameless
        // style and theme will not apply.
        setStyle(STYLE_NO_FRAME, R.style.dialog)
        // The handle is created and registered here so that it exists before any isWXAppInstalled
        // or sendReq call in the click listeners.
        api = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Bottom gravity, zero decor padding and a MATCH_PARENT width make the sheet span edge to
        // edge along the bottom of the screen.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialog.window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The changed params are assigned back to the window so that it applies them.
        dialog.window?.attributes = lp
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are parsed only once per instance, so a recreated view reuses them; fromBundle
        // throws if "ad" is missing or null.
        if (!::args.isInitialized) {
            args = ShareDialogFragmentArgs.fromBundle(requireArguments())
        }
        viewBinding.close.setOnClickListener {
            dismiss()
        }
        viewBinding.weixin.setOnClickListener {
            if (api.isWXAppInstalled) {
                val req = SendMessageToWX.Req()
                val webPage = WXWebpageObject()
                webPage.webpageUrl = args.ad.hrefPath
                val msg = WXMediaMessage(webPage)
                msg.title = args.ad.name
                msg.description = args.ad.description
                // WXSceneSession targets a single chat; the timeline listener below builds the
                // same request and differs only in its scene.
                req.scene = SendMessageToWX.Req.WXSceneSession
                showLoading()
                // The thumbnail is used first, with photoPath as the fallback. Nothing is sent
                // until this callback delivers the bitmap.
                ImageLoad.loadImageBitmap(requireContext(), args.ad.thumbnail ?: args.ad.photoPath ?: "") {
                    dissmissLoading()
                    msg.setThumbImage(it)
                    req.message = msg
                    // A millisecond timestamp string tags the request with a transaction value.
                    req.transaction = System.currentTimeMillis().toString()
                    api.sendReq(req)
                    dismiss()
                }
            } else {
                // When WeChat is not installed, a short toast is shown and the sheet stays open.
                ToastUtils.showToastShortMid(requireContext(), "您还未安装微信客户端")
            }
        }
        viewBinding.pengyouquan.setOnClickListener {
            if (api.isWXAppInstalled) {
                val req = SendMessageToWX.Req()
                val webPage = WXWebpageObject()
                webPage.webpageUrl = args.ad.hrefPath
                val msg = WXMediaMessage(webPage)
                msg.title = args.ad.name
                msg.description = args.ad.description
                req.scene = SendMessageToWX.Req.WXSceneTimeline
                showLoading()
                ImageLoad.loadImageBitmap(requireContext(), args.ad.thumbnail ?: args.ad.photoPath ?: "") {
                    dissmissLoading()
                    msg.setThumbImage(it)
                    req.message = msg
                    req.transaction = System.currentTimeMillis().toString()
                    api.sendReq(req)
                    dismiss()
                }
            } else {
                ToastUtils.showToastShortMid(requireContext(), "您还未安装微信客户端")
            }
        }
    }

    @Synchronized
    fun showLoading() {
        // A new dialog is created only when none exists or the current one is no longer showing,
        // so repeated taps during a load do not stack dialogs.
        if (loading == null || !(loading?.isShowing ?: false)) {
            loading = DialogUtil.showLoading(requireContext())
        }

    }

    @Synchronized
    fun dissmissLoading() {
        loading?.dismiss()
        // Clearing the field lets the next showLoading create a fresh dialog instead of reusing a
        // dismissed one.
        loading = null
    }
}
