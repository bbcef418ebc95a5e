package com.norlatec.jx.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.norlatec.jx.databinding.ActivityFaceHomeAgreementBinding

/**
 * The real-name verification agreement. Accepting opens PersonalPhotoActivity and closes this
 * page, so Back from the flow does not return here.
 */
class AuthorizeActivity : AppCompatActivity() {

    lateinit var bind: ActivityFaceHomeAgreementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityFaceHomeAgreementBinding.inflate(layoutInflater)
        setContentView(bind.root)
        supportActionBar?.hide()
        bind.functionalOldTxt.text = "实名认证将采集学员个人照片、人脸活体动作及身份证正反面照片，仅用于核验学员身份。"
        bind.agreementReturn.setOnClickListener { finish() }
        bind.textBottom.setOnClickListener {
            startActivity(Intent(this, PersonalPhotoActivity::class.java))
            finish()
        }
    }
}
