/*
 * Hosts the complaint_reply navigation graph. BaseNavFragment is given the inflated
 * FragmentDbmBinding layout and the graph id, and this class adds no setup of its own.
 */
package com.norlatec.jx.view.fragment.complaintreply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseNavFragment
import com.norlatec.jx.databinding.FragmentDbmBinding

class ComplaintReplyMainFragment : BaseNavFragment() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentDbmBinding.inflate(inflater, container, false)

    /**
     * The graph id returned here decides which screens this container shows.
     */
    override fun getNavId(): Int = R.navigation.complaint_reply

    override fun initView() {
    }

    override fun readValue(savedInstanceState: Bundle?) {
    }
}
