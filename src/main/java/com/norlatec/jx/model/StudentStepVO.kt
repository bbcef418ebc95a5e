/*
 * Extends StepOneVO with a nullable step number.
 */
package com.norlatec.jx.model

class StudentStepVO : StepOneVO() {

    /**
     *  流程步骤
     */
    var step: Int? = null


    /**
     * Copies only these three ids and leaves step unchanged.
     */
    fun init(bean: StepOneVO) {
        studentId = bean.studentId
        accountId = bean.accountId
        trainingApplyId = bean.trainingApplyId
    }

}
