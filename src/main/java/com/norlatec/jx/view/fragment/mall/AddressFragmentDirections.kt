/*
 * Builds the navigation action from the address list to the address detail screen and packs the
 * optional address under "bean". It uses the same Parcelable-then-Serializable choice that
 * AddressDetailFragmentArgs.fromBundle expects when it reads the address back.
 */
package com.norlatec.jx.view.fragment.mall

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norlatec.jx.R
import com.norlatec.jx.model.ShipAddressPO
import java.io.Serializable

class AddressFragmentDirections private constructor() {
  private data class ActionOrderConfirm2FragmentToAddressDetailFragment(
    val bean: ShipAddressPO?
  ) : NavDirections {
    /**
     * This identifies the navigation graph action, which decides the destination.
     */
    override val actionId: Int = R.id.action_orderConfirm2Fragment_to_addressDetailFragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ShipAddressPO::class.java)) {
          result.putParcelable("bean", this.bean as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShipAddressPO::class.java)) {
          result.putSerializable("bean", this.bean as Serializable?)
        } else {
          throw UnsupportedOperationException(ShipAddressPO::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The address may be null, and AddressFragment passes null from its add button.
     */
    fun actionOrderConfirm2FragmentToAddressDetailFragment(bean: ShipAddressPO?): NavDirections =
        ActionOrderConfirm2FragmentToAddressDetailFragment(bean)
  }
}
