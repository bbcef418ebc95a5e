/*
 * Binds each order record to one row of text fields and turns two numeric codes into labels:
 * overdue sets both the checked state and the text of status, and subject picks a numeral.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.KwzxItemBinding
import com.norlatec.jx.model.KwzxOrderVO

class KwzxAdapter(context: Context) :
    BaseRVBAdapter<KwzxItemBinding, KwzxOrderVO>(context) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<KwzxItemBinding> {
        return BaseViewHolder(
            KwzxItemBinding.inflate(
                LayoutInflater.from(
                    con
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<KwzxItemBinding>, position: Int) {
        val bean = listDatas[position]
        holder.viewBinding.apply {
            name.text = bean.studentName
            phone.text = bean.studentPhone
            // Only overdue == 0 counts as the first state; any other value, including negatives,
            // shows the second label unchecked.
            status.isChecked = bean.overdue ==0
            status.text = if(bean.overdue ==0) "未开始" else "已过期"
            className.text = bean.className
            // Subjects 1 to 4 append a numeral after the fixed prefix, e.g. 2 gives 科二; any other
            // value leaves the prefix on its own.
            kemu.text = "科${when(bean.subject){
                1->"一"
                2->"二"
                3->"三"
                4->"四"
                else->""
            }}"
            time.text = bean.trainingTime
            car.text = bean.plateNum
        }
    }
}
