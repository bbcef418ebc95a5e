/*
 * Base RecyclerView adapter that owns its list, which starts empty, and reports each click with
 * both the position and the item. Subclasses can move the click target off the whole row through
 * getClickView, and can react after the listener through ClickItemAfter.
 */
package com.norlatec.jx.base

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRVBAdapter<V : ViewBinding, M>(
    val con: Context?
) : RecyclerView.Adapter<BaseViewHolder<V>>() {
    private var clickItem: ItemClick<M>? = null

    var listDatas: ArrayList<M> = arrayListOf()

    fun setItemClick(click: ItemClick<M>?) {
        this.clickItem = click
    }

    fun getItemClick(): ItemClick<M>? {
        return clickItem
    }

    open fun getClickView(holder: BaseViewHolder<V>): View {
        return holder.itemView
    }

    override fun onBindViewHolder(holder: BaseViewHolder<V>, position: Int) {
        getClickView(holder).setOnClickListener {
            // The listener runs first, then ClickItemAfter, so the subclass hook runs after the
            // listener has been told.
            clickItem?.clickItem(position, listDatas[position])
            ClickItemAfter(holder, position)
        }
    }

    open fun ClickItemAfter(holder: BaseViewHolder<V>, position: Int) {

    }

    override fun getItemCount(): Int {
        return listDatas.size
    }

    fun addList(list: Collection<M>?) {
        // A null or empty input leaves the list unchanged but still redraws all rows.
        if (!list.isNullOrEmpty()) listDatas.addAll(list)
        notifyDataSetChanged()
    }

    open fun setList(list: Collection<M>?) {
        // Clears first, so passing null or an empty collection empties the adapter.
        listDatas.clear()
        if (!list.isNullOrEmpty())listDatas.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        listDatas.clear()
        notifyDataSetChanged()
    }

    fun remove(bean: M) {
        listDatas.remove(bean)
        notifyDataSetChanged()
    }

    fun interface ItemClick<M> {
        fun clickItem(position: Int, bean: M)
    }

}
