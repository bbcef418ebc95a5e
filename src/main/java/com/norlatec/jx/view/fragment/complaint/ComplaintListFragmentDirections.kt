/*
 * Builds the navigation action from the complaint list to the complaint detail screen, carrying
 * the chosen ComplaintPO. The companion factory returns a private NavDirections object, which
 * packs the complaint into a Bundle under the key "bean" when its arguments are read.
 */
package com.norlatec.jx.view.fragment.complaint

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norlatec.jx.R
import com.norlatec.jx.model.ComplaintPO
import java.io.Serializable

class ComplaintListFragmentDirections private constructor() {
  private data class ActionComplaintListFragmentToComplaintDetailFragment(
    val bean: ComplaintPO
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_complaintListFragment_to_complaintDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The put method is chosen at runtime by which interface ComplaintPO implements, with
        // Parcelable checked first. If it implements neither, reading the arguments throws
        // UnsupportedOperationException during navigation.
        if (Parcelable::class.java.isAssignableFrom(ComplaintPO::class.java)) {
          result.putParcelable("bean", this.bean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ComplaintPO::class.java)) {
          result.putSerializable("bean", this.bean as Serializable)
        } else {
          throw UnsupportedOperationException(ComplaintPO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionComplaintListFragmentToComplaintDetailFragment(bean: ComplaintPO):
        NavDirections = ActionComplaintListFragmentToComplaintDetailFragment(bean)
  }
}
