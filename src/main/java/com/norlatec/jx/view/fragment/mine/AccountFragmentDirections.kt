/*
 * Supplies the navigation action, which takes no arguments, from the account screen to the
 * password screen through its companion factory.
 */
package com.norlatec.jx.view.fragment.mine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norlatec.jx.R

class AccountFragmentDirections private constructor() {
  companion object {
    fun actionAccountFragmentToPassWordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_accountFragment_to_passWordFragment)
  }
}
