package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.MallCartItemBinding
import com.norlatec.jx.model.EditCart
import com.norlatec.jx.model.ShopCartVO
import com.norlatec.jx.model.ShopPO
import com.norlatec.jx.tools.Utils

/**
 * Shows one row per shop, and each row hosts its own CartItemAdapte that lists that shop's cart
 * entries. getItemCount counts shops in arryList rather than entries in listDatas. Selection is
 * tracked per shop in maps keyed by shop id, while edited amounts are kept separately in cartMap,
 * keyed by cart id.
 */
class CartAdapter(
    context: Context,
    val edit: (String) -> Unit,
    val del: BaseRVBAdapter.ItemClick<ShopCartVO>
) : BaseRVBAdapter<MallCartItemBinding, ShopCartVO>(context) {

    /**
     * Shop rows in first-seen order; setData appends a shop only when it meets a shopId not yet in
     * hasMap.
     */
    private val arryList by lazy {
        arrayListOf<ShopPO>()
    }

    /**
     * Per-shop checked flag; true makes the row draw the chosen icon, and getData ignores entries
     * of shops whose flag is not true.
     */
    private val mapIndex by lazy {
        hashMapOf<Int?, Boolean>()
    }

    /**
     * One nested adapter per shop, built on the first bind and reused afterwards, so rebinding a
     * row keeps its list and selection.
     */
    private val mapAdapter by lazy {
        hashMapOf<Int?, CartItemAdapte>()
    }

    /**
     * Cart entries grouped by shop id, in the order they arrive in the list given to setData.
     */
    private val hasMap by lazy {
        hashMapOf<Int?, ArrayList<ShopCartVO>>()
    }

    /**
     * Selection of each entry within its shop; entries are map keys, so lookups and removals
     * depend on ShopCartVO equality.
     */
    private val mapSel by lazy {
        hashMapOf<Int?, HashMap<ShopCartVO, Boolean>>()
    }

    /**
     * Edited amounts keyed by cart id; every nested adapter receives this same map, which is how
     * amount changes reach getUpdate, getData and editMoney.
     */
    private val cartMap by lazy {
        hashMapOf<Int?, EditCart>()
    }

    override fun getItemCount(): Int {
        return arryList.size
    }

    /**
     * Writes the edited amounts back into listDatas, after which getUpdate finds no differences
     * until an amount changes again.
     */
    fun update() {
        listDatas.forEach {
            if (it.amount != cartMap[it.shopCartId]?.amount) {
                it.amount = cartMap[it.shopCartId]?.amount
            }
        }
    }

    /**
     * Returns one EditCart per entry whose list amount differs from its edited amount; the !!
     * relies on setData having made a cartMap record for every entry.
     */
    fun getUpdate(): ArrayList<EditCart> {
        val l: ArrayList<EditCart> = arrayListOf()
        listDatas.forEach {
            if (it.amount != cartMap[it.shopCartId]?.amount) {
                l.add(cartMap[it.shopCartId]!!)
            }
        }
        return l
    }

    /**
     * Example: shop A checked with 2 of its 3 entries selected and shop B unchecked returns just
     * those 2 entries, each given its edited amount.
     */
    fun getData(): ArrayList<ShopCartVO> {
        val l: ArrayList<ShopCartVO> = arrayListOf()
        arryList.forEachIndexed { index, shopPO ->
            if (mapIndex[shopPO.id] == true) {
                hasMap[shopPO.id]?.forEach {
                    if (mapSel[shopPO.id]?.get(it) == true) {
                        it.amount = cartMap[it.shopCartId]?.amount
                        l.add(it)
                    }
                }
            }
        }
        return l
    }

    /**
     * Fills all maps in one pass over the list, so every entry needs a non-null shopId; each shop
     * starts unchecked and each entry unselected.
     */
    fun setData(list: MutableList<ShopCartVO>?) {
        var num = 0f
        list?.forEach {
            cartMap[it.shopCartId] = EditCart(it.shopCartId, if (it.amount ?: 0 == 0) it.amount else {
                it.amount ?: (60 - (it.amount ?: 0))
            })
            if (!hasMap.containsKey(it.shopId)) {
                hasMap[it.shopId!!] = arrayListOf()
                val shopPO = ShopPO()
                shopPO.id = it.shopId
                shopPO.name = it.shopName
                arryList.add(shopPO)
            }
            if (!mapIndex.containsKey(it.shopId)) {
                mapIndex[it.shopId!!] = false
                mapSel[it.shopId!!] = hashMapOf()
            }
            mapSel[it.shopId!!]?.set(it, false)
            hasMap[it.shopId]?.add(it)
        }
        // Reports the starting total to the caller before any entry is selected.
        edit(Utils.qfformat(num))
        setList(list!!)
    }

    /**
     * Sums price times edited amount over the selected entries and divides by 100 before
     * formatting; e.g. price 1250 with amount 2 gives 2500, reported as qfformat(25.0).
     */
    private fun editMoney() {
        var num = 0f
        listDatas.forEach {
            if (mapSel[it.shopId]?.get(it) == true) {
                num += (it.goodsPrice!! * (cartMap[it.shopCartId]?.amount ?: 0))
            }
        }
        edit(Utils.qfformat(num / 100f))
    }

    /**
     * Drops an entry from every structure; if it was the shop's last entry, the shop row goes and
     * the whole list redraws, otherwise only the nested list loses it.
     */
    fun del(bean: ShopCartVO?) {
        listDatas.remove(bean)
        mapSel[bean?.shopId]?.remove(bean)
        cartMap.remove(bean?.shopCartId)
        hasMap[bean?.shopId]?.remove(bean)
        // setData added one mapSel key per entry, so this size is the number of entries the shop
        // still holds.
        if (mapSel[bean?.shopId]?.size ?: 0 == 0) {
            mapSel.remove(bean?.shopId)
            hasMap.remove(bean?.shopId)
            mapIndex.remove(bean?.shopId)
            mapAdapter.remove(bean?.shopId)
            var tmp: ShopPO? = null
            arryList.forEachIndexed { index, shopPO ->
                if (shopPO.id == bean?.shopId) {
                    tmp = shopPO
                }
            }
            arryList.remove(tmp)
            notifyDataSetChanged()
        } else {
            mapAdapter[bean?.shopId]?.remove(bean!!)
        }
    }

    override fun getClickView(holder: BaseViewHolder<MallCartItemBinding>): View {
        return holder.viewBinding.click
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MallCartItemBinding> {
        return BaseViewHolder(MallCartItemBinding.inflate(LayoutInflater.from(con), parent, false))
    }

    /**
     * Payload binds only swap the shop's check icon, with -1 meaning unchosen and any other
     * payload chosen, so the nested list is not rebound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<MallCartItemBinding>, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            for (payload in payloads) {
                when {
                    payload == -1 -> holder.viewBinding.check.setImageResource(R.drawable.three_icon_nochoice)
                    else -> holder.viewBinding.check.setImageResource(R.drawable.three_icon_choice)
                }
            }
        }
    }

    /**
     * A full bind creates the shop's nested adapter once, then sets the check icon, nested list,
     * name and row click.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<MallCartItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = arryList[position]
        holder.viewBinding.apply {
            if (!mapAdapter.containsKey(bean.id)) {
                // The callback refreshes the total whenever the nested list changes an amount or
                // selection.
                val adapte = CartItemAdapte(con!!, del, mapSel[bean.id!!]!!, cartMap,
                    {
                        editMoney()
                    }
                ).apply {
                    // Selecting an item in one shop clears the selection of every other shop
                    setItemClick(object : BaseRVBAdapter.ItemClick<ShopCartVO> {
                        // Visits every shop: the shop holding the clicked entry updates its
                        // selection, and every other shop is unchecked and cleared.
                        override fun clickItem(position: Int, bean: ShopCartVO) {
                            arryList.forEachIndexed { index, shopPO ->
                                if (hasMap[shopPO.id!!]?.contains(bean) == true) {
                                    if (mapIndex[shopPO.id] == true) {
                                        // The shop is already checked, so the entry's selection
                                        // flips; e.g. with entries x and y and only x selected,
                                        // clicking x leaves nothing selected, and the shop is
                                        // unchecked with payload -1.
                                        mapSel[shopPO.id]?.set(bean, !(mapSel[shopPO.id]?.get(bean) ?: false))
                                        // all ends true when any entry is still selected; it is an
                                        // "any" test despite its name.
                                        var all = false
                                        mapSel[shopPO.id]?.values?.forEach {
                                            if (all || it) {
                                                all = true
                                            }
                                        }
                                        if (!all) {
                                            mapIndex[shopPO.id!!] = false
                                            this@CartAdapter.notifyItemChanged(index, -1)
                                        }
                                    } else {
                                        // On an unchecked shop, the click checks the shop and
                                        // selects only the clicked entry.
                                        mapIndex[shopPO.id!!] = true
                                        mapSel[shopPO.id]?.set(bean, true)
                                        this@CartAdapter.notifyItemChanged(index, 1)
                                    }
                                } else {
                                    mapIndex[shopPO.id!!] = false
                                    this@CartAdapter.notifyItemChanged(index, -1)
                                    hasMap[shopPO.id]?.forEach {
                                        mapSel[shopPO.id]?.set(it, false)
                                    }
                                }
                                // Each shop's nested list redraws so its item icons follow the new
                                // mapSel values.
                                mapAdapter[shopPO.id]?.notifyDataSetChanged()
                            }
                            editMoney()
                        }
                    })

                }
                mapAdapter[bean.id!!] = adapte
            }
            check.setImageResource(
                if (mapIndex[bean.id] == true) {
                    R.drawable.three_icon_choice
                } else {
                    R.drawable.three_icon_nochoice
                }
            )

            recyclerView.apply {
                layoutManager = LinearLayoutManager(con)
                adapter = mapAdapter[bean.id!!]
            }

            text2.text = bean.name
            click.setOnClickListener {
                // Clicking a checked shop clears all of its entries and unchecks it when every
                // entry was selected; otherwise it selects them all.
                if (mapIndex[bean.id]!!) {
                    var all = true
                    hasMap[bean.id]?.forEach {
                        if (mapSel[it.shopId]?.get(it) != true) {
                            all = false
                        }
                    }
                    hasMap[bean.id]?.forEach {
                        mapSel[it.shopId]?.set(it, all)
                    }
                    if (all) {
                        mapIndex[bean.id!!] = false
                        hasMap[bean.id]?.forEach {
                            mapSel[it.shopId]?.set(it, false)
                        }
                        notifyItemChanged(position, -1)
                    } else {
                        hasMap[bean.id]?.forEach {
                            mapSel[it.shopId]?.set(it, true)
                        }
                        notifyItemChanged(position, 1)
                    }
                    mapAdapter[bean.id]?.notifyDataSetChanged()
                } else {
                    // Checking an unchecked shop selects all its entries and clears every other
                    // shop, so a selection never spans two shops.
                    mapIndex[bean.id!!] = true
                    hasMap[bean.id]?.forEach {
                        mapSel[it.shopId]?.set(it, true)
                    }
                    arryList.forEachIndexed { index, shopPO ->
                        if (shopPO.id != bean.id) {
                            mapIndex[shopPO.id!!] = false
                            notifyItemChanged(index, -1)
                            mapSel[shopPO.id]?.keys?.forEach {
                                mapSel[shopPO.id]?.set(it, false)
                            }
                            mapAdapter[shopPO.id]?.notifyDataSetChanged()
                        }
                    }
                    notifyItemChanged(position, 1)
                    mapAdapter[bean.id]?.notifyDataSetChanged()
                }
                // Recomputes the total after every shop-row click, whichever branch ran.
                editMoney()
            }
        }
    }
}
