/*
 * Base RecyclerView adapter over a list that the caller passes in and that may be null. Subclasses
 * create and fill the holders, while this class counts the items, swaps or extends the list, and
 * wires row clicks to optional listeners. The list reference is stored as given, so addList,
 * setList and remove change the caller's own list. Each of them then redraws every row.
 */
package com.norlatec.jx.base

import android.content.Context

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.norlatec.jx.tools.Utils

abstract class BaseRVAdapter<V : ViewBinding, M>(
        val con: Context?,
        val listDatas: ArrayList<M>?
) :RecyclerView.Adapter<BaseViewHolder<V>>(){

    fun interface OnItemClickListener<M> {
        fun onItemClick(bean: M)
    }

    fun interface OnItemLongClickListener<M> {
        fun onItemLongClick(bean: M)
    }

    //填装数据
    fun addList(list: List<M>) {
        // With a null list nothing is added, but the rows are still redrawn, and getItemCount
        // stays 0.
        listDatas?.addAll(list)
        notifyDataSetChanged()
    }

    //填装数据
    fun setList(list: List<M>) {
        listDatas?.clear()
        listDatas?.addAll(list)
        notifyDataSetChanged()
    }

    //删除数据
    fun remove(bean: M) {
        listDatas?.remove(bean)
        notifyDataSetChanged()
    }

    private var onItemClickListener: OnItemClickListener<M>? = null
    private var onItemLongClickListener: OnItemLongClickListener<M>? = null

    fun getOnItemClickListener(): OnItemClickListener<M>? {
        return onItemClickListener
    }

    override fun onBindViewHolder(holder: BaseViewHolder<V>, position: Int) {
        holder.itemView.setOnClickListener {
            // A click that Utils.checkClick rejects reaches no listener.
            if (!Utils.checkClick(it)) return@setOnClickListener
            onItemClickListener?.onItemClick(listDatas?.get(position) as M)
        }
        holder.itemView.setOnLongClickListener {
            onItemLongClickListener?.onItemLongClick(listDatas?.get(position) as M)
            // Returning true marks the long press as handled, even when no long-click listener is
            // set.
            true
        }
    }

    override fun getItemCount() = listDatas?.size ?: 0

    /**
     * Wraps the lambda in the fun interface, so both overloads store into the same field and a
     * later call replaces the earlier listener.
     */
    fun setOnItemClickListener(onItemClickListener: (M) -> Unit) {
        this.onItemClickListener = object : OnItemClickListener<M> {
            override fun onItemClick(bean: M) {
                onItemClickListener.invoke(bean)
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<M>) {
        this.onItemClickListener = onItemClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener<M>) {
        this.onItemLongClickListener = onItemLongClickListener
    }
}
