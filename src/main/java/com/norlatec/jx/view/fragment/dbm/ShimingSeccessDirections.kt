/*
 * Builds the NavDirections for the single action out of ShimingSeccess by pairing its action id
 * with a Bundle of the four string arguments. The private data class can only be created through
 * the companion factory, which returns it typed as plain NavDirections.
 */
package com.norlatec.jx.view.fragment.dbm

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norlatec.jx.R

class ShimingSeccessDirections private constructor() {
  private data class ActionShimingSeccessToApplicationFromExcelFragment(
    val trainingApplyId: String,
    val phone: String,
    val accountId: String,
    val studentId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_shimingSeccess_to_applicationFromExcelFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // The Bundle is rebuilt on every read and uses the same keys that ShimingSeccessArgs
        // reads.
        val result = Bundle()
        result.putString("trainingApplyId", this.trainingApplyId)
        result.putString("phone", this.phone)
        result.putString("accountId", this.accountId)
        result.putString("studentId", this.studentId)
        return result
      }
  }

  companion object {
    fun actionShimingSeccessToApplicationFromExcelFragment(
      trainingApplyId: String,
      phone: String,
      accountId: String,
      studentId: String
    ): NavDirections = ActionShimingSeccessToApplicationFromExcelFragment(trainingApplyId,
        phone, accountId, studentId)
  }
}
