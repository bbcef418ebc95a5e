/*
 * Navigation directions with one argument-free action from the car list to the bind-car screen;
 * the private constructor leaves only the companion factory usable.
 */
package com.norlatec.jx.view.fragment.mine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norlatec.jx.R

class MyCarsFragmentDirections private constructor() {
  public companion object {
    public fun actionMyCarsFragmentToBindCarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_myCarsFragment_to_bindCarFragment)
  }
}
