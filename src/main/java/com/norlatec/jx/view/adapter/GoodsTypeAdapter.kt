/*
 * Renders EnumVo names as a single-choice list of checkable items and reports the chosen item
 * through click. sel holds the checked index and starts at 0, so the first item shows as checked
 * before any tap. Selection changes use integer payloads so that only the affected rows rebind: -1
 * unchecks, 1 checks, and 2 checks and also fires click.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlatec.jx.base.BaseRVAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.RadioTextItemBinding
import com.norlatec.jx.model.EnumVo

class GoodsTypeAdapter(
    context: Context,
    list: ArrayList<EnumVo>,
    val click: (EnumVo?) -> Unit
) : BaseRVAdapter<RadioTextItemBinding, EnumVo>(context, list) {
    private var sel = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<RadioTextItemBinding> {
        val binding = RadioTextItemBinding.inflate(LayoutInflater.from(con), parent, false)
        return BaseViewHolder(binding)
    }

    /**
     * Selecting in code sends payload 2, so click fires when that row rebinds. This happens even
     * when position already equals sel, because the notify after the if always runs.
     */
    fun setSelect(position: Int) {
        if (sel != position) {
            // The old row is unchecked only when it is a real index; a negative sel is skipped.
            if (sel >= 0) notifyItemChanged(sel, -1)
            sel = position
        }
        notifyItemChanged(position, 2)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<RadioTextItemBinding>, position: Int) {
        holder.viewBinding.root.text = listDatas?.get(position)?.name
        holder.viewBinding.root.isChecked = sel == position

        // A tap unchecks the old row and checks the new one with payload 1, then calls click
        // directly, so the callback fires once, not through the payload.
        holder.viewBinding.root.setOnClickListener {
            notifyItemChanged(sel, -1)
            sel = position
            notifyItemChanged(position, 1)
            click(listDatas?.get(position))
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<RadioTextItemBinding>,
        position: Int,
        payloads: List<Any>
    ) {
        // With no payloads RecyclerView is asking for a full bind, so the work goes to the
        // superclass.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Several payloads can be merged into one bind, so they are applied in order; a -1
            // then 1 for the same row leaves it checked.
            payloads.forEach {
                when (it) {
                    -1 -> holder.viewBinding.root.isChecked = false
                    1 -> holder.viewBinding.root.isChecked = true
                    2 -> {
                        holder.viewBinding.root.isChecked = true
                        click(listDatas?.get(position))
                    }
                    else -> super.onBindViewHolder(holder, position, payloads)
                }
            }
        }
    }
}
