/*
 * Shows a row of string menu items with one selected entry, tracked by the sel index. Clicking an
 * item's name view moves the selection to that position and refreshes the list. Binding then gives
 * the selected row the blue icon, checked state and bold text, and every other row the plain icon.
 * Every row except the last shows a divider.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.TopMenuItemBinding

class TopMenuAdapter(context: Context) : BaseRVBAdapter<TopMenuItemBinding, String>(context) {

    /**
     * -1 matches no position, so no item starts selected. Assigning any value refreshes every row
     * through this setter.
     */
    var sel=-1
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var imgSel: Drawable? = null
    var imgUnSel: Drawable? = null

    /**
     * If con is null, both drawables stay null and setImageDrawable then clears the icon.
     */
    init {
        imgSel=con?.resources?.getDrawable(R.drawable.three_icon_xuanzhong_blue)
        imgUnSel=con?.resources?.getDrawable(R.drawable.three_icon_xuanzhong)
    }

    override fun ClickItemAfter(holder: BaseViewHolder<TopMenuItemBinding>, position: Int) {
        sel=position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TopMenuItemBinding> {
        return BaseViewHolder(
                TopMenuItemBinding.inflate(
                        LayoutInflater.from(con),
                        parent,
                        false
                )
        )
    }

    override fun getClickView(holder: BaseViewHolder<TopMenuItemBinding>): View {
        return holder.viewBinding.name
    }

    override fun onBindViewHolder(holder: BaseViewHolder<TopMenuItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.viewBinding.apply {
            name.text=listDatas[position]
            if (sel==position){
                selImg.setImageDrawable(imgSel)
                name.isChecked=true
                name.paint.isFakeBoldText=true
            }else{
                selImg.setImageDrawable(imgUnSel)
                name.isChecked=false
                name.paint.isFakeBoldText=false
            }

            // No divider after the last item
            if (position==itemCount-1){
                line.visibility=View.GONE
            }else{
                // Set back explicitly because a reused holder may last have been bound as the
                // final row, with its line hidden.
                line.visibility=View.VISIBLE
            }
        }
    }
}
