/*
 * Offers the two ways out of the mall list screen: to the detail screen carrying one GoodsPO, and
 * to the cart with no arguments. The detail route stores the item under "bean", the key that
 * MallDetailFragmentArgs reads back on the receiving side.
 */
package com.norlatec.jx.view.fragment.mall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norlatec.jx.R
import com.norlatec.jx.model.GoodsPO
import java.io.Serializable

class MallListFragmentDirections private constructor() {
  private data class ActionMallListFragmentToMallDetailFragment(
    val bean: GoodsPO
  ) : NavDirections {
    override val actionId: Int = R.id.action_mallListFragment_to_mallDetailFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The parameter is non-null to match the receiving side, which throws when "bean" is
        // missing or null.
        if (Parcelable::class.java.isAssignableFrom(GoodsPO::class.java)) {
          result.putParcelable("bean", this.bean as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GoodsPO::class.java)) {
          result.putSerializable("bean", this.bean as Serializable)
        } else {
          throw UnsupportedOperationException(GoodsPO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionMallListFragmentToMallDetailFragment(bean: GoodsPO): NavDirections =
        ActionMallListFragmentToMallDetailFragment(bean)

    fun actionMallListFragmentToCartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mallListFragment_to_cartFragment)
  }
}
