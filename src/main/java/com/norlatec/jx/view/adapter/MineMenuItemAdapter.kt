/*
 * Binds top-level Menu groups, each holding a nested RecyclerView of the group's children. The
 * child adapters are cached by group id, so rebinding a group reuses one MineMenuAdapter and
 * refreshes its list. The parent's item click listener is handed to the child only when that child
 * is first created.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.MineItemMainBinding
import com.norlatec.jx.model.Menu

class MineMenuItemAdapter(context: Context) : BaseRVBAdapter<MineItemMainBinding, Menu>(context) {
    /**
     * Keyed by Menu.id. Groups that share an id share one child adapter, and the last setList call
     * wins.
     */
    private var listAdapter: HashMap<Int, MineMenuAdapter> = HashMap()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MineItemMainBinding> {
        return BaseViewHolder(MineItemMainBinding.inflate(LayoutInflater.from(con), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<MineItemMainBinding>, position: Int) {
        val bean = listDatas[position]
        // A new layout manager is attached on every bind.
        holder.viewBinding.recyclerView.layoutManager = LinearLayoutManager(con)

        // One child adapter per menu group, created on first bind
        if (!listAdapter.containsKey(bean.id!!)) {
            listAdapter[bean.id!!] = MineMenuAdapter(con!!)
            // getItemClick is read only here, once per id.
            listAdapter[bean.id!!]?.setItemClick(getItemClick())
        }
        holder.viewBinding.recyclerView.adapter = listAdapter[bean.id!!]

        // A null id or null children throws. setList runs on every bind, so the child list always
        // reflects the current group.
        listAdapter[bean.id!!]?.setList(bean.children!!)
    }
}
