/*
 * Builds the NavDirections for the two navigation actions that leave the login screen. Each one
 * carries only an action id and no arguments, and the class cannot be instantiated.
 */
package com.norlatec.jx.view.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.norlatec.jx.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToIndexFrament(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_indexFrament)

        fun actionLoginFragmentToPassWordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_passWordFragment)
    }
}
