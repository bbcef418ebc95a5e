/*
 * Drives a row of tab items in which one position is highlighted: the selected row gets a checked
 * icon and blue text, and every other row gets an unchecked icon and hint-colored text. The
 * selected index lives in sel, starting from norSel. setSel redraws all rows. ClickItemAfter sends
 * payloads -1 and 1, so only the old and new rows rebind through the payload branch. Icons are
 * chosen from each item's path.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.IndexTabBinding
import com.norlatec.jx.model.Menu

class IndexAdapter(
    context: Context,
    val norSel:Int
) :
    BaseRVBAdapter<IndexTabBinding, Menu>(context) {

    /**
     * Index of the highlighted row; it is compared with each bound position, so a value outside
     * the list leaves every row unchecked.
     */
    private var sel = norSel

    fun setSel(s:Int){
        sel = s
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<IndexTabBinding> {
        return BaseViewHolder(IndexTabBinding.inflate(LayoutInflater.from(con), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<IndexTabBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.viewBinding.icon.setImageResource(if (sel == position) setCheck(position) else setUnCheck(position))
        holder.viewBinding.text.setTextColor(ColorUtils.getColor(if (sel == position) R.color.line_blue else R.color.body_hint_color))
        holder.viewBinding.text.text = listDatas[position].title
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<IndexTabBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {

        // Empty payloads fall back to the superclass full bind. Otherwise each payload is applied
        // in order, with -1 unchecking and 1 checking the row, and the title is left untouched.
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads)
        }else{
            for (p:Any in payloads){
                when(p){
                    -1 ->{
                        holder.viewBinding.icon.setImageResource(setUnCheck(position))
                        holder.viewBinding.text.setTextColor(ColorUtils.getColor(R.color.body_hint_color))
                    }
                    1 ->{
                        holder.viewBinding.icon.setImageResource(setCheck(position))
                        holder.viewBinding.text.setTextColor(ColorUtils.getColor(R.color.line_blue))
                    }else ->{
                        super.onBindViewHolder(holder, position, payloads)
                    }
                }
            }
        }
    }


    private fun setCheck(position:Int):Int{
        // Maps the item's path to the checked drawable, e.g. "Message" gives home_icon_ynews; any
        // path not listed gets the last icon.
        return when(listDatas[position].path){
            "Index" -> R.drawable.home_icon_homepage
            "AgencyTask" -> R.drawable.home_icon_ytodotask
            "Message" -> R.drawable.home_icon_ynews
            else -> R.drawable.home_icon_ymy
        }
    }

    private fun setUnCheck(position:Int):Int{
        return when(listDatas[position].path){
            "Index" -> R.drawable.home_icon_homepagenot
            "AgencyTask" -> R.drawable.home_icon_needtobedealtwith
            "Message" -> R.drawable.home_icon_news
            else -> R.drawable.home_icon_my
        }
    }

    override fun ClickItemAfter(holder: BaseViewHolder<IndexTabBinding>, position: Int) {
        // The previous row must be unchecked before sel moves, because the old index is lost after
        // the assignment.
        notifyItemChanged(sel, -1)
        sel = position
        notifyItemChanged(sel, 1)
    }
}
