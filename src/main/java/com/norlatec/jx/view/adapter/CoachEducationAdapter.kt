/*
 * Shows each coach education record as an image with its year, a day and month split from
 * createDate, and the training unit. The image is returned as the row's click view.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.JxjyItemBinding
import com.norlatec.jx.model.CoachEducationResultPO
import com.norlatec.jx.tools.ImageLoad
import java.text.SimpleDateFormat

class CoachEducationAdapter(context: Context) : BaseRVBAdapter<JxjyItemBinding, CoachEducationResultPO>(context) {
    /**
     * Both formatters use the device's default locale and time zone and are reused across every
     * bind.
     */
    private val month = SimpleDateFormat("MM月")
    private val day = SimpleDateFormat("dd/")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<JxjyItemBinding> {
        val binding = JxjyItemBinding.inflate(LayoutInflater.from(con), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getClickView(holder: BaseViewHolder<JxjyItemBinding>): View {
        return holder.viewBinding.img
    }

    override fun onBindViewHolder(holder: BaseViewHolder<JxjyItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        var bean = listDatas[position]
        var binding = holder.viewBinding
        ImageLoad.loadImage(con!!, bean.filePath ?: "", binding.img)
        binding.nian.text = "${bean.year}年"
        // Day and month come from createDate, while the year label uses the separate year field. A
        // date of 5 March is shown as 05/ and 03月.
        binding.ri.text = day.format(bean.createDate)
        binding.yue.text = month.format(bean.createDate)
        binding.text.text = bean.trainUnit
    }
}
