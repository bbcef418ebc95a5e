/*
 * Holder that keeps the item's view binding, whose root becomes the row view.
 */
package com.norlatec.jx.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BaseViewHolder<T : ViewBinding>(val viewBinding: T) :
    RecyclerView.ViewHolder(viewBinding.root)
