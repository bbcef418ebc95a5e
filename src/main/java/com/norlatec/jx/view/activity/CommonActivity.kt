package com.norlatec.jx.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.ml.scan.HmsScan
import com.norlatec.jx.databinding.ActivityCommonBinding

/**
 * The QR scanner (HMS ScanKit RemoteView). The first code found is returned as RESULT_OK with
 * "scanResult" = an array holding that one HmsScan, as HomeFragment reads it.
 */
class CommonActivity : AppCompatActivity() {

    lateinit var bind: ActivityCommonBinding
    private lateinit var remoteView: RemoteView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityCommonBinding.inflate(layoutInflater)
        setContentView(bind.root)
        supportActionBar?.hide()
        remoteView = RemoteView.Builder().setContext(this).setFormat(HmsScan.ALL_SCAN_TYPE).build()
        remoteView.onCreate(savedInstanceState)
        remoteView.setOnResultCallback { result ->
            if (result.isNotEmpty() && result[0] != null) {
                setResult(RESULT_OK, Intent().putExtra("scanResult", arrayOf(result[0])))
                finish()
            }
        }
        // Index 0 keeps the frame, tip and buttons above the camera view.
        bind.root.addView(remoteView, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        bind.backImg.setOnClickListener { finish() }
        bind.imgBtn.setOnClickListener { remoteView.switchLight() }
    }

    override fun onStart() {
        super.onStart()
        remoteView.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView.onPause()
    }

    override fun onStop() {
        super.onStop()
        remoteView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView.onDestroy()
    }
}
