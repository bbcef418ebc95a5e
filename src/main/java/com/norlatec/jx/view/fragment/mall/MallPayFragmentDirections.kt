/*
 * Gives the payment screen one navigation step to the success screen, carrying only an action id
 * and an empty argument set.
 */
package com.norlatec.jx.view.fragment.mall

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norlatec.jx.R

class MallPayFragmentDirections private constructor() {
    companion object {
        fun actionMallPayFragmentToPaySuccessFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_mallPayFragment_to_paySuccessFragment)
    }
}
