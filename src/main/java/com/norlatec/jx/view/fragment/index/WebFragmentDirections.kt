/*
 * Builds the navigation action from the web screen to the share screen, carrying a required
 * non-null advert under the key "ad". The advert is stored as Parcelable or Serializable,
 * whichever AdvertPO implements, with Parcelable checked first. Both the class and the action type
 * are private, so callers get the action only from the companion factory.
 */
package com.norlatec.jx.view.fragment.index

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norlatec.jx.R
import com.norlatec.jx.model.AdvertPO
import java.io.Serializable

class WebFragmentDirections private constructor() {
    private data class ActionWebFragmentToShareFragment1(
        val ad: AdvertPO
    ) : NavDirections {
        override val actionId: Int = R.id.action_webFragment_to_shareFragment1

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AdvertPO::class.java)) {
                result.putParcelable("ad", this.ad as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AdvertPO::class.java)) {
                result.putSerializable("ad", this.ad as Serializable)
            } else {
                throw UnsupportedOperationException(AdvertPO::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionWebFragmentToShareFragment1(ad: AdvertPO):
                NavDirections = ActionWebFragmentToShareFragment1(ad)
    }
}
