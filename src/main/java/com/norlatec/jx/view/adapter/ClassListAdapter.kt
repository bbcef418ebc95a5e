/*
 * Binds each class-type entry to a row showing its name, total price and introduction.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.ClassListItemBinding
import com.norlatec.jx.model.ClassListItem
import com.norlatec.jx.tools.Utils

class ClassListAdapter(context: Context) : BaseRVBAdapter<ClassListItemBinding, ClassListItem>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ClassListItemBinding> {
        val binding = ClassListItemBinding.inflate(LayoutInflater.from(con), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ClassListItemBinding>, position: Int) {
        val bean = listDatas[position]
        val binding = holder.viewBinding
        binding.className.text = bean.className
        // totalPrice is in hundredths, so 12345 is formatted from 123.45 after the 总金额 label, and
        // a null price shows as zero.
        binding.money.text = "总金额：¥${Utils.qfformat1((bean.totalPrice ?: 0) / 100f)}"
        // A null introduce leaves just the label and the line break.
        binding.contentText.text = "班型介绍：\n${bean.introduce ?: ""}"
    }
}
