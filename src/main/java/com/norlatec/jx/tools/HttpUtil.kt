/*
 * Gives the app one shared gateway to its HTTP backend. Most suspend methods ask
 * EncryTools.getInstance().getRequestUrl for a value under a fixed integer key, pass that value
 * first and the caller's arguments after it to the matching HttpService method, and return that
 * method's ResponseData unchanged. The companion keeps a single HttpUtil created under
 * double-checked locking, and the service inside it is built only when the first request runs. A
 * few methods skip the key step and call the service with their arguments alone, and others first
 * wrap scalars in a map or convert a bean with Utils.getObjectToMap. Nothing here catches
 * exceptions, so any failure raised by a service call reaches the caller of the suspend function.
 */
package com.norlatec.jx.tools

import com.norlatec.jx.base.ResponseData
import com.norlatec.jx.model.AccountStatisticsVO
import com.norlatec.jx.model.AddFreeOrder
import com.norlatec.jx.model.AddStepOneSend
import com.norlatec.jx.model.AdvertPO
import com.norlatec.jx.model.AppStuVo
import com.norlatec.jx.model.ApplyFollowVO
import com.norlatec.jx.model.BankBut
import com.norlatec.jx.model.Captcha
import com.norlatec.jx.model.CheckCode
import com.norlatec.jx.model.CheckCptcha
import com.norlatec.jx.model.ClassListItem
import com.norlatec.jx.model.ClassRecordCoachExpeditedBO
import com.norlatec.jx.model.ClassRecordCoachExpeditedQueryBO
import com.norlatec.jx.model.ClassRecordCoachExpeditedVO
import com.norlatec.jx.model.CoachCarPO
import com.norlatec.jx.model.CoachEducationResultPO
import com.norlatec.jx.model.CoachEducationResultQueryBO
import com.norlatec.jx.model.CoachPO
import com.norlatec.jx.model.CoachQueryBO
import com.norlatec.jx.model.ComplaintPO
import com.norlatec.jx.model.DataModel
import com.norlatec.jx.model.ESingBean
import com.norlatec.jx.model.EditCart
import com.norlatec.jx.model.EnumVo
import com.norlatec.jx.model.GetPrepaid
import com.norlatec.jx.model.GoodsPO
import com.norlatec.jx.model.KwzxOrderVO
import com.norlatec.jx.model.LoginBO
import com.norlatec.jx.model.LoginInfoVo
import com.norlatec.jx.model.MallOrderPO
import com.norlatec.jx.model.Menu
import com.norlatec.jx.model.MyStudentTeachLogBO
import com.norlatec.jx.model.MyStudentTeachLogVO
import com.norlatec.jx.model.OcrVerify
import com.norlatec.jx.model.PayLogSchoolVO
import com.norlatec.jx.model.PayLogVO
import com.norlatec.jx.model.PayParamBO
import com.norlatec.jx.model.PrepaidResultBean
import com.norlatec.jx.model.ReadCount
import com.norlatec.jx.model.RefundRecordVO
import com.norlatec.jx.model.SavePreApply
import com.norlatec.jx.model.SchoolAppComplaintBO
import com.norlatec.jx.model.SchoolAppComplaintListVO
import com.norlatec.jx.model.SchoolAppComplaintPO
import com.norlatec.jx.model.SchoolDeviceBO
import com.norlatec.jx.model.SchoolInfVo
import com.norlatec.jx.model.SettleDetailVO
import com.norlatec.jx.model.SettleStatisticVO
import com.norlatec.jx.model.ShiMingBean
import com.norlatec.jx.model.ShipAddressPO
import com.norlatec.jx.model.ShopCartPO
import com.norlatec.jx.model.ShopCartVO
import com.norlatec.jx.model.ShopPO
import com.norlatec.jx.model.StepOneBO
import com.norlatec.jx.model.StepOneVO
import com.norlatec.jx.model.StepTwoBO
import com.norlatec.jx.model.StudentDetailVO
import com.norlatec.jx.model.StudentDetailsVO
import com.norlatec.jx.model.StudentPO
import com.norlatec.jx.model.StudentStepVO
import com.norlatec.jx.model.SysInfoQueryBO
import com.norlatec.jx.model.SysInfoVO
import com.norlatec.jx.model.SysMessageVO
import com.norlatec.jx.model.TrainingApplyAddBO
import com.norlatec.jx.model.TrainingClassPO
import com.norlatec.jx.model.TrainingOrderAppListVO
import com.norlatec.jx.model.TrainingOrderOwnerDetailsVO
import com.norlatec.jx.model.TrainingOrderSchoolPO
import com.norlatec.jx.model.TrainingSchoolWebListVO
import com.norlatec.jx.model.TrainingSchoolWebQueryBO
import com.norlatec.jx.model.TrainingSiteAppListVO
import com.norlatec.jx.model.UpDateBean
import com.norlatec.jx.model.UpdatePasswordBO
import com.norlatec.jx.model.Upload
import com.norlatec.jx.model.UploadFile
import com.norlatec.jx.model.UploadPhotoBean
import com.norlatec.jx.model.VerifyResult
import com.norlatec.jx.model.VerifySend

import java.util.ArrayList
import java.util.HashMap

/**
 * The class keeps no state besides the lazily created service, so every call made through the
 * shared instance goes to that one service object.
 */
class HttpUtil {
    companion object {
        /**
         * Volatile makes the write done inside the locked block visible to threads doing the
         * unlocked first check, so no thread reads a reference to an object that is not fully
         * built.
         */
        @Volatile
        private var httpUtil: HttpUtil? = null

        //double check
        val instance: HttpUtil
            get() {
                // The first check skips the lock once the instance exists, so after start-up each
                // access costs only a volatile read.
                if (httpUtil == null) {
                    // The lock is the companion object. The second check inside it stops two
                    // threads that both passed the first check from each creating an instance.
                    synchronized(this) {
                        if (httpUtil == null) {
                            httpUtil = HttpUtil()
                        }
                    }
                }
                // The non-null assertion holds because this thread or an earlier one has assigned
                // the field by this point, and nothing in this class ever sets it back to null.
                return httpUtil!!
            }

        /**
         * The property instance already compiles to a JVM getter named getInstance, so this
         * function would clash with it. JvmName gives it the JVM name instanceOf, while Kotlin
         * callers still write getInstance(). Both return the same object.
         */
        @JvmName("instanceOf")
        fun getInstance() = instance
    }

    /**
     * lazy runs the create call only once and, by default, under a lock. A service build failure
     * therefore surfaces on the first request, not when the singleton is constructed.
     */
    private val mService: HttpService
            by lazy { RetrofitClient.getInstance().create() }

    /**
     * Each method's key is fixed in its own body, not taken from its position in the class. Here
     * login sends key 2 together with the LoginBO, and moving or reordering methods does not
     * change any key.
     */
    suspend fun login(bean: LoginBO): ResponseData<String> {
        return mService.login(EncryTools.getInstance().getRequestUrl(2), bean)
    }

    suspend fun getLoginInfo(): ResponseData<LoginInfoVo> {
        // Takes no arguments, so the request carries only the value for key 3.
        return mService.getLoginInfo(EncryTools.getInstance().getRequestUrl(3))
    }

    suspend fun sendCaptcha(phone: Captcha): ResponseData<Any> {
        return mService.sendCaptcha(EncryTools.getInstance().getRequestUrl(4), phone)
    }

    suspend fun checkCaptcha(bean: CheckCptcha): ResponseData<Any> {
        // checkCaptcha uses key 1, the lowest key in the class, although it comes after
        // sendCaptcha, which uses key 4. Keys do not follow the order of the methods.
        return mService.checkCaptcha(EncryTools.getInstance().getRequestUrl(1), bean)
    }

    suspend fun getSchoolInfo(): ResponseData<SchoolInfVo> {
        return mService.getSchoolInfo(EncryTools.getInstance().getRequestUrl(5))
    }

    suspend fun getStudentStep(phone: String): ResponseData<StudentStepVO> {
        // The phone string is passed as is, as the second argument, with no formatting or checking
        // here.
        return mService.getStudentStep(EncryTools.getInstance().getRequestUrl(6), phone)
    }

    suspend fun addStepOne(body: AddStepOneSend): ResponseData<StepOneVO> {
        return mService.addStepOne(EncryTools.getInstance().getRequestUrl(7), body)
    }

    suspend fun getStepTwo(trainingApplyId: String): ResponseData<StepTwoBO> {
        // getStepTwo uses key 8 and getStepOne uses key 12. Both look up a record by the same
        // trainingApplyId string.
        return mService.getStepTwo(EncryTools.getInstance().getRequestUrl(8), trainingApplyId)
    }

    /**
     * 报名第二步
     */
    suspend fun addStepTwo(body: StepTwoBO): ResponseData<Boolean> {
        // The method posts the same StepTwoBO type that getStepTwo returns, so a fetched object
        // can be changed and sent back. The server's answer arrives as a Boolean inside the
        // ResponseData.
        return mService.addStepTwo(EncryTools.getInstance().getRequestUrl(9), body)
    }

    suspend fun getVerifyResult(bean: VerifySend): ResponseData<ShiMingBean> {
        return mService.getVerifyResult(EncryTools.getInstance().getRequestUrl(10), bean)
    }

    suspend fun getVerifyToken(map: Map<String, String>): ResponseData<String> {
        // The map is handed over untouched under key 11, so its entries must already be in the
        // form the service expects.
        return mService.getVerifyToken(EncryTools.getInstance().getRequestUrl(11), map)
    }

    suspend fun getStepOne(trainingApplyId: String): ResponseData<StepOneBO> {
        return mService.getStepOne(EncryTools.getInstance().getRequestUrl(12), trainingApplyId)
    }

    suspend fun getClasses(carType: String, id: Int): ResponseData<List<TrainingClassPO>> {
        // The arguments go out in the order carType, then id, under key 13.
        return mService.getClasses(EncryTools.getInstance().getRequestUrl(13), carType, id)
    }

    suspend fun addApply(bean: TrainingApplyAddBO): ResponseData<Any> {
        return mService.addApply(EncryTools.getInstance().getRequestUrl(14), bean)
    }

    suspend fun getContract(trainingApplyId:String,studentId:String): ResponseData<ESingBean> {
        // Both ids are Strings, so swapping trainingApplyId and studentId at a call site still
        // compiles but sends the wrong values.
        return mService.getContract(EncryTools.getInstance().getRequestUrl(15),trainingApplyId,studentId)
    }

    suspend fun queryStudentOrders(trainingApplyId: String): ResponseData<List<TrainingOrderAppListVO>> {
        return mService.queryStudentOrders(EncryTools.getInstance().getRequestUrl(16),trainingApplyId)
    }

    suspend fun createOrder(map: HashMap<String,String>): ResponseData<String> {
        // The parameter is HashMap, not Map, so callers holding a read-only Map must copy it into
        // a HashMap first.
        return mService.createOrder(EncryTools.getInstance().getRequestUrl(17),map)
    }

    suspend fun getOrderDetails( bean:AddFreeOrder): ResponseData<TrainingOrderOwnerDetailsVO> {
        // This method uses the AddFreeOrder type, which addFreeOrder also sends, but it uses key
        // 18 instead of 26 and returns order details.
        return mService.getOrderDetails(EncryTools.getInstance().getRequestUrl(18),bean)
    }

    suspend fun createPrepaid(bean: PayParamBO): ResponseData<Any> {
        // createPrepaid (key 19) returns an untyped Any body. createKwzxPrepaid (key 20) takes the
        // same PayParamBO but returns a typed PrepaidResultBean.
        return mService.createPrepaid(EncryTools.getInstance().getRequestUrl(19),bean)
    }
    suspend fun createKwzxPrepaid(bean: PayParamBO): ResponseData<PrepaidResultBean> {
        return mService.createKwzxPrepaid(EncryTools.getInstance().getRequestUrl(20),bean)
    }

    suspend fun getPrepaidResult(bean: GetPrepaid): ResponseData<String> {
        // getPrepaidResult sends a GetPrepaid bean under key 21. Its Kwzx counterpart below sends
        // only a String under key 22.
        return mService.getPrepaidResult(EncryTools.getInstance().getRequestUrl(21),bean)
    }
    suspend fun getKwzxPrepaidResult(bean: String): ResponseData<String> {
        return mService.getKwzxPrepaidResult(EncryTools.getInstance().getRequestUrl(22),bean)
    }

    suspend fun uploadHeadPhoto(bean: Upload): ResponseData<String> {
        return mService.uploadHeadPhoto(EncryTools.getInstance().getRequestUrl(23),bean)
    }

    suspend fun queryFlowStatus(trainingApplyId: String?): ResponseData<Any> {
        // trainingApplyId is nullable and is passed on unchecked, so a null goes straight to the
        // service.
        return mService.queryFlowStatus(EncryTools.getInstance().getRequestUrl(24),trainingApplyId)
    }

    suspend fun getCoachs(): ResponseData<List<CoachPO>> {
        // This no-argument overload sends a fresh empty HashMap under the same key 25 as the map
        // overload. Both reach the same service method.
        return mService.getCoachs(EncryTools.getInstance().getRequestUrl(25),HashMap())
    }

    suspend fun getCoachs(map: Map<String, String>): ResponseData<List<CoachPO>> {
        return mService.getCoachs(EncryTools.getInstance().getRequestUrl(25),map)
    }

    suspend fun addFreeOrder(bean: AddFreeOrder): ResponseData<Any> {
        // There are two addFreeOrder overloads, and Kotlin picks one by argument type. This one
        // sends the bean under key 26 and returns Any. The HashMap overload sends under key 69 and
        // returns a String. A plain Map argument matches neither.
        return mService.addFreeOrder(EncryTools.getInstance().getRequestUrl(26),bean)
    }

    suspend fun getAccountBalances(): ResponseData<Long> {
        // The balance comes back as a Long, with no unit conversion here.
        return mService.getAccountBalances(EncryTools.getInstance().getRequestUrl(27))
    }

    suspend fun getStuByState(bean: Map<String, String>): ResponseData<AppStuVo> {
        return mService.getStuByState(EncryTools.getInstance().getRequestUrl(28),bean)
    }

    suspend fun getStuDetail(id:String): ResponseData<StudentDetailVO> {
        return mService.getStuDetail(EncryTools.getInstance().getRequestUrl(29),id)
    }

    suspend fun getAppCoachs(bean: Map<String, String>): ResponseData<List<CoachPO>> {
        return mService.getAppCoachs(EncryTools.getInstance().getRequestUrl(30),bean)
    }

    suspend fun getCars(bean: Map<String, String>): ResponseData<List<CoachCarPO>> {
        return mService.getCars(EncryTools.getInstance().getRequestUrl(31),bean)
    }

    suspend fun getSites(map: Map<String, Double>): ResponseData<List<TrainingSiteAppListVO>> {
        // Unlike the other map-based queries, getSites takes Double values, sent under key 32.
        return mService.getSites(EncryTools.getInstance().getRequestUrl(32),map)
    }

    suspend fun getGoods(bean: Map<String, String>): ResponseData<List<GoodsPO>> {
        return mService.getGoods(EncryTools.getInstance().getRequestUrl(33),bean)
    }

    suspend fun getShopCarts(): ResponseData<List<ShopCartVO>> {
        return mService.getShopCarts(EncryTools.getInstance().getRequestUrl(34))
    }

    suspend fun getGoodsType(): ResponseData<List<EnumVo>> {
        return mService.getGoodsType(EncryTools.getInstance().getRequestUrl(35))
    }

    suspend fun getGoodsDetail(id: Int): ResponseData<GoodsPO> {
        // This id is an Int, while getPayDetail and getStuDetail take String ids. Callers must
        // pass whatever type each signature declares.
        return mService.getGoodsDetail(EncryTools.getInstance().getRequestUrl(36),id)
    }
    suspend fun getAddressList(): ResponseData<List<ShipAddressPO>> {
        return mService.getAddressList(EncryTools.getInstance().getRequestUrl(37))
    }

    suspend fun saveShopCart(bean: ShopCartPO): ResponseData<Any> {
        return mService.saveShopCart(EncryTools.getInstance().getRequestUrl(38),bean)
    }

    suspend fun saveOrder(bean: MallOrderPO): ResponseData<Int> {
        return mService.saveOrder(EncryTools.getInstance().getRequestUrl(39),bean)
    }

    suspend fun getShop(id: Int): ResponseData<ShopPO> {
        return mService.getShop(EncryTools.getInstance().getRequestUrl(40),id)
    }
    suspend fun getPayLogList(bean: Map<String, String>): ResponseData<List<PayLogSchoolVO>> {
        return mService.getPayLogList(EncryTools.getInstance().getRequestUrl(41),bean)
    }
    suspend fun getPayDetail(id: String): ResponseData<PayLogVO> {
        return mService.getPayDetail(EncryTools.getInstance().getRequestUrl(42),id)
    }

    suspend fun getRefundRecord(bean: Map<String, String>): ResponseData<RefundRecordVO> {
        return mService.getRefundRecord(EncryTools.getInstance().getRequestUrl(43),bean)
    }

    suspend fun deleteAddress(id: Int): ResponseData<Any> {
        return mService.deleteAddress(EncryTools.getInstance().getRequestUrl(44),id)
    }

    suspend fun editAddress(bean: ShipAddressPO): ResponseData<Any> {
        return mService.editAddress(EncryTools.getInstance().getRequestUrl(45),bean)
    }

    suspend fun saveAddress(bean: Map<String, String>): ResponseData<Any> {
        return mService.saveAddress(EncryTools.getInstance().getRequestUrl(46),bean)
    }

    suspend fun deleteShopCart(id: Int): ResponseData<Any> {
        return mService.deleteShopCart(EncryTools.getInstance().getRequestUrl(47),id)
    }

    suspend fun editShopCart(list: ArrayList<EditCart>): ResponseData<Any> {
        // The whole ArrayList of EditCart entries is sent in one request under key 48.
        return mService.editShopCart(EncryTools.getInstance().getRequestUrl(48),list)
    }

    suspend fun uploadPayPhoto(pid: Upload): ResponseData<String> {
        return mService.uploadPayPhoto(EncryTools.getInstance().getRequestUrl(49),pid)
    }

    suspend fun settleStatistics(): ResponseData<SettleStatisticVO> {
        // settleStatistics (key 50) takes no range. settleSubjectStatistics (key 51) sends
        // startTime then endTime as two Strings, so swapping them still compiles.
        return mService.settleStatistics(EncryTools.getInstance().getRequestUrl(50))
    }
    suspend fun settleSubjectStatistics(startTime: String,endTime:String): ResponseData<SettleStatisticVO> {
        return mService.settleSubjectStatistics(EncryTools.getInstance().getRequestUrl(51),startTime,endTime)
    }

    suspend fun getSettleDetailList(bean: Map<String, String>): ResponseData<ArrayList<SettleDetailVO>> {
        // The return type is a mutable ArrayList, unlike the List returned by most other queries
        // here.
        return mService.getSettleDetailList(EncryTools.getInstance().getRequestUrl(52),bean)
    }

    suspend fun getFootMenu(): ResponseData<List<Menu>> {
        // getFootMenu uses key 53. getSubMenu below uses key 54 and takes a parent id, but returns
        // LoginInfoVo, not a menu list.
        return mService.getFootMenu(EncryTools.getInstance().getRequestUrl(53))
    }

    suspend fun getSubMenu(pid:Int): ResponseData<LoginInfoVo> {
        return mService.getSubMenu(EncryTools.getInstance().getRequestUrl(54),pid)
    }

    suspend fun getOrderList(bean: Map<String, String>): ResponseData<ArrayList<MallOrderPO>> {
        // getOrderList (key 55), deleteOrder (56) and finishOrderLog (57) all act on mall orders.
        // The last two identify an order by an Int id.
        return mService.getOrderList(EncryTools.getInstance().getRequestUrl(55),bean)
    }

    suspend fun deleteOrder(id: Int): ResponseData<Any> {
        return mService.deleteOrder(EncryTools.getInstance().getRequestUrl(56),id)
    }

    suspend fun finishOrderLog(id: Int): ResponseData<Any> {
        return mService.finishOrderLog(EncryTools.getInstance().getRequestUrl(57),id)
    }

    suspend fun auditRefund(map: Map<String, String>): ResponseData<Any> {
        return mService.auditRefund(EncryTools.getInstance().getRequestUrl(58),map)
    }

    suspend fun getStuDynamic(bean: Map<String, String>): ResponseData<ArrayList<StudentDetailsVO>> {
        return mService.getStuDynamic(EncryTools.getInstance().getRequestUrl(59),bean)
    }

    suspend fun getOrderDetail(pid:Int): ResponseData<MallOrderPO> {
        return mService.getOrderDetail(EncryTools.getInstance().getRequestUrl(60),pid)
    }

    suspend fun getLastVersion(appType: String, version: String): ResponseData<UpDateBean> {
        return mService.getLastVersion(EncryTools.getInstance().getRequestUrl(61),appType,version)
    }

    suspend fun getComplainCount(): ResponseData<Int> {
        // The five count methods from here on use consecutive keys 62 to 66. Each takes no
        // arguments and returns a ResponseData of Int.
        return mService.getComplainCount(EncryTools.getInstance().getRequestUrl(62))
    }

    suspend fun getOrderCount(): ResponseData<Int> {
        return mService.getOrderCount(EncryTools.getInstance().getRequestUrl(63))
    }

    suspend fun getPreRegistCount(): ResponseData<Int> {
        return mService.getPreRegistCount(EncryTools.getInstance().getRequestUrl(64))
    }

    suspend fun getRefundCount(): ResponseData<Int> {
        return mService.getRefundCount(EncryTools.getInstance().getRequestUrl(65))
    }

    suspend fun getTrainStateCount(): ResponseData<Int> {
        return mService.getTrainStateCount(EncryTools.getInstance().getRequestUrl(66))
    }

    suspend fun checkTheoryFreeStudent(map: HashMap<String,String>): ResponseData<Any> {
        // checkTheoryFreeStudent (key 67) and checkFreeStudent (key 68) both require a HashMap and
        // return Any.
        return mService.checkTheoryFreeStudent(EncryTools.getInstance().getRequestUrl(67),map)
    }

    suspend fun checkFreeStudent(map: HashMap<String,String>): ResponseData<Any> {
        return mService.checkFreeStudent(EncryTools.getInstance().getRequestUrl(68),map)
    }

    suspend fun addFreeOrder(map: HashMap<String,String>): ResponseData<String> {
        return mService.addFreeOrder(EncryTools.getInstance().getRequestUrl(69),map)
    }

    suspend fun setIsRead(map: HashMap<String,String>): ResponseData<Any> {
        // setIsRead requires a HashMap, while getMessages below accepts any Map.
        return mService.setIsRead(EncryTools.getInstance().getRequestUrl(70),map)
    }

    suspend fun getMessages( map: Map<String, String>): ResponseData<List<SysMessageVO>> {
        return mService.getMessages(EncryTools.getInstance().getRequestUrl(71),map)
    }

    suspend fun getMessagesReadCount(): ResponseData<ReadCount> {
        // The read count comes back as a ReadCount object, not a plain Int.
        return mService.getMessagesReadCount(EncryTools.getInstance().getRequestUrl(72))
    }

    suspend fun payOrder(id: Int): ResponseData<Any> {
        return mService.payOrder(EncryTools.getInstance().getRequestUrl(73),id)
    }

    suspend fun getList(query:String): ResponseData<ArrayList<ComplaintPO>> {
        // The query is sent as a single String under key 74, not as a map.
        return mService.getList(EncryTools.getInstance().getRequestUrl(74),query)
    }

    suspend fun getDetail(id:String): ResponseData<ComplaintPO> {
        return mService.getDetail(EncryTools.getInstance().getRequestUrl(75),id)
    }

    suspend fun deal(map: Map<String,String>): ResponseData<Any> {
        return mService.deal(EncryTools.getInstance().getRequestUrl(76),map)
    }

    suspend fun synLoginInfo(bean: SchoolDeviceBO):ResponseData<Any>{
        // The SchoolDeviceBO bean is posted under key 77, and the result is untyped.
        return mService.synLoginInfo(EncryTools.getInstance().getRequestUrl(77),bean)
    }

    suspend fun queryApplyFollows(id:String): ResponseData<ApplyFollowVO> {
        // The id is wrapped as the single map entry trainingApplyId before it is sent, so callers
        // pass only the raw string.
        return mService.queryApplyFollows(EncryTools.getInstance().getRequestUrl(78),hashMapOf("trainingApplyId" to id))
    }


    suspend fun savePreApply(bean: SavePreApply): ResponseData<Any> {
        return mService.savePreApply(EncryTools.getInstance().getRequestUrl(79),bean)
    }


    suspend fun getOrders(map: Map<String, String>): ResponseData<List<KwzxOrderVO>> {
        return mService.getOrders(EncryTools.getInstance().getRequestUrl(80),map)
    }


    suspend fun getClassList(): ResponseData<List<ClassListItem>> {
        return mService.getClassList(EncryTools.getInstance().getRequestUrl(81))
    }

    suspend fun getAccountStatistics(map:Map<String, String>): ResponseData<AccountStatisticsVO> {
        return mService.getAccountStatistics(EncryTools.getInstance().getRequestUrl(82),map)
    }


    suspend fun deleteApply(map:Map<String, String>): ResponseData<Any> {
        // Deletes through a caller-built map under key 83. No map keys are checked or added here.
        return mService.deleteApply(EncryTools.getInstance().getRequestUrl(83),map)
    }

    suspend fun getMyStudents(map:Map<String, String>): ResponseData<List<StudentPO>> {
        // getMyStudents (key 84) and getMySchoolStudents (key 85) share the same map and result
        // types and differ only in key and service method.
        return mService.getMyStudents(EncryTools.getInstance().getRequestUrl(84),map)
    }

    suspend fun getMySchoolStudents(map:Map<String, String>): ResponseData<List<StudentPO>> {
        return mService.getMySchoolStudents(EncryTools.getInstance().getRequestUrl(85),map)
    }

    suspend fun bindStudent(map: Map<String, String>): ResponseData<Any> {
        // bindStudent (key 86) and unbindStudent (key 87) pass the caller's map unchanged.
        return mService.bindStudent(EncryTools.getInstance().getRequestUrl(86),map)
    }

    suspend fun unbindStudent(map: Map<String, String>): ResponseData<Any> {
        return mService.unbindStudent(EncryTools.getInstance().getRequestUrl(87),map)
    }

    suspend fun getTonganHost(): ResponseData<String> {
        // This method takes no arguments, and the returned string is passed back to the caller
        // untouched.
        return mService.getTonganHost(EncryTools.getInstance().getRequestUrl(88))
    }
    suspend fun getCommissionOrders(map: Map<String, String>): ResponseData<List<TrainingOrderSchoolPO>> {
        return mService.getCommissionOrders(EncryTools.getInstance().getRequestUrl(89),map)
    }

    suspend fun updatePassword(bean: UpdatePasswordBO): ResponseData<Any> {
        // The UpdatePasswordBO bean is posted as is under key 90.
        return mService.updatePassword(EncryTools.getInstance().getRequestUrl(90),bean)
    }

    suspend fun deleteStu(bean: Map<String, String>): ResponseData<Any> {
        return mService.deleteStu(EncryTools.getInstance().getRequestUrl(91),bean)
    }

    suspend fun getMyCars(): ResponseData<List<CoachCarPO>> {
        return mService.getMyCars(EncryTools.getInstance().getRequestUrl(92))
    }

    suspend fun getUnbindCars(bean:String): ResponseData<List<CoachCarPO>> {
        // Takes a single String under key 93, not a map.
        return mService.getUnbindCars(EncryTools.getInstance().getRequestUrl(93),bean)
    }

    suspend fun bindCar(id:String): ResponseData<Any> {
        // bindCar (key 94) and unbindCar (key 95) both wrap the id under the map key carId, so
        // only the key differs between binding and unbinding.
        return mService.bindCar(EncryTools.getInstance().getRequestUrl(94),hashMapOf("carId" to id))
    }

    suspend fun unbindCar(id:String): ResponseData<Any> {
        return mService.unbindCar(EncryTools.getInstance().getRequestUrl(95),hashMapOf("carId" to id))
    }

    suspend fun checkCode(code:String,lng: Double,lat: Double, coachId: String): ResponseData<DataModel> {
        // This method sends no key. The arguments are placed into CheckCode by position, in the
        // order code, lng, lat, coachId, so swapping lng and lat at a call site compiles but sends
        // the wrong coordinates.
        return mService.checkCode(CheckCode(code,lng,lat,coachId))
    }

    suspend fun checkFace(coachId:String,facePhoto:String): ResponseData<Any> {
        // This method sends no key. It builds a two-entry map with coachId and facePhoto.
        return mService.checkFace(hashMapOf("coachId" to coachId,"facePhoto" to facePhoto))
    }

    suspend fun checkResult(code:String): ResponseData<Any> {
        // This method sends no key. The code is wrapped under the map key code.
        return mService.checkResult(hashMapOf("code" to code))
    }

    suspend fun getAllSchool(code: TrainingSchoolWebQueryBO): ResponseData<List<TrainingSchoolWebListVO>> {
        // This method and the five complaint methods after it pass only their bean to the service,
        // with no key value.
        return mService.getAllSchool(code)
    }

    suspend fun getAppCoachBySchoolId(code: CoachQueryBO): ResponseData<List<CoachPO>> {
        return mService.getAppCoachBySchoolId(code)
    }

    suspend fun addSchoolAppComplaint(code: SchoolAppComplaintPO): ResponseData<Any> {
        return mService.addSchoolAppComplaint(code)
    }

    suspend fun getSchoolAppComplaintPage(code: SchoolAppComplaintBO): ResponseData<List<SchoolAppComplaintListVO>> {
        return mService.getSchoolAppComplaintPage(code)
    }

    suspend fun updateSchoolAppComplaint(code: SchoolAppComplaintPO): ResponseData<Any> {
        return mService.updateSchoolAppComplaint(code)
    }

    suspend fun uploadSchoolAppComplaintPhoto(code: Upload): ResponseData<String> {
        return mService.uploadSchoolAppComplaintPhoto(code)
    }
    suspend fun queryIndexAdvertList(): ResponseData<List<AdvertPO>> {
        // queryIndexAdvertList uses key 96. getSchoolAllInfo uses key 98 and
        // cleanSchoolAllNotReadInfo uses key 97, so here too the keys do not follow method order.
        return mService.queryIndexAdvertList(EncryTools.getInstance().getRequestUrl(96))
    }
    suspend fun getSchoolAllInfo(bean: SysInfoQueryBO): ResponseData<List<SysInfoVO>> {
        // The SysInfoQueryBO bean is sent as is under key 98.
        return mService.getSchoolAllInfo(EncryTools.getInstance().getRequestUrl(98),bean)
    }

    suspend fun cleanSchoolAllNotReadInfo(): ResponseData<Any> {
        return mService.cleanSchoolAllNotReadInfo(EncryTools.getInstance().getRequestUrl(97))
    }


    suspend fun updateSysInfo(bean: SysInfoQueryBO): ResponseData<Any> {
        // updateSysInfo uses key 101 with the same SysInfoQueryBO type as getSchoolAllInfo. Keys
        // 99 and 100 are not used anywhere in this class.
        return mService.updateSysInfo(EncryTools.getInstance().getRequestUrl(101),bean)
    }

    suspend fun getClassRecordCoachExpediteds(bean: ClassRecordCoachExpeditedQueryBO): ResponseData<List<ClassRecordCoachExpeditedVO>> {
        // The bean is first passed through Utils.getObjectToMap, and that result is sent instead
        // of the bean itself under key 102.
        return mService.getClassRecordCoachExpediteds(EncryTools.getInstance().getRequestUrl(102),Utils.getObjectToMap(bean))
    }

    suspend fun addClassRecordCoachExpediteds(bean: ClassRecordCoachExpeditedBO): ResponseData<Any> {
        // The bean goes through the same Utils.getObjectToMap conversion as the query above, under
        // key 103.
        return mService.addClassRecordCoachExpediteds(EncryTools.getInstance().getRequestUrl(103),Utils.getObjectToMap(bean))
    }
    suspend fun getMyTeachStudentLogs(bean: MyStudentTeachLogBO): ResponseData<MyStudentTeachLogVO> {
        // Here too the bean is converted with Utils.getObjectToMap, under key 104, and a single
        // MyStudentTeachLogVO comes back, not a list.
        return mService.getMyTeachStudentLogs(EncryTools.getInstance().getRequestUrl(104),Utils.getObjectToMap(bean))
    }
    suspend fun getAppCoachEducationResults(bean: CoachEducationResultQueryBO): ResponseData<List<CoachEducationResultPO>> {
        // The bean is converted with Utils.getObjectToMap under key 105.
        return mService.getAppCoachEducationResults(EncryTools.getInstance().getRequestUrl(105),Utils.getObjectToMap(bean))
    }

    suspend fun editCoachPhoto(bean:UploadPhotoBean): ResponseData<String> {
        // This method sends no key value and passes only the UploadPhotoBean to the service.
        return mService.editCoachPhoto(bean)
    }

    suspend fun uploadFile(bean:UploadFile): ResponseData<String> {
        // uploadFile uses key 106, and the uploaded result comes back as a String.
        return mService.uploadFile(EncryTools.getInstance().getRequestUrl(106),bean)
    }

    suspend fun stuCheckFace(map: Map<String, String>): ResponseData<String> {
        // stuCheckFace uses key 108, while getOrcVerifyResult1 below uses key 107, so here too the
        // keys are out of method order.
        return mService.stuCheckFace(EncryTools.getInstance().getRequestUrl(108),map)
    }

    suspend fun getOcrVerifyResult1(bean: OcrVerify): ResponseData<VerifyResult> {
        // The OcrVerify bean is sent under key 107 and a VerifyResult comes back.
        return mService.getOcrVerifyResult1(EncryTools.getInstance().getRequestUrl(107),bean)
    }
    suspend fun getBankBut(id: String): ResponseData<List<BankBut>> {
        // The id is wrapped under the map key trainingSchoolId before it is sent under key 109.
        return mService.getBankBut(EncryTools.getInstance().getRequestUrl(109),hashMapOf("trainingSchoolId" to id))
    }

}
