/*
 * Shows home menu entries as items with a title and an icon loaded through ImageLoad, using the
 * launcher icon as both placeholder and error image.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseRVAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.HomeItemItemBinding
import com.norlatec.jx.model.Menu
import com.norlatec.jx.tools.ImageLoad

/*
    首页item适配器
 */
class HomeItemAdapter(c: Context?, l: ArrayList<Menu>?, val width: Int)
    : BaseRVAdapter<HomeItemItemBinding, Menu>(c, l) {
    /**
     * A null list counts as empty, so no bind is requested.
     */
    override fun getItemCount(): Int = listDatas?.size ?: 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<HomeItemItemBinding> {
        return BaseViewHolder(
            HomeItemItemBinding.inflate(LayoutInflater.from(con), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<HomeItemItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val p = position
        // Any bound position must hold a non-null Menu, or this throws.
        val bean = listDatas?.get(p)!!
        holder.viewBinding.apply {
            name.text = bean.title
            // A missing icon is passed to the loader as an empty string rather than null.
            val s = bean.icon ?: ""
            // con must be non-null here, even though the constructor accepts a null Context.
            ImageLoad.loadImage(con!!, s, R.mipmap.ic_launcher, R.mipmap.ic_launcher, icon)
            root.invalidate()
        }
    }
}
