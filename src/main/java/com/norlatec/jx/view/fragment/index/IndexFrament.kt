/*
 * Hosts the main screen: a row of bottom menu items loaded through an activity-scoped
 * IndexViewModel, and a container that shows one child page per item. initView requests the menu
 * when none is loaded, and the menuListData observer fills the adapter and shows the selected
 * page. Menu clicks and the back key both go through changeFragment, which asks createFragment for
 * the page and swaps it in with a child fragment transaction. The selected index sel is saved in
 * the instance bundle under "sel" and read back in readValue.
 */
package com.norlatec.jx.view.fragment.index

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.databinding.FragmentIndexBinding
import com.norlatec.jx.model.Menu
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.IndexAdapter
import com.norlatec.jx.viewmodel.IndexViewModel

class IndexFrament : BaseFragment<IndexViewModel, FragmentIndexBinding>() {
    /**
     * The page now in fragment_container; changeFragment compares it with the new page to decide
     * whether a transaction is needed.
     */
    private var currentFragment: Fragment? = null
    private var indexAdapter: IndexAdapter? = null
    // 按菜单路径缓存的子页面
    private var listFragment: HashMap<String, Fragment> = HashMap()
    private var sel = 0

    override fun onResume() {
        super.onResume()
    }

    override fun initView() {
        noTitle()
        // The ViewModel belongs to the activity, so a list loaded earlier survives view recreation
        // and is not fetched again.
        if (viewModel.menuListData.value == null) {
            viewModel.getFootMenu()
        }
        // Before the menu arrives, createFragment returns null and this call does nothing; the
        // observer below retries while currentFragment is still null.
        changeFragment(sel)
        val view = viewBinding
        if (indexAdapter == null) {
            indexAdapter = IndexAdapter(requireContext(), sel)
        }
        indexAdapter?.setItemClick(object : BaseRVBAdapter.ItemClick<Menu> {
            override fun clickItem(position: Int, bean: Menu) {
                changeFragment(position)
                sel = position
            }
        })
        /**    页面监听    */
        viewModel.menuListData.observe(viewLifecycleOwner) {
            if (it == null || it.isEmpty()) {
                viewBinding.smartError.visibility = View.VISIBLE
            } else {
                viewBinding.smartError.visibility = View.GONE
                // The span count equals the menu size, so every item sits in one row; for example,
                // 4 items give 4 columns.
                viewBinding.menu.layoutManager = GridLayoutManager(requireContext(), it.size)
                indexAdapter?.setList(it)
                viewBinding.menu.adapter = indexAdapter
                indexAdapter?.setSel(sel)
                if (currentFragment == null) {
                    changeFragment(sel)
                }
            }
        }
    }

    override fun initViewModel(it: Class<IndexViewModel>): IndexViewModel {
        return ViewModelProvider(requireActivity()).get(it)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun readValue(savedInstanceState: Bundle?) {
        // A non-zero sel still held by this instance wins over the bundle; a null bundle leaves it
        // at 0.
        if (sel == 0) {
            sel = savedInstanceState?.getInt("sel") ?: 0
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("sel", sel)
    }

    /**
     * Type 1 items are cached per path, so the same object comes back on each call; every other
     * type gets a new MineFragment each time. The position must be inside the list, and id must be
     * non-null.
     */
    fun createFragment(position: Int): Fragment? {
        val list = viewModel.menuListData.value
        // A missing or empty menu yields no fragment.
        if (list.isNullOrEmpty()) {
            return null
        }
        val id = viewModel.menuListData.value?.get(position)?.id
        val path = viewModel.menuListData.value?.get(position)?.path
        val type = viewModel.menuListData.value?.get(position)?.hrefType
        val fragment: Fragment
        when (type) {
            1 -> {
                // Type 1 items need a non-null path; it is both the cache key and the page
                // selector.
                val key = path!!
                if (!listFragment.containsKey(key)) {
                    val fragment = when (key) {
                        "Index" -> HomeFragment().apply {
                            arguments = Bundle().apply {
                                putInt("pid", id!!.toInt())
                            }
                        }
                        "AgencyTask" -> {
                            NeedFragment().apply {
                                arguments = Bundle().apply {
                                    putInt("pid", id!!.toInt())
                                }
                            }
                        }
                        "Message" ->{
                            // MessageFragment is the only page created without a "pid" argument.
                            MessageFragment()
                        }
                        else -> MineFragment().apply {
                            arguments = Bundle().apply {
                                putInt("pid", id!!.toInt())
                            }
                        }
                    }
                    listFragment[path] = fragment
                }
                fragment = listFragment[path]!!
            }
            // These pages are not cached, so changeFragment removes them when the user leaves
            // rather than hiding them.
            2 -> fragment = MineFragment().apply {
                arguments = Bundle().apply {
                    putInt("pid", id!!.toInt())
                }
            }
            else -> fragment = MineFragment().apply {
                arguments = Bundle().apply {
                    putInt("pid", id!!.toInt())
                }
            }
        }
        return fragment
    }

    fun changeFragment(position: Int) {
        // With no menu loaded, nothing changes and currentFragment keeps its old value.
        val current = createFragment(position) ?: return
        if (currentFragment != null) {
            if (currentFragment != current) {
                // Cached fragments are hidden so they and their state stay alive; uncached ones are removed.
                val transaction = childFragmentManager
                    .beginTransaction()
                if (listFragment.containsValue(currentFragment!!)) transaction.hide(currentFragment!!) else transaction.remove(currentFragment!!)
                // A cached page shown before is still added but hidden, so it is shown again
                // rather than added twice.
                if (!current.isAdded) { // 先判断是否被add过
                    transaction.add(R.id.fragment_container, current, current::class.java.simpleName).commit() // 隐藏当前的fragment，add下一个到容器中
                } else {
                    transaction.show(current).commit() // 隐藏当前的fragment，显示下一个
                }
            } else {
                LogUtils.d("当前显示是该fragment,上边已经刷新数据，这里不做任何处理")
            }
        } else {
            LogUtils.d("当前fragment是空")
            // First display: replace clears anything the container already holds for this manager
            // before adding the page.
            val transaction = childFragmentManager
                .beginTransaction()
            transaction.replace(R.id.fragment_container, current!!, current::class.java.simpleName).commit()
        }
        currentFragment = current
    }

    override fun error() {
        viewBinding.smartError.visibility = View.VISIBLE
    }

    override fun setListener() {
        /**     错误监听        */
        viewBinding.smartError.setOnRefreshListener {
            viewModel.getFootMenu()
        }
        indexAdapter?.setSel(sel)
    }

    override fun providerVMClass(): Class<IndexViewModel> {
        return IndexViewModel::class.java
    }

    private var clickTime: Long = 0L
    /**
     * On a tab other than the first, back returns to index 0. On the first tab, two presses within
     * 2 seconds exit. For example, a press at 10000 ms records the time and shows the toast, and a
     * press at 11500 ms (1500 ms later) calls Utils.exit.
     */
    override fun clickBack() {
        if (sel != 0) {
            changeFragment(0) //回到首页
            sel = 0
            indexAdapter?.setSel(0)
        } else {
            val nowTime = System.currentTimeMillis()
            // clickTime starts at 0, so the first press on the home tab always shows the toast
            // instead of exiting.
            if (nowTime - clickTime > 2000) {
                clickTime = nowTime
                ToastUtils.showShort("2秒内再次按下返回键可关闭应用")
                return
            }
            Utils.exit()
        }
    }


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentIndexBinding {
        return FragmentIndexBinding.inflate(inflater, container, false)
    }
}
