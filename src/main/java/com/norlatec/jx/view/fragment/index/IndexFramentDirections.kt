/*
 * Builds NavDirections for the navigation actions that leave the index fragment, so a caller hands
 * one object to navigate instead of a raw action id plus a hand-filled Bundle. Actions without
 * arguments return the library's ActionOnlyNavDirections. The others return a private data class
 * that keeps the arguments and packs them into a new Bundle each time arguments is read. The
 * Bundle keys written here are the only link to the destinations, so a destination must read the
 * same key with the same type.
 */
package com.norlatec.jx.view.fragment.index

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norlatec.jx.R
import com.norlatec.jx.model.AdvertPO
import com.norlatec.jx.model.SysInfoVO
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; the companion's factory methods
 * are the only entry point.
 */
class IndexFramentDirections private constructor() {

    companion object {

        /**
         * ActionOnlyNavDirections carries only the action id and an empty arguments Bundle, so no
         * values reach the destination; every other no-argument factory below works the same way.
         */
        fun actionIndexFramentToDbmMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_dbmMainFragment)

        fun actionIndexFramentToEnrolledStudentsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_enrolledStudentsFragment)

        fun actionIndexFramentToCoachsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_coachsFragment)

        fun actionIndexFramentToRefundManagementFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_refundManagementFragment)

        fun actionIndexFramentToCarsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_carsFragment)

        fun actionIndexFramentToSitesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_sitesFragment)

        fun actionIndexFramentToPaymentRecordsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_paymentRecordsFragment)

        fun actionIndexFramentToMallMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_mallMainFragment)

        fun actionIndexFramentToAboutFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_aboutFragment)

        fun actionIndexFramentToAccountFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_accountFragment)

        fun actionIndexFramentToMyOrderFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_myOrderFragment)

        fun actionIndexFramentToMyOrderMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_myOrderMainFragment)

        fun actionIndexFramentToJfglMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_jfglMainFragment)

        /**
         * auditStatus passes through unchanged, negatives included, and ends up under the key
         * "auditStatus".
         */
        fun actionIndexFramentToTkglMainFragment(auditStatus: Int): NavDirections =
            ActionIndexFramentToTkglMainFragment(
                auditStatus
            )

        /**
         * bean is kept as given and converted only when arguments is read, so a type that supports
         * neither Parcelable nor Serializable fails at navigation time, not at this call.
         */
        fun actionIndexFramentToMessageDetailFragment(bean: SysInfoVO): NavDirections =
            ActionIndexFramentToMessageDetailFragment(
                bean
            )

        fun actionIndexFramentToMainNavFragment(navId: Int): NavDirections =
            ActionIndexFramentToMainNavFragment(navId)

        fun actionIndexFramentToLearningDynamicsNewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_indexFrament_to_learningDynamicsNewFragment)

        /**
         * type defaults to 0 both here and in the data class, so calling with no argument puts
         * type = 0 in the Bundle; the complaint and pre-registered-student factories below follow
         * the same rule.
         */
        fun actionIndexFramentToYBMMainNavFragment(type: Int = 0): NavDirections =
            ActionIndexFramentToYBMMainNavFragment(
                type
            )

        fun actionIndexFramentToComplaintMainNavFragment(type: Int = 0): NavDirections =
            ActionIndexFramentToComplaintMainNavFragment(
                type
            )

        fun actionIndexFramentToPreRegisteredStudentMainNavFragment(type: Int = 0): NavDirections =
            ActionIndexFramentToPreRegisteredStudentMainNavFragment(
                type
            )

        /**
         * url must be non-null but ad may be null; a null ad is still written under "ad", so the
         * key is present with a null value.
         */
        fun actionIndexFramentToWebFragment(url: String, ad: AdvertPO?): NavDirections = ActionIndexFramentToWebFragment(
            url,
            ad
        )

        fun actionIndexFramentToKwzxFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_kwzxFragment)

        fun actionIndexFramentToClassListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_classListFragment)

        fun actionIndexFramentToSettlementDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_settlementDetailFragment)

        fun actionIndexFramentToJsglMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_jsglMainFragment)

        /**
         * Unlike the YBM, complaint and pre-registered-student factories, type has no default here
         * and must be passed.
         */
        fun actionIndexFramentToMyStudentsFragment(type: Int): NavDirections =
            ActionIndexFramentToMyStudentsFragment(
                type
            )

        fun actionIndexFramentToDBMOrderlMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_DBMOrderlMainFragment)

        fun actionIndexFramentToMyCarsFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_myCarsFragment)

        fun actionIndexFramentToRegisterComfirmFragment(code: String): NavDirections =
            ActionIndexFramentToRegisterComfirmFragment(
                code
            )

        fun actionIndexFramentToComplaintReplyMainFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_complaintReplyMainFragment)

        /**
         * ad is non-null here, while the web action accepts a null ad.
         */
        fun actionIndexFramentToShareDialogFragment(ad: AdvertPO): NavDirections =
            ActionIndexFramentToShareDialogFragment(
                ad
            )

        fun actionIndexFramentToCoachEducationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_indexFrament_to_coachEducationFragment)
    }

    /**
     * As a data class, equality and hashCode come from auditStatus alone, so two directions with
     * the same status compare equal; actionId is declared in the body and does not take part in
     * equality.
     */
    private data class ActionIndexFramentToTkglMainFragment(val auditStatus: Int) : NavDirections {
        override val actionId = R.id.action_indexFrament_to_tkglMainFragment
        /**
         * A getter rather than a stored value, so every read builds a new Bundle and changing one
         * returned Bundle does not affect later reads.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("auditStatus", this.auditStatus)
                return result
            }
    }

    private data class ActionIndexFramentToMessageDetailFragment(val bean: SysInfoVO) : NavDirections {
        override val actionId = R.id.action_indexFrament_to_messageDetailFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The test looks at the SysInfoVO class, not at the bean instance, so the same
                // branch runs on every call; a class implementing both interfaces takes the
                // Parcelable path because that branch is checked first.
                if (Parcelable::class.java.isAssignableFrom(SysInfoVO::class.java)) {
                    result.putParcelable("bean", this.bean as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SysInfoVO::class.java)) {
                    result.putSerializable("bean", this.bean as Serializable)
                } else {
                    // Thrown from the arguments getter, so it surfaces when navigation reads the
                    // arguments, not when the direction object is built.
                    throw UnsupportedOperationException(SysInfoVO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * navId is written as an Int under the key "navId" with no range check.
     */
    private data class ActionIndexFramentToMainNavFragment(val navId: Int) : NavDirections {
        override val actionId = R.id.action_indexFrament_to_mainNavFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("navId", this.navId)
                return result
            }
    }

    /**
     * The default of 0 matches the factory's default, so either way of building the direction
     * without a type gives the same Bundle.
     */
    private data class ActionIndexFramentToYBMMainNavFragment(val type: Int = 0) : NavDirections {
        override val actionId = R.id.action_indexFrament_to_YBMMainNavFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                return result
            }
    }

    private data class ActionIndexFramentToComplaintMainNavFragment(val type: Int = 0) : NavDirections {
        override val actionId = R.id.action_indexFrament_to_complaintMainNavFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                return result
            }
    }

    private data class ActionIndexFramentToPreRegisteredStudentMainNavFragment(val type: Int = 0) : NavDirections {
        override val actionId = R.id.action_indexFrament_to_preRegisteredStudentMainNavFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                return result
            }
    }

    /**
     * Two arguments go into one Bundle; url is written first and always, and ad follows through
     * the same Parcelable-or-Serializable choice used for bean.
     */
    private data class ActionIndexFramentToWebFragment(val url: String, val ad: AdvertPO?) : NavDirections {
        override val actionId = R.id.action_indexFrament_to_webFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("url", this.url)
                if (Parcelable::class.java.isAssignableFrom(AdvertPO::class.java)) {
                    // Casting to the nullable Parcelable? lets a null ad pass without an
                    // exception; for example, ad = null becomes putParcelable("ad", null).
                    result.putParcelable("ad", this.ad as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AdvertPO::class.java)) {
                    result.putSerializable("ad", this.ad as Serializable?)
                } else {
                    // Only reached when AdvertPO implements neither interface; the url has already
                    // been written to the Bundle but is discarded with it.
                    throw UnsupportedOperationException(AdvertPO::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The key "type" is the same one the YBM, complaint and pre-registered-student actions use;
     * only the action id tells them apart.
     */
    private data class ActionIndexFramentToMyStudentsFragment(val type: Int) : NavDirections {
        override val actionId = R.id.action_indexFrament_to_myStudentsFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("type", this.type)
                return result
            }
    }

    /**
     * code is written as a String under the key "code".
     */
    private data class ActionIndexFramentToRegisterComfirmFragment(val code: String) : NavDirections {
        override val actionId = R.id.action_indexFrament_to_registerComfirmFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("code", this.code)
                return result
            }
    }

    /**
     * Same logic as the web action's ad handling, but with a non-null cast, since this constructor
     * does not accept a null ad.
     */
    private data class ActionIndexFramentToShareDialogFragment(val ad: AdvertPO) : NavDirections {
        override val actionId = R.id.action_indexFrament_to_shareDialogFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AdvertPO::class.java)) {
                    // The non-null Parcelable cast matches the non-null property, so a null can
                    // never reach this put.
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
}
