/*
 * Builds the NavDirections objects that ComplaintReplyFragment passes to navigation. One action
 * carries an Int "type" in its argument Bundle, and the other carries no arguments.
 */
package com.norlatec.jx.view.fragment.complaintreply

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norlatec.jx.R

/**
 * The constructor is private, so directions are obtained only through the companion factories.
 */
class ComplaintReplyFragmentDirections private constructor() {
  companion object {
    fun actionComplaintReplyFragmentToComplaintFragment(type: Int): NavDirections =
        ActionComplaintReplyFragmentToComplaintFragment(type)

    fun actionComplaintReplyFragmentToMyComplaintReplyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_complaintReplyFragment_to_myComplaintReplyFragment)
  }

  private data class ActionComplaintReplyFragmentToComplaintFragment(
    val type: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_complaintReplyFragment_to_complaintFragment

    /**
     * A fresh Bundle is built on each read, and the destination must read the value under the same
     * "type" key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        return result
      }
  }
}
