/*
 * Binds each Menu entry to a row that shows its title and loads its icon through ImageLoad.
 * MineMenuItemAdapter uses it as the inner list of each menu group.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.MineItemBinding
import com.norlatec.jx.model.Menu
import com.norlatec.jx.tools.ImageLoad

class MineMenuAdapter(context: Context) : BaseRVBAdapter<MineItemBinding, Menu>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MineItemBinding> {
        return BaseViewHolder(MineItemBinding.inflate(LayoutInflater.from(con), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<MineItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val info = listDatas[position]
        val viewBinding = holder.viewBinding
        // Both con and icon are force-unwrapped, so a null context or a null icon throws during
        // binding.
        ImageLoad.loadImage(con!!, info.icon!!, viewBinding.icon)
        viewBinding.msg.text = info.title
    }
}
