/*
 * Lists the log entries of one complaint as a vertical timeline, each with a time and an author
 * label. The usertype string passed in is the role text appended to authors whose userType is 2.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.ComplaintDetailListItemBinding
import com.norlatec.jx.model.ComplaintLogPO
import com.norlatec.jx.tools.Utils

class ComplaintDetailAdapter(context: Context, val usertype: String) : BaseRVBAdapter<ComplaintDetailListItemBinding, ComplaintLogPO>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ComplaintDetailListItemBinding> {
        val view = ComplaintDetailListItemBinding.inflate(LayoutInflater.from(con), parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ComplaintDetailListItemBinding>,
        position: Int
    ) {
        val bean = listDatas[position]
        holder.viewBinding.apply {
            // The first row hides its top connector so the timeline starts at the first entry.
            top.visibility = if (position == 0) View.GONE else View.VISIBLE
            // The bottom view is hidden on every row, whatever the position.
            bo.visibility = View.GONE
            time.text = Utils.formatTimeToMinute(bean.crdate)
            //无姓名时显示手机号，用户类型为2时在姓名后追加角色
            name.text =  if (bean.userName.isNullOrBlank()){
                bean.phone
            }else{
                // For example, userName "Ann" with userType 2 and usertype "coach" gives
                // "Ann(coach)"; a userType of 1 gives just "Ann".
                bean.userName +
                        when(bean.userType){
                            2 -> "("+usertype+")"
                            else -> ""
                        }
            }
        }
    }
}
