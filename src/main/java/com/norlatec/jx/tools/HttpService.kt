/*
 * Declares the Retrofit endpoints the app calls, each a suspend function that yields the server
 * payload parsed into a ResponseData of the stated type. Most functions take their relative path
 * at call time through the encoded {url} path parameter. A few hard-code their path, such as
 * deviceLogin/checkFace, coachPhoto/edit, school/getAllSchool and the schoolAppComplaint group.
 * Inputs travel as URL queries, as form fields through @Field or @FieldMap, or as a request body
 * written by the Retrofit instance's converter. Nearly every function also appends ts, sign and v
 * queries through Kotlin default arguments, so callers usually pass only the path and the business
 * data, from inside a coroutine.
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
import com.norlatec.jx.model.ClassRecordCoachExpeditedVO
import com.norlatec.jx.model.CoachCarPO
import com.norlatec.jx.model.CoachEducationResultPO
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

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit implements this interface with a runtime proxy. Kotlin's default-argument helper fills
 * in the defaults before the proxy runs, so ts is read from System.currentTimeMillis() anew on
 * every call, and sign and v stay 1 unless a caller passes other values. Because {url} is declared
 * encoded = true, a path such as a/b is inserted with its slash kept instead of being escaped to
 * %2F.
 */
interface HttpService {

    /**
     * Plain GET that carries only the stamp queries. With url a/b and ts 1000, the request line
     * becomes a/b?ts=1000&sign=1&v=1, and the payload is read as a String.
     */
    @GET("{url}")
    suspend fun getTonganHost(@Path("url", encoded = true) url: String,
                                        @Query("ts") ts: Long = System.currentTimeMillis(),
                                        @Query("sign") sign: Int = 1,
                                        @Query("v") version: Int = 1): ResponseData<String>

    /**
     * Sends every map entry as a form field. Unlike most functions here, it adds no ts, sign or v
     * queries, so any such values must be put into the map by the caller. An empty map yields an
     * empty form body.
     */
    @FormUrlEncoded
    @POST("{url}")
    suspend fun stuCheckFace(@Path("url", encoded = true) url: String, @FieldMap bean: Map<String, String>): ResponseData<String>
    @FormUrlEncoded
    @POST("{url}")
    suspend fun getUnbindCars(@Path("url", encoded = true) url: String,
                              @Field("queryKey") key: String,
                              @Query("ts") ts: Long = System.currentTimeMillis(),
                              @Query("sign") sign: Int = 1,
                              @Query("v") version: Int = 1): ResponseData<List<CoachCarPO>>

    /**
     * Takes no filter argument, so the Int it returns depends only on the path passed in and on
     * the server's view of the caller.
     */
    @GET("{url}")
    suspend fun getTrainStateCount(@Path("url", encoded = true) url: String,
                                   @Query("ts") ts: Long = System.currentTimeMillis(),
                                   @Query("sign") sign: Int = 1,
                                   @Query("v") version: Int = 1): ResponseData<Int>

    /**
     * Same shape as getTrainStateCount. Only the path tells the two count requests apart on the
     * wire.
     */
    @GET("{url}")
    suspend fun getPreRegistCount(@Path("url", encoded = true) url: String,
                                   @Query("ts") ts: Long = System.currentTimeMillis(),
                                   @Query("sign") sign: Int = 1,
                                   @Query("v") version: Int = 1): ResponseData<Int>

    /**
     * Returns a bare Int from a GET with no business parameters. Swapping in another count path
     * needs no signature change.
     */
    @GET("{url}")
    suspend fun getRefundCount(@Path("url", encoded = true) url: String,
                                  @Query("ts") ts: Long = System.currentTimeMillis(),
                                  @Query("sign") sign: Int = 1,
                                  @Query("v") version: Int = 1): ResponseData<Int>

    /**
     * Identical in shape to the other count getters. Mixing up the path strings would silently
     * return a different number with no type error.
     */
    @GET("{url}")
    suspend fun getComplainCount(@Path("url", encoded = true) url: String,
                               @Query("ts") ts: Long = System.currentTimeMillis(),
                               @Query("sign") sign: Int = 1,
                               @Query("v") version: Int = 1): ResponseData<Int>

    /**
     * POST with no body. Retrofit sends a zero-length body, and every value rides in the URL in
     * declaration order: version=…&appType=…&ts=…&sign=1&v=1. The app version string is the
     * parameter named version, so the stamp parameter is named v to keep the two apart.
     */
    @POST("{url}")
    suspend fun getLastVersion(@Path("url", encoded = true) url: String,
                               @Query("version") version: String,
                               @Query("appType") appType: String,
                               @Query("ts") ts: Long = System.currentTimeMillis(),
                               @Query("sign") sign: Int = 1,
                               @Query("v") v: Int = 1): ResponseData<UpDateBean>
    /**
     * The QueryMap entries are added before ts, sign and v. A map key also named ts, sign or v
     * would therefore appear twice in the URL rather than replace the default.
     */
    @GET("{url}")
    suspend fun getOrderList(@Path("url", encoded = true) url: String,@QueryMap bean: Map<String, String>,@Query("ts") ts: Long = System.currentTimeMillis(),
                             @Query("sign") sign: Int = 1,
                             @Query("v") v: Int = 1): ResponseData<ArrayList<MallOrderPO>>

    /**
     * orderId is sent as the decimal text of the Int; for example, 42 becomes orderId=42. Renaming
     * the Kotlin parameter pid is harmless, but changing the annotation string changes the wire
     * name.
     */
    @GET("{url}")
    suspend fun getOrderDetail(@Path("url", encoded = true) url: String,@Query("orderId") pid: Int,@Query("ts") ts: Long = System.currentTimeMillis(),
                               @Query("sign") sign: Int = 1,
                               @Query("v") v: Int = 1): ResponseData<MallOrderPO>

    /**
     * Although named like a getter, this is a POST carrying an AddFreeOrder body. It uses the same
     * body type as addFreeOrder, so one built object can feed both calls, and it returns a
     * TrainingOrderOwnerDetailsVO.
     */
    @POST("{url}")
    suspend fun getOrderDetails(@Path("url", encoded = true) url: String,@Body bean: AddFreeOrder,@Query("ts") ts: Long = System.currentTimeMillis(),
                                @Query("sign") sign: Int = 1,
                                @Query("v") v: Int = 1): ResponseData<TrainingOrderOwnerDetailsVO>

    /**
     * Object-body overload of addFreeOrder. Kotlin picks it when the second argument is statically
     * an AddFreeOrder; the payload type is Any, so callers must cast or ignore it.
     */
    @POST("{url}")
    suspend fun addFreeOrder(@Path("url", encoded = true) url: String,@Body bean: AddFreeOrder,@Query("ts") ts: Long = System.currentTimeMillis(),
                             @Query("sign") sign: Int = 1,
                             @Query("v") v: Int = 1): ResponseData<Any>

    /**
     * Map-body overload of addFreeOrder, returning a String instead of Any. Its parameter is
     * declared HashMap, so an argument typed only as Map will not resolve to this overload.
     */
    @POST("{url}")
    suspend fun addFreeOrder(@Path("url", encoded = true) url: String,
                             @Body map: HashMap<String, String>,
                             @Query("ts") ts: Long = System.currentTimeMillis(),
                             @Query("sign") sign: Int = 1,
                             @Query("v") v: Int = 1): ResponseData<String>

    /**
     * trainingApplyId is non-null. An empty string is still sent, as trainingApplyId= with no
     * value, rather than being omitted.
     */
    @GET("{url}")
    suspend fun queryStudentOrders(
        @Path("url", encoded = true) url: String,@Query("trainingApplyId")trainingApplyId:String,@Query("ts") ts: Long = System.currentTimeMillis(),
        @Query("sign") sign: Int = 1,
        @Query("v") v: Int = 1
    ): ResponseData<List<TrainingOrderAppListVO>>


    /**
     * Bare Int count with only the stamp queries, like the other count getters.
     */
    @GET("{url}")
    suspend fun getOrderCount(@Path("url", encoded = true) url: String,@Query("ts") ts: Long = System.currentTimeMillis(),
                              @Query("sign") sign: Int = 1,
                              @Query("v") v: Int = 1): ResponseData<Int>

    /**
     * Returns ShipAddressPO items. editAddress accepts the same type, so an entry from this list
     * can be changed and posted back directly.
     */
    @GET("{url}")
    suspend fun getAddressList(@Path("url", encoded = true) url: String,@Query("ts") ts: Long = System.currentTimeMillis(),
                               @Query("sign") sign: Int = 1,
                               @Query("v") v: Int = 1): ResponseData<List<ShipAddressPO>>

    /**
     * Filters travel as a QueryMap, yet the result is a single RefundRecordVO rather than a list,
     * so any paging or list data sits inside that object.
     */
    @GET("{url}")
    suspend fun getRefundRecord(
        @Path("url", encoded = true) url: String,
        @QueryMap bean: Map<String, String>,
        @Query("ts") ts: Long = System.currentTimeMillis(),
        @Query("sign") sign: Int = 1,
        @Query("v") v: Int = 1
    ): ResponseData<RefundRecordVO>

    /**
     * Sends trainingApplyId and then studentId as queries, in that order, ahead of the stamps.
     * Both are non-null Strings, so neither can be left out.
     */
    @GET("{url}")
    suspend fun getContract(@Path("url", encoded = true) url: String,@Query("trainingApplyId")trainingApplyId:String,@Query("studentId")studentId:String,@Query("ts") ts: Long = System.currentTimeMillis(),
                            @Query("sign") sign: Int = 1,
                            @Query("v") v: Int = 1): ResponseData<ESingBean>


    /**
     * The Kotlin parameter is id, but the wire name is complaintId. The result is a single
     * ComplaintPO, the same element type that getList returns in bulk.
     */
    @GET("{url}")
    suspend fun getDetail(@Path("url", encoded = true) url: String,@Query("complaintId")id:String,@Query("ts") ts: Long = System.currentTimeMillis(),
                          @Query("sign") sign: Int = 1,
                          @Query("v") v: Int = 1): ResponseData<ComplaintPO>

    /**
     * Despite its name, bean is a single String, sent as the only form field, trainingOrderId. The
     * stamps stay in the URL.
     */
    @FormUrlEncoded
    @POST("{url}")
    suspend fun getKwzxPrepaidResult(@Path("url", encoded = true) url: String,
                                     @Field("trainingOrderId") bean: String,@Query("ts") ts: Long = System.currentTimeMillis(),
                                     @Query("sign") sign: Int = 1,
                                     @Query("v") v: Int = 1): ResponseData<String>

    /**
     * Posts an OcrVerify body and reads a VerifyResult back. Since the body goes through the
     * converter, field names in OcrVerify decide the wire format.
     */
    @POST("{url}")
    suspend fun getOcrVerifyResult1(@Path("url", encoded = true) url: String,
                                    @Body bean: OcrVerify,@Query("ts") ts: Long = System.currentTimeMillis(),
                                    @Query("sign") sign: Int = 1,
                                    @Query("v") v: Int = 1): ResponseData<VerifyResult>

    /**
     * POST with no body, so Retrofit sends a zero-length body, and the order is identified only by
     * the orderId query.
     */
    @POST("{url}")
    suspend fun payOrder(@Path("url", encoded = true) url: String,@Query("orderId") id: Int,@Query("ts") ts: Long = System.currentTimeMillis(),
                         @Query("sign") sign: Int = 1,
                         @Query("v") v: Int = 1): ResponseData<Any>

    /**
     * Form-encoded save. Each map entry becomes one field, so the caller controls exactly which
     * address fields are sent.
     */
    @FormUrlEncoded
    @POST("{url}")
    suspend fun saveAddress(@Path("url", encoded = true) url: String,
                            @FieldMap bean: Map<String, String>,@Query("ts") ts: Long = System.currentTimeMillis(),
                            @Query("sign") sign: Int = 1,
                            @Query("v") v: Int = 1): ResponseData<Any>

    /**
     * Uses HTTP DELETE with the id as a query, not a path segment. For id 7, the URL ends in
     * ?id=7&ts=…&sign=1&v=1.
     */
    @DELETE("{url}")
    suspend fun deleteAddress(@Path("url", encoded = true) url: String,@Query("id") id: Int,@Query("ts") ts: Long = System.currentTimeMillis(),
                              @Query("sign") sign: Int = 1,
                              @Query("v") v: Int = 1): ResponseData<Any>

    /**
     * Takes a whole ShipAddressPO as the body, unlike saveAddress, which sends form fields. The
     * two calls therefore expect different encodings on the server.
     */
    @POST("{url}")
    suspend fun editAddress(@Path("url", encoded = true) url: String,@Body bean: ShipAddressPO,@Query("ts") ts: Long = System.currentTimeMillis(),
                            @Query("sign") sign: Int = 1,
                            @Query("v") v: Int = 1): ResponseData<Any>

    /**
     * Map body that goes through the converter, not form encoding. Its signature matches bindCar,
     * so only the path decides whether a car is bound or unbound.
     */
    @POST("{url}")
    suspend fun unbindCar(@Path("url", encoded = true) url: String,
                          @Body map: Map<String,String>,@Query("ts") ts: Long = System.currentTimeMillis(),
                          @Query("sign") sign: Int = 1,
                          @Query("v") v: Int = 1): ResponseData<Any>

    /**
     * Shares its signature with unbindCar, so passing the wrong path string flips the action
     * without any compile error.
     */
    @POST("{url}")
    suspend fun bindCar(@Path("url", encoded = true) url: String,
                        @Body map: Map<String,String>,@Query("ts") ts: Long = System.currentTimeMillis(),
                        @Query("sign") sign: Int = 1,
                        @Query("v") v: Int = 1): ResponseData<Any>
    /**
     * Same map-body shape as unbindStudent. The path alone separates binding from unbinding.
     */
    @POST("{url}")
    suspend fun bindStudent(@Path("url", encoded = true) url: String,
                            @Body map: Map<String,String>,@Query("ts") ts: Long = System.currentTimeMillis(),
                            @Query("sign") sign: Int = 1,
                            @Query("v") v: Int = 1): ResponseData<Any>

    /**
     * Mirror of bindStudent. The result is Any, so success is judged from ResponseData itself
     * rather than from a typed payload.
     */
    @POST("{url}")
    suspend fun unbindStudent(@Path("url", encoded = true) url: String,
                              @Body map: Map<String,String>,@Query("ts") ts: Long = System.currentTimeMillis(),
                              @Query("sign") sign: Int = 1,
                              @Query("v") v: Int = 1): ResponseData<Any>

    /**
     * Bodyless POST keyed by orderId, just like finishOrderLog. Only the path differs between
     * deleting an order and finishing it.
     */
    @POST("{url}")
    suspend fun deleteOrder(@Path("url", encoded = true) url: String,@Query("orderId") pid: Int,@Query("ts") ts: Long = System.currentTimeMillis(),
                            @Query("sign") sign: Int = 1,
                            @Query("v") v: Int = 1): ResponseData<Any>

    /**
     * Same wire shape as deleteOrder: a zero-length body plus orderId and the stamps in the URL.
     */
    @POST("{url}")
    suspend fun finishOrderLog(@Path("url", encoded = true) url: String,@Query("orderId") pid: Int,@Query("ts") ts: Long = System.currentTimeMillis(),
                               @Query("sign") sign: Int = 1,
                               @Query("v") v: Int = 1): ResponseData<Any>

    /**
     * Posts an UploadFile body with no ts, sign or v queries, and returns the server's String
     * payload.
     */
    @POST("{url}")
    suspend fun uploadFile(@Path("url", encoded = true) url: String,@Body bean: UploadFile): ResponseData<String>

    /**
     * Returns a ReadCount object rather than a bare Int, so unlike the count getters, several
     * figures can come back at once.
     */
    @GET("{url}")
    suspend fun getMessagesReadCount(@Path("url", encoded = true) url: String,@Query("ts") ts: Long = System.currentTimeMillis(),
                                     @Query("sign") sign: Int = 1,
                                     @Query("v") v: Int = 1): ResponseData<ReadCount>

    /**
     * Filters go in the QueryMap ahead of the stamps. The result is a list of SysMessageVO.
     */
    @GET("{url}")
    suspend fun getMessages(@Path("url", encoded = true) url: String,@QueryMap map: Map<String,String>,@Query("ts") ts: Long = System.currentTimeMillis(),
                            @Query("sign") sign: Int = 1,
                            @Query("v") v: Int = 1): ResponseData<List<SysMessageVO>>

    /**
     * Fixed path deviceLogin/checkFace, so no url argument is taken. The body is declared
     * MutableMap, so a read-only Map will not compile here without conversion.
     */
    @POST("deviceLogin/checkFace")
    suspend fun checkFace(@Body map: MutableMap<String,String>,@Query("ts") ts: Long = System.currentTimeMillis(),
                          @Query("sign") sign: Int = 1,
                          @Query("v") v: Int = 1): ResponseData<Any>

    /**
     * Form-encoded like saveAddress. Every map entry becomes a form field, and the stamps stay in
     * the URL.
     */
    @FormUrlEncoded
    @POST("{url}")
    suspend fun auditRefund(@Path("url", encoded = true) url: String, @FieldMap map: Map<String, String>,
                            @Query("ts") ts: Long = System.currentTimeMillis(),
                            @Query("sign") sign: Int = 1,
                            @Query("v") v: Int = 1): ResponseData<Any>

    @GET("{url}")
    suspend fun queryFlowStatus(@Path("url", encoded = true) url: String,@Query("trainingApplyId") trainingApplyId: String?,@Query("ts") ts: Long = System.currentTimeMillis(),
                                @Query("sign") sign: Int = 1,
                                @Query("v") v: Int = 1): ResponseData<Any>

    /**
     * Posts a Captcha body. checkCaptcha takes a different type, CheckCptcha, so the two bodies
     * are not interchangeable.
     */
    @POST("{url}")
    suspend fun sendCaptcha(@Path("url", encoded = true) url: String,@Body send: Captcha,@Query("ts") ts: Long = System.currentTimeMillis(),
                            @Query("sign") sign: Int = 1,
                            @Query("v") v: Int = 1): ResponseData<Any>

    /**
     * Posts a CheckCptcha body, with the type name spelled as it stands. The result is Any, so the
     * outcome lies in ResponseData's own fields.
     */
    @POST("{url}")
    suspend fun checkCaptcha(@Path("url", encoded = true) url: String,@Body send: CheckCptcha,@Query("ts") ts: Long = System.currentTimeMillis(),
                             @Query("sign") sign: Int = 1,
                             @Query("v") v: Int = 1): ResponseData<Any>

    /**
     * Fixed path deviceLogin/checkCode with a CheckCode body. It is the only deviceLogin call here
     * that returns a typed DataModel.
     */
    @POST("deviceLogin/checkCode")
    suspend fun checkCode(@Body bean: CheckCode,@Query("ts") ts: Long = System.currentTimeMillis(),
                          @Query("sign") sign: Int = 1,
                          @Query("v") v: Int = 1): ResponseData<DataModel>

    /**
     * Fixed path deviceLogin/checkResult. It takes a plain map body, unlike checkCode's typed
     * bean.
     */
    @POST("deviceLogin/checkResult")
    suspend fun checkResult(@Body bean: Map<String,String>,@Query("ts") ts: Long = System.currentTimeMillis(),
                          @Query("sign") sign: Int = 1,
                          @Query("v") v: Int = 1): ResponseData<Any>

    /**
     * All parameters come from the QueryMap plus the stamps, and the payload is a String.
     */
    @GET("{url}")
    suspend fun getVerifyToken(@Path("url", encoded = true) url: String,@QueryMap bean: Map<String,String>,@Query("ts") ts: Long = System.currentTimeMillis(),
                               @Query("sign") sign: Int = 1,
                               @Query("v") v: Int = 1): ResponseData<String>

    /**
     * Posts a VerifySend body and reads a ShiMingBean back. The parameter list is otherwise the
     * same as getVerifyToken's stamp defaults.
     */
    @POST("{url}")
    suspend fun getVerifyResult(@Path("url", encoded = true) url: String,@Body bean: VerifySend,@Query("ts") ts: Long = System.currentTimeMillis(),
                                @Query("sign") sign: Int = 1,
                                @Query("v") v: Int = 1): ResponseData<ShiMingBean>

    /**
     * Posts the full MallOrderPO, the same type getOrderDetail returns, and gets an Int back.
     */
    @POST("{url}")
    suspend fun saveOrder(@Path("url", encoded = true) url: String,@Body bean: MallOrderPO,@Query("ts") ts: Long = System.currentTimeMillis(),
                          @Query("sign") sign: Int = 1,
                          @Query("v") v: Int = 1): ResponseData<Int>

    /**
     * Looks the student up by phone number as a query, so the number appears in the URL in
     * percent-encoded form.
     */
    @GET("{url}")
    suspend fun getStudentStep(@Path("url", encoded = true) url: String,@Query("phone") phone: String,@Query("ts") ts: Long = System.currentTimeMillis(),
                               @Query("sign") sign: Int = 1,
                               @Query("v") v: Int = 1): ResponseData<StudentStepVO>

    /**
     * Returns a StepOneBO, while addStepOne sends an AddStepOneSend. Fetched data must be copied
     * into the send type before it is posted.
     */
    @GET("{url}")
    suspend fun getStepOne(@Path("url", encoded = true) url: String,@Query("trainingApplyId") trainingApplyId: String,@Query("ts") ts: Long = System.currentTimeMillis(),
                           @Query("sign") sign: Int = 1,
                           @Query("v") v: Int = 1): ResponseData<StepOneBO>

    /**
     * Posts AddStepOneSend and receives a StepOneVO, a third type distinct from both the fetch and
     * send models.
     */
    @POST("{url}")
    suspend fun addStepOne(@Path("url", encoded = true) url: String,@Body body: AddStepOneSend,@Query("ts") ts: Long = System.currentTimeMillis(),
                           @Query("sign") sign: Int = 1,
                           @Query("v") v: Int = 1): ResponseData<StepOneVO>

    /**
     * Returns a StepTwoBO, the same type addStepTwo posts, so a fetched object can be edited and
     * sent straight back.
     */
    @GET("{url}")
    suspend fun getStepTwo(@Path("url", encoded = true) url: String,@Query("trainingApplyId") trainingApplyId: String,@Query("ts") ts: Long = System.currentTimeMillis(),
                           @Query("sign") sign: Int = 1,
                           @Query("v") v: Int = 1): ResponseData<StepTwoBO>

    /**
     * Posts a StepTwoBO and reads a Boolean payload, unlike addStepOne, which returns a view
     * object.
     */
    @POST("{url}")
    suspend fun addStepTwo(@Path("url", encoded = true) url: String,@Body body: StepTwoBO,@Query("ts") ts: Long = System.currentTimeMillis(),
                           @Query("sign") sign: Int = 1,
                           @Query("v") v: Int = 1): ResponseData<Boolean>

    /**
     * Posts a typed TrainingApplyAddBO. deleteApply, by contrast, takes a free-form map.
     */
    @POST("{url}")
    suspend fun addApply(@Path("url", encoded = true) url: String,@Body bean: TrainingApplyAddBO,@Query("ts") ts: Long = System.currentTimeMillis(),
                         @Query("sign") sign: Int = 1,
                         @Query("v") v: Int = 1): ResponseData<Any>

    /**
     * Map body through the converter. The keys the server needs are fixed only by the caller.
     */
    @POST("{url}")
    suspend fun deleteApply(@Path("url", encoded = true) url: String,@Body map: Map<String,String>,@Query("ts") ts: Long = System.currentTimeMillis(),
                            @Query("sign") sign: Int = 1,
                            @Query("v") v: Int = 1): ResponseData<Any>

    /**
     * The parameter is named id but is a whole map body. The result is a single ApplyFollowVO.
     */
    @POST("{url}")
    suspend fun queryApplyFollows(@Path("url", encoded = true) url: String,@Body id: Map<String,String>,@Query("ts") ts: Long = System.currentTimeMillis(),
                                  @Query("sign") sign: Int = 1,
                                  @Query("v") v: Int = 1): ResponseData<ApplyFollowVO>

    /**
     * Map body named bean, same shape as deleteApply. Only the path separates the two.
     */
    @POST("{url}")
    suspend fun deleteStu(@Path("url", encoded = true) url: String,@Body bean: Map<String,String>,@Query("ts") ts: Long = System.currentTimeMillis(),
                          @Query("sign") sign: Int = 1,
                          @Query("v") v: Int = 1): ResponseData<Any>

    /**
     * Sends stuId as a query and returns one StudentDetailVO. Compare getStuDynamic, which returns
     * a list of StudentDetailsVO.
     */
    @GET("{url}")
    suspend fun getStuDetail(@Path("url", encoded = true) url: String,@Query("stuId") id: String,@Query("ts") ts: Long = System.currentTimeMillis(),
                             @Query("sign") sign: Int = 1,
                             @Query("v") v: Int = 1): ResponseData<StudentDetailVO>

    /**
     * Filters go in the QueryMap, and the result is declared as an ArrayList, so callers get a
     * mutable list type directly.
     */
    @GET("{url}")
    suspend fun getSettleDetailList(@Path("url", encoded = true) url: String, @QueryMap bean: Map<String, String>, @Query("ts") ts: Long = System.currentTimeMillis(),
                                    @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<ArrayList<SettleDetailVO>>

    /**
     * Has no ts, sign or v parameters, so the URL carries only the map entries. For the map {k=1},
     * the URL is the path plus ?k=1.
     */
    @GET("{url}")
    suspend fun getBankBut(
        @Path("url", encoded =
        true) url: String, @QueryMap bean: Map<String, String>
    ): ResponseData<List<BankBut>>

    /**
     * Takes a single query string named query rather than a map. An empty string still sends
     * query= with no value.
     */
    @GET("{url}")
    suspend fun getList(
        @Path("url", encoded = true) url: String, @Query("query") query: String, @Query("ts") ts: Long = System.currentTimeMillis(),
        @Query("sign") sign: Int = 1, @Query("v") v: Int = 1
    ): ResponseData<ArrayList<ComplaintPO>>

    /**
     * No business parameters. The school is not named in the request, so the result depends on the
     * path and the session.
     */
    @GET("{url}")
    suspend fun getSchoolInfo(@Path("url", encoded = true) url: String, @Query("ts") ts: Long = System.currentTimeMillis(),
                              @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<SchoolInfVo>


    /**
     * 获取上课地点
     */
    @GET("{url}")
    suspend fun getSites(
        @Path("url", encoded = true) url: String, @QueryMap bean: Map<String, Double>, @Query("ts") ts: Long = System.currentTimeMillis(),
        @Query("sign") sign: Int = 1, @Query("v") v: Int = 1
    ): ResponseData<List<TrainingSiteAppListVO>>

    /**
     * Same Upload body and String result as uploadPayPhoto. Only the path chooses which photo is
     * stored.
     */
    @POST("{url}")
    suspend fun uploadHeadPhoto(@Path("url", encoded = true) url: String, @Body bean: Upload, @Query("ts") ts: Long = System.currentTimeMillis(),
                                @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<String>

    /**
     * Twin of uploadHeadPhoto. Passing the head-photo path here would compile and send the same
     * body.
     */
    @POST("{url}")
    suspend fun uploadPayPhoto(@Path("url", encoded = true) url: String, @Body bean: Upload, @Query("ts") ts: Long = System.currentTimeMillis(),
                               @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<String>

    /**
     * Same shape as getMySchoolStudents, and both return StudentPO lists. The path decides which
     * set comes back.
     */
    @GET("{url}")
    suspend fun getMyStudents(@Path("url", encoded = true) url: String, @QueryMap map: Map<String, String>, @Query("ts") ts: Long = System.currentTimeMillis(),
                              @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<List<StudentPO>>

    /**
     * Identical signature to getMyStudents. Only the path differs on the wire.
     */
    @GET("{url}")
    suspend fun getMySchoolStudents(@Path("url", encoded = true) url: String, @QueryMap map: Map<String, String>, @Query("ts") ts: Long = System.currentTimeMillis(),
                                    @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<List<StudentPO>>

    /**
     * A POST with no body or filters, so Retrofit sends a zero-length body. getCars fetches the
     * same CoachCarPO type by GET with filters.
     */
    @POST("{url}")
    suspend fun getMyCars(@Path("url", encoded = true) url: String,  @Query("ts") ts: Long = System.currentTimeMillis(),
                          @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<List<CoachCarPO>>

    /**
     * GET counterpart returning CoachCarPO, with the filters taken from the QueryMap.
     */
    @GET("{url}")
    suspend fun getCars(@Path("url", encoded = true) url: String, @QueryMap bean: Map<String, String>, @Query("ts") ts: Long = System.currentTimeMillis(),
                        @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<List<CoachCarPO>>

    /**
     * Returns CoachPO items from a QueryMap filter, the same shape as getAppCoachs.
     */
    @GET("{url}")
    suspend fun getCoachs(@Path("url", encoded = true) url: String, @QueryMap map: Map<String, String>, @Query("ts") ts: Long = System.currentTimeMillis(),
                          @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<List<CoachPO>>

    /**
     * Same signature as getCoachs. The path is the only difference.
     */
    @GET("{url}")
    suspend fun getAppCoachs(@Path("url", encoded = true) url: String, @QueryMap bean: Map<String, String>, @Query("ts") ts: Long = System.currentTimeMillis(),
                             @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<List<CoachPO>>

    /**
     * Only stamps are sent. The result is a list of ClassListItem, which differs from getClasses'
     * TrainingClassPO.
     */
    @GET("{url}")
    suspend fun getClassList(@Path("url", encoded = true) url: String,@Query("ts") ts: Long = System.currentTimeMillis(),
                             @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<List<ClassListItem>>

    /**
     * carType is sent as text and studentType as the decimal text of the Int. For example,
     * studentType 2 gives studentType=2.
     */
    @GET("{url}")
    suspend fun getClasses(@Path("url", encoded = true) url: String, @Query("carType") carType: String,@Query("studentType") studentType: Int,
                           @Query("ts") ts: Long = System.currentTimeMillis(),
                           @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<List<TrainingClassPO>>

    /**
     * Posts PayParamBO and leaves the payload untyped as Any. createKwzxPrepaid sends the same
     * body type but parses a PrepaidResultBean.
     */
    @POST("{url}")
    suspend fun createPrepaid(@Path("url", encoded = true) url: String,  @Body bean: PayParamBO, @Query("ts") ts: Long = System.currentTimeMillis(),
                              @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<Any>

    /**
     * Same body type as createPrepaid, but the result is parsed into PrepaidResultBean, so the
     * server's reply must match that model.
     */
    @POST("{url}")
    suspend fun createKwzxPrepaid(@Path("url", encoded = true) url: String,  @Body bean: PayParamBO, @Query("ts") ts: Long = System.currentTimeMillis(),
                                  @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<PrepaidResultBean>

    /**
     * HashMap body through the converter, with a String payload. It requires a HashMap argument,
     * as addFreeOrder's map overload does.
     */
    @POST("{url}")
    suspend fun createOrder(@Path("url", encoded = true) url: String,  @Body map: HashMap<String, String>, @Query("ts") ts: Long = System.currentTimeMillis(),
                            @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<String>

    /**
     * Filters come from the map, and the result is one AccountStatisticsVO.
     */
    @GET("{url}")
    suspend fun getAccountStatistics(@Path("url", encoded = true) url: String,@QueryMap map: Map<String,String>,@Query("ts") ts: Long = System.currentTimeMillis(),
                                     @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<AccountStatisticsVO>

    /**
     * Returns a Long rather than an Int, so values beyond the Int range parse without overflow.
     */
    @GET("{url}")
    suspend fun getAccountBalances(@Path("url", encoded = true) url: String,@Query("ts") ts: Long = System.currentTimeMillis(),
                                   @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<Long>

    /**
     * The Kotlin parameter payLogId goes out under the wire name id.
     */
    @GET("{url}")
    suspend fun getPayDetail(@Path("url", encoded = true) url: String,@Query("id") payLogId: String,@Query("ts") ts: Long = System.currentTimeMillis(),
                             @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<PayLogVO>

    /**
     * Form-encoded POST that returns MyStudentTeachLogVO, a single object rather than a list.
     */
    @FormUrlEncoded
    @POST("{url}")
    suspend fun getMyTeachStudentLogs(@Path("url", encoded = true) url: String, @FieldMap bean: Map<String, String>, @Query("ts") ts: Long = System.currentTimeMillis(),
                                      @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<MyStudentTeachLogVO>

    /**
     * Sends one Int form field, shopCartId. For id 5, the body is shopCartId=5.
     */
    @FormUrlEncoded
    @POST("{url}")
    suspend fun deleteShopCart(@Path("url", encoded = true) url: String,  @Field("shopCartId") bean: Int, @Query("ts") ts: Long = System.currentTimeMillis(),
                               @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<Any>

    /**
     * Here the stamp parameter is named version, but its wire name is still v, so named-argument
     * callers must use version for this function.
     */
    @FormUrlEncoded
    @POST("{url}")
    suspend fun getClassRecordCoachExpediteds(@Path("url", encoded = true) url: String,  @FieldMap bean: Map<String, String>, @Query("ts") ts: Long = System.currentTimeMillis(),
                                              @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<List<ClassRecordCoachExpeditedVO>>

    /**
     * Same form shape as getClassRecordCoachExpediteds, with an untyped Any result.
     */
    @FormUrlEncoded
    @POST("{url}")
    suspend fun addClassRecordCoachExpediteds(@Path("url", encoded = true) url: String,  @FieldMap bean: Map<String, String>, @Query("ts") ts: Long = System.currentTimeMillis(),
                                              @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<Any>

    /**
     * Form-map overload of editCoachPhoto, returning a list of CoachEducationResultPO. Kotlin
     * picks it when a url and a map are passed.
     */
    @FormUrlEncoded
    @POST("{url}")
    suspend fun editCoachPhoto(@Path("url", encoded = true) url: String,  @FieldMap bean: Map<String, String>, @Query("ts") ts: Long = System.currentTimeMillis(),
                               @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<List<CoachEducationResultPO>>



    /**
     * Body-only overload with the fixed path coachPhoto/edit and no ts, sign or v queries. It is
     * chosen when a single UploadPhotoBean is passed.
     */
    @POST("coachPhoto/edit")
    suspend fun editCoachPhoto(@Body bean: UploadPhotoBean): ResponseData<String>

    /**
     * No period parameters. settleSubjectStatistics adds startTime and endTime but returns the
     * same SettleStatisticVO.
     */
    @GET("{url}")
    suspend fun settleStatistics(@Path("url", encoded = true) url: String, @Query("ts") ts: Long = System.currentTimeMillis(),
                                 @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<SettleStatisticVO>

    /**
     * startTime and endTime are sent as given, percent-encoded by Retrofit, so a value containing
     * a space arrives with that space escaped.
     */
    @GET("{url}")
    suspend fun settleSubjectStatistics(@Path("url", encoded = true) url: String, @Query("startTime") startTime:String,@Query("endTime") endTime:String,
                                        @Query("ts") ts: Long = System.currentTimeMillis(),
                                        @Query("sign") sign: Int = 1, @Query("v") v: Int = 1): ResponseData<SettleStatisticVO>

    /**
     * Form-encoded query returning CoachEducationResultPO items, the same element type as
     * editCoachPhoto's form overload.
     */
    @FormUrlEncoded
    @POST("{url}")
    suspend fun getAppCoachEducationResults(@Path("url", encoded = true) url: String, @FieldMap bean: Map<String, String>, @Query("ts") ts: Long = System.currentTimeMillis(),
                                            @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<List<CoachEducationResultPO>>

    /**
     * Posts a SysInfoQueryBO, the same body type updateSysInfo uses, and returns a list of
     * SysInfoVO.
     */
    @POST("{url}")
    suspend fun getSchoolAllInfo(@Path("url", encoded = true) url: String,  @Body bean: SysInfoQueryBO, @Query("ts") ts: Long = System.currentTimeMillis(),
                                 @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<List<SysInfoVO>>

    /**
     * Shares its body type with getSchoolAllInfo. Only the path decides whether the data is read
     * or updated.
     */
    @POST("{url}")
    suspend fun updateSysInfo(@Path("url", encoded = true) url: String,  @Body bean: SysInfoQueryBO, @Query("ts") ts: Long = System.currentTimeMillis(),
                                 @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<Any>

    /**
     * Bodyless POST, so Retrofit sends a zero-length body. Only the stamps go out.
     */
    @POST("{url}")
    suspend fun cleanSchoolAllNotReadInfo(@Path("url", encoded = true) url: String,  @Query("ts") ts: Long = System.currentTimeMillis(),
                              @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<Any>

    /**
     * HashMap body through the converter. It needs a HashMap, not any Map, to compile.
     */
    @POST("{url}")
    suspend fun setIsRead(@Path("url", encoded = true) url: String,  @Body map: HashMap<String, String>, @Query("ts") ts: Long = System.currentTimeMillis(),
                              @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<Any>


    /**
     * QueryMap filters, with a single AppStuVo as the result.
     */
    @GET("{url}")
    suspend fun getStuByState(@Path("url", encoded = true) url: String,  @QueryMap bean: Map<String, String>, @Query("ts") ts: Long = System.currentTimeMillis(),
                              @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<AppStuVo>

    /**
     * Returns an ArrayList of StudentDetailsVO, note the plural type name, distinct from
     * getStuDetail's StudentDetailVO.
     */
    @GET("{url}")
    suspend fun getStuDynamic(@Path("url", encoded = true) url: String,  @QueryMap bean: Map<String, String>, @Query("ts") ts: Long = System.currentTimeMillis(),
                              @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<ArrayList<StudentDetailsVO>>

    /**
     * Bodyless POST with only the stamps. It returns a list of AdvertPO.
     */
    @POST("{url}")
    suspend fun queryIndexAdvertList(@Path("url", encoded = true) url: String,
                                     @Query("ts") ts: Long = System.currentTimeMillis(),
                                     @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<List<AdvertPO>>

    /**
     * GET with only the stamps. It returns the same LoginInfoVo type as getSubMenu.
     */
    @GET("{url}")
    suspend fun getLoginInfo(@Path("url", encoded = true) url: String,
                                     @Query("ts") ts: Long = System.currentTimeMillis(),
                                     @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<LoginInfoVo>

    /**
     * pid is sent as the decimal text of the Int. The payload type is LoginInfoVo, as in
     * getLoginInfo, not a list of Menu.
     */
    @GET("{url}")
    suspend fun getSubMenu(@Path("url", encoded = true) url: String,@Query("pid")pid:Int,
                             @Query("ts") ts: Long = System.currentTimeMillis(),
                             @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<LoginInfoVo>

    /**
     * Returns a list of Menu items and takes no parameters beyond the stamps.
     */
    @GET("{url}")
    suspend fun getFootMenu(@Path("url", encoded = true) url: String,
                           @Query("ts") ts: Long = System.currentTimeMillis(),
                           @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<List<Menu>>

    /**
     * Filters go in the QueryMap. The result is a list of GoodsPO, the type that getGoodsDetail
     * returns singly.
     */
    @GET("{url}")
    suspend fun getGoods(@Path("url", encoded = true) url: String, @QueryMap bean: Map<String, String>,
                            @Query("ts") ts: Long = System.currentTimeMillis(),
                            @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<List<GoodsPO>>

    /**
     * Int overload of getGoodsDetail. It produces exactly the same URL as the String overload when
     * the text matches; for example, 7 and "7" both give goodsId=7.
     */
    @GET("{url}")
    suspend fun getGoodsDetail(@Path("url", encoded = true) url: String,  @Query("goodsId") goodsId: Int,
                         @Query("ts") ts: Long = System.currentTimeMillis(),
                         @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<GoodsPO>

    /**
     * String overload with the same wire query goodsId. Kotlin picks it by the argument's static
     * type.
     */
    @GET("{url}")
    suspend fun getGoodsDetail(@Path("url", encoded = true) url: String,  @Query("goodsId") goodsId: String,
                               @Query("ts") ts: Long = System.currentTimeMillis(),
                               @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<GoodsPO>

    /**
     * Returns a list of EnumVo with only the stamps sent.
     */
    @GET("{url}")
    suspend fun getGoodsType(@Path("url", encoded = true) url: String,
                               @Query("ts") ts: Long = System.currentTimeMillis(),
                               @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<List<EnumVo>>

    /**
     * No filter parameters. The cart contents are a list of ShopCartVO, while saveShopCart posts a
     * ShopCartPO.
     */
    @GET("{url}")
    suspend fun getShopCarts(@Path("url", encoded = true) url: String,
                               @Query("ts") ts: Long = System.currentTimeMillis(),
                               @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<List<ShopCartVO>>

    /**
     * shopId is sent as the decimal text of the Int, and a single ShopPO comes back.
     */
    @GET("{url}")
    suspend fun getShop(@Path("url", encoded = true) url: String,
                             @Query("shopId") shopId: Int,
                             @Query("ts") ts: Long = System.currentTimeMillis(),
                             @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<ShopPO>

    /**
     * Posts one ShopCartPO. editShopCart instead posts a list of EditCart items.
     */
    @POST("{url}")
    suspend fun saveShopCart(@Path("url", encoded = true) url: String,
                             @Body bean: ShopCartPO,
                             @Query("ts") ts: Long = System.currentTimeMillis(),
                             @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<Any>

    /**
     * The whole ArrayList is written as one body by the converter, so all items go in a single
     * request.
     */
    @POST("{url}")
    suspend fun editShopCart(@Path("url", encoded = true) url: String,
                             @Body bean: ArrayList<EditCart>,
                             @Query("ts") ts: Long = System.currentTimeMillis(),
                             @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<Any>

    /**
     * Posts a SavePreApply body with an untyped result.
     */
    @POST("{url}")
    suspend fun savePreApply(@Path("url", encoded = true) url: String,
                             @Body bean: SavePreApply,
                             @Query("ts") ts: Long = System.currentTimeMillis(),
                             @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<Any>

    /**
     * Generic map body. Its meaning rests entirely on the path and keys chosen by the caller.
     */
    @POST("{url}")
    suspend fun deal(@Path("url", encoded = true) url: String,
                     @Body bean: Map<String, String>,
                     @Query("ts") ts: Long = System.currentTimeMillis(),
                     @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<Any>

    /**
     * Posts a LoginBO body and returns a String payload.
     */
    @POST("{url}")
    suspend fun login(@Path("url", encoded = true) url: String,
                      @Body bean: LoginBO,
                      @Query("ts") ts: Long = System.currentTimeMillis(),
                      @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<String>

    /**
     * Posts an UpdatePasswordBO. Success is read from ResponseData, since the payload is Any.
     */
    @POST("{url}")
    suspend fun updatePassword(@Path("url", encoded = true) url: String,
                               @Body bean: UpdatePasswordBO,
                               @Query("ts") ts: Long = System.currentTimeMillis(),
                               @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<Any>

    /**
     * Posts a SchoolDeviceBO with an untyped result.
     */
    @POST("{url}")
    suspend fun synLoginInfo(@Path("url", encoded = true) url: String,
                             @Body bean: SchoolDeviceBO,
                             @Query("ts") ts: Long = System.currentTimeMillis(),
                             @Query("sign") sign: Int = 1, @Query("v") version: Int = 1): ResponseData<Any>

    /**
     * Fixed path school/getAllSchool, so no url is passed. The TrainingSchoolWebQueryBO body
     * carries the filters.
     */
    @POST("school/getAllSchool")
    suspend fun getAllSchool(
        @Body bean: TrainingSchoolWebQueryBO,
        @Query("ts") ts: Long = System.currentTimeMillis(),
        @Query("sign") sign: Int = 1,
        @Query("v") version: Int = 1
    ): ResponseData<List<TrainingSchoolWebListVO>>

    /**
     * HashMap body, the same shape as checkTheoryFreeStudent. The path alone separates the two
     * checks.
     */
    @POST("{url}")
    suspend fun checkFreeStudent(@Path("url", encoded = true) url: String,
                                @Body map: HashMap<String, String>,
                                @Query("ts") ts: Long = System.currentTimeMillis(),
                                @Query("sign") sign: Int = 1, @Query("v") version: Int = 1):ResponseData<Any>

    /**
     * Twin of checkFreeStudent. Swapping paths between them would compile unchanged.
     */
    @POST("{url}")
    suspend fun checkTheoryFreeStudent(@Path("url", encoded = true) url: String,
                                @Body map: HashMap<String, String>,
                                @Query("ts") ts: Long = System.currentTimeMillis(),
                                @Query("sign") sign: Int = 1, @Query("v") version: Int = 1):ResponseData<Any>

    /**
     * Fixed path with a CoachQueryBO body. It returns CoachPO items like getCoachs, but filters
     * through a body instead of queries.
     */
    @POST("coach/getAppCoachBySchoolId")
    suspend fun getAppCoachBySchoolId(@Body bean:CoachQueryBO,
                                      @Query("ts") ts: Long = System.currentTimeMillis(),
                                      @Query("sign") sign: Int = 1, @Query("v") version: Int = 1):ResponseData<List<CoachPO>>

    /**
     * Fixed path that posts a SchoolAppComplaintPO, the same type updateSchoolAppComplaint takes.
     */
    @POST("schoolAppComplaint/addSchoolAppComplaint")
    suspend fun addSchoolAppComplaint(@Body bean: SchoolAppComplaintPO,
                                      @Query("ts") ts: Long = System.currentTimeMillis(),
                                      @Query("sign") sign: Int = 1, @Query("v") version: Int = 1):ResponseData<Any>

    /**
     * Fixed path upload with the same Upload body as uploadHeadPhoto. The String payload comes
     * back from the server.
     */
    @POST("schoolAppComplaint/uploadSchoolAppComplaintPhoto")
    suspend fun uploadSchoolAppComplaintPhoto(@Body bean: Upload,
                                              @Query("ts") ts: Long = System.currentTimeMillis(),
                                              @Query("sign") sign: Int = 1, @Query("v") version: Int = 1):ResponseData<String>

    /**
     * Posts the same SchoolAppComplaintPO type as the add call, so one model serves both creating
     * and updating.
     */
    @POST("schoolAppComplaint/updateSchoolAppComplaint")
    suspend fun updateSchoolAppComplaint(@Body bean: SchoolAppComplaintPO,
                                         @Query("ts") ts: Long = System.currentTimeMillis(),
                                         @Query("sign") sign: Int = 1, @Query("v") version: Int = 1):ResponseData<Any>

    /**
     * Filters come in a SchoolAppComplaintBO body. The rows return as SchoolAppComplaintListVO, a
     * different type from the PO that is posted.
     */
    @POST("schoolAppComplaint/getSchoolAppComplaintPage")
    suspend fun getSchoolAppComplaintPage(@Body bean: SchoolAppComplaintBO,
                                         @Query("ts") ts: Long = System.currentTimeMillis(),
                                         @Query("sign") sign: Int = 1, @Query("v") version: Int = 1):ResponseData<List<SchoolAppComplaintListVO>>

    /**
     * QueryMap filters, returning PayLogSchoolVO rows. getPayDetail returns a different type,
     * PayLogVO.
     */
    @GET("{url}")
    suspend fun getPayLogList(@Path("url", encoded = true) url: String,
                                      @QueryMap bean: Map<String, String>,
                                      @Query("ts") ts: Long = System.currentTimeMillis(),
                                      @Query("sign") sign: Int = 1, @Query("v") version: Int = 1):ResponseData<List<PayLogSchoolVO>>

    /**
     * QueryMap filters, returning KwzxOrderVO rows.
     */
    @GET("{url}")
    suspend fun getOrders(@Path("url", encoded = true) url: String,
                              @QueryMap query: Map<String,String>,
                              @Query("ts") ts: Long = System.currentTimeMillis(),
                              @Query("sign") sign: Int = 1, @Query("v") version: Int = 1):ResponseData<List<KwzxOrderVO>>

    /**
     * Same shape as getOrders, but the rows are parsed as TrainingOrderSchoolPO.
     */
    @GET("{url}")
    suspend fun getCommissionOrders(@Path("url", encoded = true) url: String,
                          @QueryMap query: Map<String,String>,
                          @Query("ts") ts: Long = System.currentTimeMillis(),
                          @Query("sign") sign: Int = 1, @Query("v") version: Int = 1):ResponseData<List<TrainingOrderSchoolPO>>

    /**
     * Posts a GetPrepaid body and reads a String. getKwzxPrepaidResult sends trainingOrderId as a
     * form field instead.
     */
    @POST("{url}")
    suspend fun getPrepaidResult(@Path("url", encoded = true) url: String,@Body bean: GetPrepaid,@Query("ts") ts: Long = System.currentTimeMillis(),
                                 @Query("sign") sign: Int = 1,
                                 @Query("v") v: Int = 1):ResponseData<String>


}
