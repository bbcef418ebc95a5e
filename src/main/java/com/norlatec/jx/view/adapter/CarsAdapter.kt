/*
 * Lists CoachCarPO records in a RecyclerView, one CarsItemBinding row per car. onCreateViewHolder
 * inflates the row inside its parent, and onBindViewHolder fills it with the plate number, brand,
 * image and a combined type label, all taken from the item at the row's position in listDatas.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseRVAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.CarsItemBinding
import com.norlatec.jx.model.CoachCarPO
import com.norlatec.jx.tools.ImageLoad

class CarsAdapter(context: Context, list: ArrayList<CoachCarPO>) : BaseRVAdapter<CarsItemBinding, CoachCarPO>(context, list) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CarsItemBinding> {
        // Inflating with the parent but without attaching gives the row correct layout params and
        // leaves adding it to the RecyclerView.
        val binding: CarsItemBinding = CarsItemBinding.inflate(LayoutInflater.from(con), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CarsItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // !! throws if listDatas is null or holds null at this position.
        val bean = listDatas?.get(position)!!
        holder.viewBinding.run {
            name.text = bean.plateNum
            cardModel.text = bean.brand
            val img = bean.img?:""

            // A missing image is passed as an empty string, with three_image_carmr given for both
            // drawable arguments.
            ImageLoad.loadImage(con!!,img, R.drawable.three_image_carmr,R.drawable.three_image_carmr,icon)
            // Example: carType "C1" with trainingModel "manual" displays "C1(manual)"; a null
            // value appears as the text "null".
            type.text = "${bean.carType}(${bean.trainingModel})"
        }
    }

}
