/*
 * Collects a driving-school enrolment form in LiveData fields, checks it, and submits it,
 * alongside related requests for coaches, free-student checks, orders, a contract and training
 * classes. The UI writes each field's LiveData, then calls addApply, which runs checkApply and
 * builds a TrainingApplyAddBO from these values. Each request goes through launch with a request
 * block and the LiveData that receives its result; most also pass an error callback that clears
 * the loading flag. The lateinit view models must be assigned before getClass, getVerifyResult or
 * addApply run.
 */
package com.norlatec.jx.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.CoachPO
import com.norlatec.jx.model.ESingBean
import com.norlatec.jx.model.EnumVo
import com.norlatec.jx.model.EnumVo1
import com.norlatec.jx.model.LoginInfoVo
import com.norlatec.jx.model.QueryBean
import com.norlatec.jx.model.StepOneBO
import com.norlatec.jx.model.TrainingApplyAddBO
import com.norlatec.jx.model.TrainingClassPO
import com.norlatec.jx.tools.HttpUtil
import com.norlatec.jx.tools.Utils

class ApplicationFromExcelViewModel : BaseViewModel() {
    /**
     * Assigned from outside; reading stepOneViewModel, verifyVieweModel or userDataViewModel
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var stepOneViewModel:StepOneViewModel
    lateinit var userDataViewModel: UserDataViewModel
    lateinit var verifyVieweModel: VerifyViewModel
    lateinit var schoolInfoViewModel:SchoolInfoViewModel
    lateinit var queryFlowStatusViewModel:QueryFlowStatusViewModel
    lateinit var studentStepViewModel:StudentStepViewModel
    var nicknameData: MutableLiveData<String?> =
        MutableLiveData()     //昵称
    var realNameData: MutableLiveData<String?> =
        MutableLiveData()     //学员姓名
    var sexData: MutableLiveData<Int?> =
        MutableLiveData() //性别
    var nationalityData: MutableLiveData<String?> =
        MutableLiveData()    //国籍
    var certificateTypeData: MutableLiveData<EnumVo?> =
        MutableLiveData()     //证件类型
    var certificateCodeData: MutableLiveData<String?> =
        MutableLiveData()     //证件号码
    var certificateAddressData: MutableLiveData<String?> =
        MutableLiveData()  //证件地址

    var businessTypeData: MutableLiveData<Int?> =
        MutableLiveData()     //业务类型  businessType
    var driveLicenceData: MutableLiveData<String?> =
        MutableLiveData()     //驾驶证号   driveLicence
    var firstLicenceTimeData: MutableLiveData<String?> =
        MutableLiveData()     //驾驶证初领日期   firstLicenceTime
    var oldDriveModelData: MutableLiveData<String?> =
        MutableLiveData()     //原准驾车型   oldDriveModel

    var creatorData: MutableLiveData<String?> =
        MutableLiveData()
    var payTypeData: MutableLiveData<Int?> =
        MutableLiveData()     //支付类型  payType
    var adaptabilityData: MutableLiveData<EnumVo1?> =
        MutableLiveData()     //适应情况  adaptability
    var adaptabilityGroundData: MutableLiveData<EnumVo?> =
        MutableLiveData()     //训练场地  adaptabilityGround
    var accountIdData: MutableLiveData<String?> = MutableLiveData()     //accountId
    var studentIdData: MutableLiveData<String?> = MutableLiveData()     //studentId

    var fromAreaData: MutableLiveData<String?> =
        MutableLiveData()     //转出城市  fromArea
    var kemuData: MutableLiveData<EnumVo?> =
        MutableLiveData()     //已过科目  finishSubject
    var ywlxData: MutableLiveData<Boolean> =
        MutableLiveData()    //业务类型 businessType
    /**
     * Null means not yet chosen; checkApply rejects null, so the later non-null assertions on this
     * value hold once it passes.
     */
    var ydzrData: MutableLiveData<Boolean?> =
        MutableLiveData()    //是否异地转入

    var bxData: MutableLiveData<TrainingClassPO> =
        MutableLiveData()     //学车班型
    var bxListData: MutableLiveData<List<TrainingClassPO>> =
        MutableLiveData()     //学车班型列表
    var addApplyData: MutableLiveData<Any> = MutableLiveData()     //报名成功

    var contractData: MutableLiveData<ESingBean> = MutableLiveData()     //合同
    var trainingOrderIdData: MutableLiveData<String> = MutableLiveData()     //trainingOrderId
    var checkFreeData: MutableLiveData<Any> = MutableLiveData()

    var checkChonxueData: MutableLiveData<Any> = MutableLiveData()
    var coachData: MutableLiveData<CoachPO?> = MutableLiveData()
    var coachsData: MutableLiveData<List<CoachPO>> = MutableLiveData()
    /**
     * Turns the query bean into a map with Utils.getObjectToMap and posts the list to coachsData;
     * unlike the calls below, it sets the loading flag itself and passes no error callback.
     */
    fun getCoachs(bean:QueryBean) {
        isShowLoading().value = true
        launch(
            {
                HttpUtil.instance.getCoachs(Utils.getObjectToMap(bean))
            }, coachsData
        )
    }
    /**
     * Sends the phone as the only parameter; on error it clears loading and shows the error
     * message.
     */
    fun checkFreeStudent(phone: String) {
        val map = HashMap<String, String>()
        map["phone"] = phone
        launch({
            HttpUtil.instance.checkFreeStudent(map)
        }, checkFreeData, false, {
            isShowLoading().value = false
            ToastUtils.showLong(it.message)
        })
    }

    /**
     * Same shape as checkFreeStudent but calls the theory endpoint and posts to checkChonxueData,
     * so the two results can be observed separately.
     */
    fun checkTheoryFreeStudent(phone: String) {
        val map = HashMap<String, String>()
        map["phone"] = phone
        launch({
            HttpUtil.instance.checkTheoryFreeStudent(map)
        }, checkChonxueData, false, {
            isShowLoading().value = false
            ToastUtils.showLong(it.message)
        })
    }

    /**
     * Both createOrder and addFreeOrder post to trainingOrderIdData, so an observer cannot tell
     * which call produced the id; errors only clear loading and show no toast.
     */
    fun createOrder(trainingApplyId: String, accountId: String) {
        val map = HashMap<String, String>()
        map["trainingApplyId"] = trainingApplyId
        map["accountId"] = accountId
        launch({
            HttpUtil.instance.createOrder(map)
        }, trainingOrderIdData, false, {
            isShowLoading().value = false
        })
    }
    fun addFreeOrder(trainingApplyId: String, accountId: String) {
        val map = HashMap<String, String>()
        map["trainingApplyId"] = trainingApplyId
        map["accountId"] = accountId
        launch({
            HttpUtil.instance.addFreeOrder(map)
        }, trainingOrderIdData, false, {
            isShowLoading().value = false
        })
    }

    /**
     * Forwards to verifyVieweModel with a fixed first argument of 1 and the selected certificate
     * type's extData as a string; when no type is selected or extData is null, Kotlin's nullable
     * toString passes the text "null".
     */
    fun getVerifyResult(trainingApplyId: String, accountId: String) {
        val certificateType: EnumVo? = certificateTypeData.value
        verifyVieweModel.getVerifyResult(
            1,
            trainingApplyId,
            accountId,
            certificateType?.extData.toString(), {
                isShowLoading().value = false
                ToastUtils.showLong(it.message)
            })
    }

    /**
     * 获取合同
     */
    fun getContract(trainingApplyId: String, studentId: String) {
        launch({
            HttpUtil.instance.getContract(trainingApplyId, studentId)
        }, contractData, false, {
            isShowLoading().value = false
            ToastUtils.showLong(it.message)
        })
    }

    /**
     *拿班型信息
     */
    fun getClass(id: Int) {
        launch({
            // The school id comes from the step-one view model's trainingModel; if that data or
            // field is null, the !! on the next line throws NullPointerException inside the
            // request block.
            val schoolId = (stepOneViewModel.stepOneData.value as StepOneBO?)?.trainingModel
            HttpUtil.instance.getClasses(schoolId!!, id)
        }, bxListData, false, {
            isShowLoading().value = false
            ToastUtils.showLong(it.message)
        })
    }

    /**
     * 校验
     */
    fun checkApply(): Boolean {
        // Rejects null, blank, or a trimmed name shorter than two characters; for example " A "
        // trims to "A" (length 1) and fails. The !! cannot throw because isNullOrBlank already
        // short-circuits on null.
        if (realNameData.value.isNullOrBlank() || realNameData.value?.trim()?.length!! < 2) {
            ToastUtils.showShort("姓名不能为空")
            return false
        }
        if (sexData.value == null) {
            ToastUtils.showShort("请选择性别")
            return false
        }
        if (nationalityData.value == null) {
            ToastUtils.showShort("请选择国籍")
            return false
        }

        if (certificateTypeData.value == null) {
            ToastUtils.showShort("请选择证件类型")
            return false
        }

        if (certificateCodeData.value.isNullOrBlank()) {
            ToastUtils.showShort("请输入证件号码")
            return false
        }
        // When the chosen certificate type has no extData, a code of exactly 18 characters is
        // refused; a 17-character code passes this check.
        if (certificateTypeData.value?.extData == null && certificateCodeData.value?.length == 18) {
            ToastUtils.showShort("请输入正确的证件号码")
            return false
        }

        if (certificateAddressData.value.isNullOrBlank()) {
            ToastUtils.showShort("请输入正确的证件地址")
            return false
        }
        // Transferred-in students must also give the origin city and the subject already passed.
        if (ydzrData.value == null) {
            ToastUtils.showShort("请选择是否异地转入")
            return false
        } else {
            if (ydzrData.value!!) {
                if (TextUtils.isEmpty(fromAreaData.value)) {
                    ToastUtils.showShort("请选择转出城市")
                    return false
                }
                if (kemuData.value == null) {
                    ToastUtils.showShort("请选择已过科目")
                    return false
                }
            }
        }

        // Business type 1 requires all three licence fields: licence number, first-issue date and
        // previous permitted vehicle class.
        if (businessTypeData.value == 1 && TextUtils.isEmpty(driveLicenceData.value)) {
            ToastUtils.showShort("请输入驾驶证号")
            return false
        }
        if (businessTypeData.value == 1 && TextUtils.isEmpty(firstLicenceTimeData.value)) {
            ToastUtils.showShort("请选择驾驶证初领日期")
            return false
        }
        if (businessTypeData.value == 1 && TextUtils.isEmpty(oldDriveModelData.value)) {
            ToastUtils.showShort("请选择原准驾车型")
            return false
        }
        if (bxData.value == null) {
            ToastUtils.showShort("请选择学车班型")
            return false
        }

        // For transferred students whose passed subject code is 2, practice time and ground are
        // not checked; any other subject requires them.
        if (ydzrData.value!!) {
            if (kemuData.value?.code != 2) {
                if (adaptabilityData.value == null) {
                    ToastUtils.showShort("请选择练习时间")
                    return false
                }
            }
        }
        if (ydzrData.value!!) {
            if (kemuData.value?.code != 2) {
                // A ground is needed only when the practice-time code is above 0; code 0 needs
                // none, code 1 does. A missing value counts as 0 here, although the previous check
                // already rejects null.
                if ((adaptabilityData.value?.code ?: 0) > 0 && adaptabilityGroundData.value == null) {
                    ToastUtils.showShort("请选择训练场地")
                    return false
                }
            }
        }
        // Students not transferred in always face the practice-time and ground checks.
        if (!ydzrData.value!!) {
            if (adaptabilityData.value == null) {
                ToastUtils.showShort("请选择练习时间")
                return false
            }
        }
        if (!ydzrData.value!!) {
            if ((adaptabilityData.value?.code ?: 0) > 0 && adaptabilityGroundData.value == null) {
                ToastUtils.showShort("请选择训练场地")
                return false
            }
        }

        return true
    }

    /**
     * 报名
     */
    fun addApply(trainingApplyId: String, accountId: String, studentId: String) {
        // When validation fails, checkApply has already shown a toast and nothing is sent.
        if (checkApply()) {
            val bean = TrainingApplyAddBO()
            bean.accountId = accountId
            bean.studentId = studentId
            bean.trainingApplyId = trainingApplyId

            bean.trainingSchoolId = bxData.value?.trainingSchoolId
            bean.trainingClassId = bxData.value?.trainingClassId
            bean.coachId = (userDataViewModel.loginInfoData.value as LoginInfoVo?)?.user?.id.toString()
            // nickname is filled from realNameData, so nicknameData is not sent.
            bean.nickname = realNameData.value
            bean.realName = realNameData.value
            bean.sex = sexData.value
            bean.nationality = nationalityData.value
            bean.address = certificateAddressData.value
            // 选中教练时覆盖上面的 coachId
            bean.coachId = coachData.value?.coachId
            // adaptability is sent as the code in string form; with the example code 3 it becomes
            // "3" and the ground name is attached, while "0" leaves the ground unset.
            if (ydzrData.value!!) {
                bean.fromArea = fromAreaData.value
                bean.finishSubject = kemuData.value?.code
                if (kemuData.value?.code != 2) {
                    bean.adaptability = adaptabilityData.value?.code?.toString()
                    if (bean.adaptability != "0") {
                        bean.adaptabilityGround = adaptabilityGroundData.value?.name
                    }
                } else {
                    // Passed subject code 2 forces adaptability to "0" and sends no ground,
                    // matching the skipped checks in checkApply.
                    bean.adaptability = "0"
                }
            } else {
                bean.adaptability = adaptabilityData.value?.code?.toString()
                // If adaptabilityData were null, adaptability would be null, which differs from
                // "0", so the ground name would still be assigned.
                if (bean.adaptability != "0") {
                    bean.adaptabilityGround = adaptabilityGroundData.value?.name
                }
            }
            bean.businessType = businessTypeData.value
            // Licence fields are copied only for business type 1, the same case checkApply
            // validates.
            if (bean.businessType == 1) {
                bean.driveLicence = driveLicenceData.value //驾驶证号
                bean.firstLicenceTime = firstLicenceTimeData.value //驾驶证初领日期
                bean.oldDriveModel = oldDriveModelData.value //原准驾车型
            }
            // The certificate type is sent by its code, not its extData; payType is not validated
            // and may be null.
            bean.certificateType = certificateTypeData.value?.code
            bean.certificateCode = certificateCodeData.value
            bean.trainingClassId = bxData.value?.trainingClassId
            bean.payType = payTypeData.value
            // The server response is posted to addApplyData; on error, loading is cleared and the
            // message is shown.
            launch({
                HttpUtil.instance.addApply(bean)
            }, addApplyData, false, {
                isShowLoading().value = false
                ToastUtils.showLong(it.message)
            })
        }
    }
}
