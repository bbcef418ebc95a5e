/*
 * Supplies banner pages for AdvertPO items. createView inflates a banner item and keeps its
 * binding, and onBind later fills that binding with the advert image and a tap handler. createView
 * must run before onBind, because bind is lateinit and only createView assigns it.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.norlatec.jx.R
import com.norlatec.jx.databinding.BannerItemBinding
import com.norlatec.jx.model.AdvertPO
import com.norlatec.jx.tools.ImageLoad
import com.zhouwei.mzbanner.holder.MZViewHolder

class BannerViewHolder(val click : (AdvertPO) -> Unit) : MZViewHolder<AdvertPO> {

       private  lateinit var bind : BannerItemBinding

         override fun createView(context: Context): View {
            val inflate = LayoutInflater.from(context)
            bind = BannerItemBinding.inflate(inflate, null, false)
            return bind.root
        }

    override fun onBind(context: Context, position: Int, movie: AdvertPO) {
        movie.let { adv ->
                var icon = adv.photoPath ?: ""
                ImageLoad.loadImage(context, icon, R.drawable.home_img_guanggao,R.drawable.home_img_guanggao,bind.itemBanner)
                // A tap reaches the click callback only when the advert has a non-blank hrefPath;
                // taps on other adverts do nothing.
                bind.itemBanner.setOnClickListener {
                    if (!adv.hrefPath.isNullOrBlank()) {
                        click(adv)
                    }
                }

        }
    }

}
