/*
 * Builds NavDirections for two actions that leave the training school screen, each carrying String
 * ids in a Bundle. Callers reach them only through the companion factories, which return the
 * NavDirections interface. The concrete data classes stay private, and the private constructor
 * means the outer class is never instantiated.
 */
package com.norlatec.jx.view.fragment.dbmorder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norlatec.jx.R

class TrainingSchoolFragmentDirections private constructor() {
  private data class ActionTrainingSchoolFragmentToTjmqFragment(
    /**
     * 申请的id
     */
    public val trainingApplyId: String,
    /**
     * 申请手机号
     */
    public val phone: String,
    /**
     * 账号id
     */
    public val accountId: String,
    /**
     * 学生id
     */
    public val studentId: String
  ) : NavDirections {
    /**
     * The target destination reads these values under the same key strings that arguments
     * writes.
     */
    public override val actionId: Int = R.id.action_trainingSchoolFragment_to_tjmqFragment

    /**
     * A new Bundle is built on every read, holding the four constructor values under keys equal to
     * their property names.
     */
    public override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("trainingApplyId", this.trainingApplyId)
      result.putString("phone", this.phone)
      result.putString("accountId", this.accountId)
      result.putString("studentId", this.studentId)
      return result
    }
  }

  private data class ActionTrainingSchoolFragmentToApplicationFromPay(
    /**
     * 学生id
     */
    public val studentId: String,
    /**
     * 账户id
     */
    public val accountId: String,
    /**
     * 培训学校的id
     */
    public val trainingApplyId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_trainingSchoolFragment_to_applicationFromPay

    /**
     * This action carries no phone; the three ids go under the same key strings used by the other
     * action.
     */
    public override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("studentId", this.studentId)
      result.putString("accountId", this.accountId)
      result.putString("trainingApplyId", this.trainingApplyId)
      return result
    }
  }

  public companion object {
    public fun actionTrainingSchoolFragmentToTjmqFragment(
      trainingApplyId: String,
      phone: String,
      accountId: String,
      studentId: String
    ): NavDirections = ActionTrainingSchoolFragmentToTjmqFragment(trainingApplyId, phone,
        accountId, studentId)

    /**
     * Parameter order differs from actionTrainingSchoolFragmentToTjmqFragment, with studentId
     * first here. Every argument is a String, so swapped positional arguments still compile and
     * send the wrong ids.
     */
    public fun actionTrainingSchoolFragmentToApplicationFromPay(
      studentId: String,
      accountId: String,
      trainingApplyId: String
    ): NavDirections = ActionTrainingSchoolFragmentToApplicationFromPay(studentId, accountId,
        trainingApplyId)
  }
}
