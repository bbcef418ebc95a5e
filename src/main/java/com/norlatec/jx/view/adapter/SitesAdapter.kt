/*
 * Binds training-site records into a RecyclerView list, one inflated SiteItemBinding row per item,
 * on top of BaseRVAdapter, which holds the context and the list. The adapter only formats display
 * text and loads the icon, and adds no click handling of its own.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseRVAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.SiteItemBinding
import com.norlatec.jx.model.TrainingSiteAppListVO
import com.norlatec.jx.tools.ImageLoad
import com.norlatec.jx.tools.Utils

class SitesAdapter(context: Context, data: ArrayList<TrainingSiteAppListVO>) :
    BaseRVAdapter<SiteItemBinding, TrainingSiteAppListVO>(context, data) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<SiteItemBinding> {
        val holder =
            BaseViewHolder(SiteItemBinding.inflate(LayoutInflater.from(con), parent, false))


        return holder;
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<SiteItemBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // The double-bang throws if listDatas is null, so the list must be set before rows are
        // bound.
        val bean = listDatas?.get(position)!!

        holder.viewBinding.apply {
            // Only siteType 1 gets the first label; any other value, null included, gets the
            // second.
            level.text = if (bean.siteType == 1) "固定" else "租用"
            address.text = "地址: ${bean.address ?: ""}"
            // distance is a numeric string in metres: "2500" becomes 2.5 before Utils.qfformat; a
            // null distance shows as zero, and non-numeric text throws NumberFormatException.
            juli.text = "距离您当前位置${Utils.qfformat((bean.distance ?: "0.0").toDouble() / 1000)}公里"
            // A missing iconUrl becomes an empty string, and the same drawable serves as both
            // placeholder and error image.
            ImageLoad.loadImage(con!!, bean.iconUrl ?: "", R.drawable.three_image_morens, R.drawable.three_image_morens, icon)
        }


    }

}
