/*
 * Draws the home dashboard tiles, one per Menu, each showing a title and a pending-count badge
 * styled by the menu's path. Counts live in map, keyed by path: setList resets the count of every
 * listed path to 0, and put later sets a count and redraws all tiles. put should therefore follow
 * setList, because a later setList sets the listed paths back to 0.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.FourItemsBinding
import com.norlatec.jx.model.Menu

class FourItemAdapter(con: Context?): BaseRVBAdapter<FourItemsBinding, Menu>(con){
    //各菜单路径对应的待处理数量
    private val map = hashMapOf<String, Int>()
    /**
     * Every Menu passed here must have a non-null path, or the !! throws while the counts are
     * being reset.
     */
    override fun setList(list: Collection<Menu>?) {
        super.setList(list)
        list?.forEach {
            map[it.path!!] = 0
        }
    }

    /**
     * A key that matches no listed path is stored but never shown, since binding reads counts only
     * by each row's path.
     */
    fun put(key: String, value: Int){
        map[key] = value
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<FourItemsBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = listDatas[position]
        holder.viewBinding.apply {
            titleBig.text = bean.title
            // For example, after put("ApplyForRefund", 3) the refund tile reads 待处理3笔.
            backgroundSmall.text = "待处理${map[bean.path!!]}笔"
            // Each of the five known paths sets its own text colour, tile and badge backgrounds
            // and icon. Any other path sets none of them, so that row keeps the layout's defaults
            // or the styling of the row a recycled holder last showed.
            when(bean.path){
                "DrivingDynamics"->{//驾驶动态
                    titleBig.setTextColor(Color.parseColor("#36B940"))
                    backgroundBig.setBackgroundResource(R.drawable.background_style2)
                    backgroundSmall.setBackgroundResource(R.drawable.textview_style2)
                    daibanImage.setImageResource(R.drawable.home_icon_paymentconfirmation)
                }
                "ApplyForRefund" ->{ //申请退款
                    titleBig.setTextColor(Color.parseColor("#F99529"))
                    backgroundBig.setBackgroundResource(R.drawable.background_style_round)
                    backgroundSmall.setBackgroundResource(R.drawable.textview_style_round)
                    daibanImage.setImageResource(R.drawable.home_icon_applyforarefund)
                }
                "PreRegistration" ->{ //预报名
                    titleBig.setTextColor(Color.parseColor("#959595"))
                    backgroundBig.setBackgroundResource(R.drawable.background_style4)
                    backgroundSmall.setBackgroundResource(R.drawable.textview_style4)
                    daibanImage.setImageResource(R.drawable.home_icon_forecastname)
                }
                "OrderProcessing" ->{ //订单处理
                    titleBig.setTextColor(Color.parseColor("#2D9EF5"))
                    backgroundBig.setBackgroundResource(R.drawable.background_style3)
                    backgroundSmall.setBackgroundResource(R.drawable.textview_style3)
                    daibanImage.setImageResource(R.drawable.home_icon_physical)
                }
                "ComplaintConsultation" -> { //投诉咨询
                    titleBig.setTextColor(Color.parseColor("#C871FA"))
                    backgroundBig.setBackgroundResource(R.drawable.background_style6)
                    backgroundSmall.setBackgroundResource(R.drawable.textview_style6)
                    daibanImage.setImageResource(R.drawable.home_icon_zcomplaintmanagement)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<FourItemsBinding> {
        val viewBind = FourItemsBinding.inflate(LayoutInflater.from(con), parent, false)
        return BaseViewHolder(viewBind)
    }
}
