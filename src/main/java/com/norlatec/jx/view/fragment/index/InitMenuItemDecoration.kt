package com.norlatec.jx.view.fragment.index

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlatec.jx.tools.Utils

/**
 * Spacing of the home menu tiles, three to a row: a gap between rows, none above the first.
 */
class InitMenuItemDecoration(recyclerView: RecyclerView, fragment: HomeFragment) : RecyclerView.ItemDecoration() {
    private val space = Utils.dp2px(fragment.requireActivity().resources, 10f)
    private val spanCount = (recyclerView.layoutManager as? GridLayoutManager)?.spanCount ?: 3

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) >= spanCount) outRect.top = space
    }
}
