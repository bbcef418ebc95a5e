/*
 * A compound view that inflates the top_menu layout into itself and lists string items in a
 * vertical RecyclerView through TopMenuAdapter. Items come either from a comma-separated XML
 * attribute, read at construction, or later from add(). Item clicks reach the caller through
 * setOnclick. Each constructor runs init before setAttrs, because setAttrs writes into the adapter
 * that init creates.
 */
package com.norlatec.jx.view.tool

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.norlatec.jx.R
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.databinding.TopMenuBinding
import com.norlatec.jx.view.adapter.TopMenuAdapter

/**
 * 顶部菜单选择
 */
class MenuTopSelView : ConstraintLayout {
    /**
     * Both lateinit fields are assigned in init, which every constructor calls first.
     */
    private lateinit var bind: TopMenuBinding
    private lateinit var adapter: TopMenuAdapter

    /**
     * Without an AttributeSet there are no XML items, so the list starts with whatever the adapter
     * holds until add() is called.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
        setAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, style: Int) : super(context, attrs, style) {
        init(context)
        setAttrs(attrs)
    }

    private fun init(context: Context) {
        // Passing this as the root attaches the inflated layout to this view and returns it, so
        // the binding finds its children inside this view.
        bind = TopMenuBinding.bind(View.inflate(context, R.layout.top_menu, this))
        adapter = TopMenuAdapter(context)
        bind.recyclerViewMenu.layoutManager = LinearLayoutManager(context)
        bind.recyclerViewMenu.adapter = adapter
    }

    private fun setAttrs(attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MenuTopSelView)
        // Index 0 is the first attribute of the MenuTopSelView styleable.
        if (ta.hasValue(0)) {
            val tmp = ta.getString(0)
            // The split keeps spaces and empty pieces, so "A, B,,C" gives ["A", " B", "", "C"].
            val list = tmp?.split(",")
            adapter.setList(list)
        }
        // The TypedArray is recycled after reading, so it must not be used after this line.
        ta.recycle()
    }

    fun add(string: List<String>) {
        adapter.setList(string)
    }

    fun setOnclick(unit: BaseRVBAdapter.ItemClick<String>) {
        adapter.setItemClick(unit)
    }
}
