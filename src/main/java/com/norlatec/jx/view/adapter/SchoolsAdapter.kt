/*
 * Shows one text row per training school, using the school name from the TrainingSchoolWebListVO
 * at each position. Rows are inflated from TextItemBinding, and the base adapter is given the
 * binding's click view.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.TextItemBinding
import com.norlatec.jx.model.TrainingSchoolWebListVO

class SchoolsAdapter(context: Context) : BaseRVBAdapter<TextItemBinding, TrainingSchoolWebListVO>(context) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<TextItemBinding> {
        return BaseViewHolder(TextItemBinding.inflate(LayoutInflater.from(con), parent, false))
    }

    /**
     * The binding's click view, not the whole row, is the view handed back to BaseRVBAdapter.
     */
    override fun getClickView(holder: BaseViewHolder<TextItemBinding>): View {
        return holder.viewBinding.click
    }

    override fun onBindViewHolder(holder: BaseViewHolder<TextItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Throws if listDatas is null, so it must be set before any row is bound.
        holder.viewBinding.text.text = listDatas!![position].schoolName
    }

}
