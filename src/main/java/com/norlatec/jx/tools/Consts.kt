/*
 * Compile-time constants shared across the app: storage keys, page addresses, ad and app
 * identifiers, dialog codes, quality levels with their intent extras and request/result codes, and
 * the ordered student progress steps. Because each is a const val, its value is inlined where it
 * is used, so changing one means recompiling every caller.
 */
package com.norlatec.jx.tools

object Consts {
    const val TOKEN = "TOKEN"
    const val PHONE = "PHONE"
    const val YONHU = "YONHU"
    const val YINSI = "YINSI"
    const val AGREE = "AGREE1.0"
    const val YONHU_URL = "https://www.driving-school.example/htmls/p.html"
    const val YINSI_URL = "https://www.driving-school.example/htmls/j.html"
    const val REGISTRATION_ID = "EXTRA_REGISTRATION_ID"

    const val BANNER_AD_AUTO_REFRESH_INTERVAL = 30L

    const val MALL_COUNT = 60

    const val AD_APP_ID = "YOUR_AD_APP_ID"
    const val APP_ID = "YOUR_WECHAT_APP_ID"
    const val SPLASH_AD_POS_ID = "YOUR_SPLASH_AD_POS_ID"

    const val HOME_AD_POS_ID = "YOUR_HOME_AD_POS_ID"

    /**
     * Dialog codes 1 to 4 are all distinct, so one handler can tell which button or action fired.
     * Keep any new code from overlapping them.
     */
    const val DIALOG_SAVE_SAVE_BUTTON :Int = 1
    const val DIALOG_SAVE_RETURN_BUTTON :Int= 2

    const val DIALOG_RESET_DEFAULT :Int= 3
    const val DIALOG_SAVE_CUSTOM_MODIFY :Int= 4


     const val KEY_QUALITY_LEVEL_SAVE :String= "quality_save"
    /**
     * Quality levels run from 0 to 3 and go with KEY_QUALITY_LEVEL_SAVE and the intent keys below.
     * NORMAL is 0, so a read through DataUtile.getInt without a default yields QUALITY_NORMAL when
     * nothing is stored.
     */
    const val QUALITY_NORMAL :Int= 0
    const val QUALITY_LOW :Int= 1
    const val QUALITY_HIGH :Int= 2
    const val QUALITY_CUSTOM :Int= 3


     const val INTENT_QUALITY_LEVEL :String= "intent_quality"

     const val INTENT_QUALITY_TITLE :String= "intent_quality_title"

     const val INTENT_QUALITY_LEVEL_PARAMS :String= "intent_quality_params"

     /**
      * Request codes 100 and 102 pair with result codes 101 and 103. Each of the four values is
      * distinct, so a result handler can tell the control flow from the params flow.
      */
     const val REQUEST_QUALITY_CONTROL = 100

     const val RESULT_QUALITY_CONTROL = 101

     const val REQUEST_QUALITY_PARAMS = 102

     const val RESULT_QUALITY_PARAMS = 103

    /**
     * The step numbers rise from 1 to 14 in the listed order, so a numeric comparison matches this
     * order. Inserting a step means renumbering every step after it.
     */
    const val STUDENT_STEP_SELECTED_SCHOOL : Int = 1
    const val STUDENT_STEP_SELECTED_CAR_TYPE : Int = 2
    const val STUDENT_STEP_FINISH_MEDICAL : Int = 3
    const val STUDENT_STEP_POLICE_VERIFIED : Int = 4
    const val STUDENT_STEP_FACE_VERIFIED : Int = 5
    const val STUDENT_STEP_FINISH_FORM : Int = 6
    const val STUDENT_STEP_SIGN_CONTRACT : Int = 7
    const val STUDENT_STEP_PAID_TRAINING_FEE : Int = 8
    const val STUDENT_STEP_PAID_EXAM_FEE : Int = 9
    const val STUDENT_STEP_ONE_TRAINED : Int = 10
    const val STUDENT_STEP_ONE_VERIFIED : Int = 11
    const val STUDENT_STEP_ONE_PASSED : Int = 12
    const val STUDENT_STEP_FINISH_MONITOR : Int = 13
    const val STUDENT_STEP_TRAINING_PASSED : Int = 14




    object ErrorTypeView {

    }

}
