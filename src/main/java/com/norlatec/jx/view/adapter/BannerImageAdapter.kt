/*
 * Renders banner pages for GoodsPhotoPO items. Each page uses the image_item layout, and bindData
 * loads the item's photo path into that layout's banner image with Glide.
 */
package com.norlatec.jx.view.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.norlatec.jx.R
import com.norlatec.jx.databinding.ImageItemBinding
import com.norlatec.jx.model.GoodsPhotoPO
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class BannerImageAdapter : BaseBannerAdapter<GoodsPhotoPO>() {


    override fun bindData(
        holder: BaseViewHolder<GoodsPhotoPO>,
        data: GoodsPhotoPO,
        position: Int,
        pageSize: Int
    ) {
        // The binding is rebuilt from the recycled item view on every bind. Images are disk-cached
        // as source data, fitted centre-inside, and shown without animation.
        val bind = ImageItemBinding.bind(holder.itemView)
        Glide.with(bind.bannerImage).load(data.photoPath)
            .apply(
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
            .centerInside()
            .dontAnimate())
            .into(bind.bannerImage)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.image_item
    }

}
