/*
 * Creates the navigation action from settlement management to settlement detail, passing a subject
 * number and optional start and end time strings through one factory that wraps them in a private
 * data class.
 */
package com.norlatec.jx.view.fragment.jsgl

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norlatec.jx.R

class SettlementManagementFragmentDirections private constructor() {
  companion object {
    fun actionSettlementManagementFragmentToSettlementDetailFragment(
      subject: Int,
      startTime: String?,
      endTime: String?
    ): NavDirections =
        ActionSettlementManagementFragmentToSettlementDetailFragment(subject, startTime, endTime)
  }

  private data class ActionSettlementManagementFragmentToSettlementDetailFragment(
    val subject: Int,
    val startTime: String?,
    val endTime: String?
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_settlementManagementFragment_to_settlementDetailFragment

    /**
     * A new Bundle is built on each read, and a null start or end time is stored as null under its
     * key.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("subject", this.subject)
        result.putString("startTime", this.startTime)
        result.putString("endTime", this.endTime)
        return result
      }
  }
}
