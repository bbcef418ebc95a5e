/*
 * Supplies navigation directions for the launch fragment: one argument-free action that leads to
 * the login fragment.
 */
package com.norlatec.jx.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norlatec.jx.R

class LaunchFragmentDirections private constructor() {
  companion object {
    public fun actionLaunchFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_launchFragment_to_loginFragment)
  }
}
