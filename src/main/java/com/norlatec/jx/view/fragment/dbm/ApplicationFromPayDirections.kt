/*
 * Offers one navigation action, from the pay screen to the pay-success screen, through a companion
 * factory.
 */
package com.norlatec.jx.view.fragment.dbm

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norlatec.jx.R

class ApplicationFromPayDirections private constructor() {
  public companion object {
    public fun actionApplicationFromPayToApplicationFromPaySuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.action_applicationFromPay_to_applicationFromPaySuccess)
  }
}
