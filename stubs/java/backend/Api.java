/*
 * Stand-in for the app's backend service: the endpoint table of the backend stand-in (see Backend.java). Each
 * stand-in path "api/<n>" is registered under the tools/HttpUtil method that passes index n (its HttpService method
 * gives the parameters); the fixed paths of HttpService are registered by their own path. Every handler computes
 * its answer from the request and the store.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static backend.Backend.*;

final class Api {
    static final int WEAK_PASSWORD = 10114;
    /** The password rule of PassWordFragment: 8-30 characters mixing at least three kinds. */
    static final Pattern STRONG = Pattern.compile("^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_!@#$%^&*`~()-+=]+$)"
            + "(?![a-z0-9]+$)(?![a-z\\W_!@#$%^&*`~()-+=]+$)(?![0-9\\W_!@#$%^&*`~()-+=]+$)[a-zA-Z0-9\\W_!@#$%^&*`~()-+=]{8,30}$");

    interface H {
        Object run(Req r) throws Exception;
    }

    static final class Route {
        final String name;
        final boolean open;
        final H handler;

        Route(String name, boolean open, H handler) {
            this.name = name;
            this.open = open;
            this.handler = handler;
        }
    }

    static final Map<String, Route> ROUTES = new LinkedHashMap<>();

    static Route route(String path) {
        Route r = ROUTES.get(path);
        if (r != null) return r;
        int slash = path.indexOf('/');
        return slash < 0 ? null : ROUTES.get(path.substring(0, slash + 1) + "*");
    }

    /** api/<n> -> HttpUtil method; a login token is required. */
    static void on(int n, String name, H h) {
        ROUTES.put("api/" + n, new Route(name, false, h));
    }

    static void open(String path, String name, H h) {
        ROUTES.put(path, new Route(name, true, h));
    }

    static void on(String path, String name, H h) {
        ROUTES.put(path, new Route(name, false, h));
    }

    // ---- index -> endpoint table (index, HttpUtil method, HttpService parameters) ----
    static {
        // start-up, login, menus
        open("api/61", "getLastVersion", Api::lastVersion);          // POST ?version&appType
        open("api/2", "login", Api::login);                         // POST LoginBO
        open("api/4", "sendCaptcha", Api::sendCaptcha);             // POST Captcha{type, phone}
        on(77, "synLoginInfo", Api::synLoginInfo);                  // POST SchoolDeviceBO
        on(53, "getFootMenu", r -> menus(r, conf.get("footMenu")));
        on(54, "getSubMenu", Api::subMenu);                         // GET ?pid
        on(3, "getLoginInfo", r -> loginInfo(r, new JsonArray()));
        on(90, "updatePassword", Api::updatePassword);              // POST UpdatePasswordBO
        // main tabs
        on(27, "getAccountBalances", r -> balance(school(r)));
        on(82, "getAccountStatistics", Api::statistics);           // GET QueryTime{startTime, endTime}
        on(25, "getCoachs", Api::coachs);                           // GET QueryBean{queryKey, page} or nothing
        on(96, "queryIndexAdvertList", r -> menus(r, arr(rows("adverts").filter(a -> num(a, "isPush") == 1).collect(Collectors.toList()))));
        on(62, "getComplainCount", r -> schoolComplaints(r).filter(c -> num(c, "status") == 0).count());
        on(63, "getOrderCount", r -> rows("mallOrders").filter(mine(r)).filter(o -> num(o, "orderStatus") == 0 || num(o, "orderStatus") == 2).count());
        on(64, "getPreRegistCount", r -> rows("students").filter(inSchool(r)).filter(s -> eq(s, "applyState", 0) && num(s, "followStatus") == 0).count());
        on(65, "getRefundCount", r -> rows("refunds").filter(inSchool(r)).filter(by("auditStatus", 0)).count());
        on(66, "getTrainStateCount", r -> myStudents(r).filter(s -> eq(s, "status", 5) || eq(s, "status", 6)).count());
        on(98, "getSchoolAllInfo", Api::messages);                  // POST SysInfoQueryBO
        on(101, "updateSysInfo", Api::readMessage);                 // POST SysInfoQueryBO{infoMainId, readFlag}
        on(97, "cleanSchoolAllNotReadInfo", r -> {
            rows("messages").filter(mine(r)).forEach(m -> m.addProperty("readFlag", 1));
            return null;
        });
        on(70, "setIsRead", Api::readMessage);                      // POST map (no caller)
        on(71, "getMessages", r -> page(r, sorted(rows("messages").filter(mine(r)), "createDate", true)).stream()
                .map(m -> obj("id", str(m, "id"), "msgType", str(m, "infoType"), "title", str(m, "title"), "content",
                        str(m, "content"), "createDate", num(m, "createDate"), "isRead", num(m, "readFlag")))
                .collect(Collectors.toList()));
        on(72, "getMessagesReadCount", r -> obj("isRead", rows("messages").filter(mine(r)).filter(by("readFlag", 1)).count(),
                "notRead", rows("messages").filter(mine(r)).filter(m -> num(m, "readFlag") == 0).count()));
        on("coachPhoto/edit", "editCoachPhoto", Api::coachPhoto);   // POST UploadPhotoBean
        on(106, "uploadFile", r -> saveFile(r, r.need("img"), r.s("fileSuffix")));   // POST UploadFile
        on(88, "getTonganHost", r -> r.base() + "pages/tongan");
        // account and info screens
        on(81, "getClassList", r -> rows("classes").filter(inSchool(r)).map(c -> pick(c, "className", "introduce", "totalPrice"))
                .collect(Collectors.toList()));
        on(80, "getOrders", Api::kwzxOrders);                       // GET QueryBaseBean{query, page}
        on(105, "getAppCoachEducationResults", r -> menus(r, arr(page(r, sorted(rows("educations")
                .filter(by("idcard", r.need("idcard"))), "createDate", true)))));   // form {idcard, page}
        on(92, "getMyCars", r -> rows("cars").filter(by("coachId", coach(r))).collect(Collectors.toList()));
        on(93, "getUnbindCars", r -> rows("cars").filter(inSchool(r)).filter(c -> str(c, "coachId") == null)
                .filter(c -> like(c, r.s("queryKey"), "plateNum", "brand", "carNum")).collect(Collectors.toList()));
        on(94, "bindCar", Api::bindCar);                            // POST {carId}
        on(95, "unbindCar", Api::unbindCar);                        // POST {carId}
        // a coach's students
        on(84, "getMyStudents", r -> page(r, sorted(rows("students").filter(by("coachId", coach(r)))
                .filter(by("status", r.i("status"))).filter(s -> like(s, r.s("queryKey"), "realName", "phone")), "applyDate", true)));
        on(85, "getMySchoolStudents", r -> page(r, sorted(rows("students").filter(inSchool(r)).filter(by("applyState", 1))
                .filter(s -> str(s, "coachId") == null).filter(s -> like(s, r.s("queryKey"), "realName", "phone")), "applyDate", true)));
        on(86, "bindStudent", Api::bindStudent);                    // POST {studentId}
        on(87, "unbindStudent", Api::unbindStudent);                // POST {studentId}
        on(104, "getMyTeachStudentLogs", Api::teachLogs);           // form MyStudentTeachLogBO
        on(103, "addClassRecordCoachExpediteds", Api::expedite);    // form {classRecordId}
        on(102, "getClassRecordCoachExpediteds", r -> page(r, sorted(rows("expedites").filter(by("coachId", coach(r)))
                .filter(e -> like(e, first(r.s("queryKey"), r.s("query"), r.s("stuName")), "stuName"))
                .filter(e -> within(e, "createDate", first(r.s("startTime"), r.s("startDate")), first(r.s("endTime"), r.s("endDate")))),
                "createDate", true)));                              // form ClassRecordCoachExpeditedQueryBO
        // registration on behalf of a student
        on(1, "checkCaptcha", Api::checkCaptcha);                   // POST CheckCptcha{captcha, phone, type}
        on(6, "getStudentStep", Api::studentStep);                  // GET ?phone
        on(5, "getSchoolInfo", Api::schoolInfo);
        on(7, "addStepOne", Api::addStepOne);                       // POST AddStepOneSend
        on(12, "getStepOne", r -> pick(apply(r), "trainingModel", "stuType", "nationality", "cardType"));
        on(8, "getStepTwo", r -> {
            JsonObject s = apply(r);
            return obj("trainingApplyId", str(s, "trainingApplyId"), "stuId", str(s, "studentId"), "faceStatus", s.get("faceStatus"),
                    "physicalStatus", s.get("physicalStatus"), "photoUrl", s.get("photoUrl"));
        });
        on(23, "uploadHeadPhoto", r -> {                            // POST Upload{img, traingApplyId}
            JsonObject s = must("students", "trainingApplyId", r.need("traingApplyId"), "报名信息不存在");
            String url = saveFile(r, r.need("img"), "jpg");
            s.addProperty("photoUrl", url);
            return url;
        });
        on(9, "addStepTwo", Api::addStepTwo);                       // POST StepTwoBO
        on(10, "getVerifyResult", r -> {                            // POST VerifySend
            JsonObject s = apply(r);
            if (!s.has("verifyStatus")) throw fail(1, "学员尚未实名认证");   // the app then asks for a token
            return obj("realName", s.get("realName"), "idcard", s.get("idcard"), "address", s.get("address"),
                    "verifyStatus", num(s, "verifyStatus"));
        });
        on(11, "getVerifyToken", r -> {                             // GET ?trainingApplyId&isSpecial
            String token = newId("vt");
            apply(r).addProperty("verifyToken", token);
            return token;
        });
        on(108, "stuCheckFace", Api::stuCheckFace);                 // form {photoPath, facePhoto}
        on(107, "getOcrVerifyResult1", Api::ocrVerify);             // POST OcrVerify
        on(13, "getClasses", r -> rows("classes").filter(inSchool(r)).filter(by("classModel", r.need("carType")))
                .filter(c -> num(c, "isPublish") == 1).collect(Collectors.toList()));
        on(68, "checkFreeStudent", r -> freeStudent(r, "free"));    // POST {phone}
        on(67, "checkTheoryFreeStudent", r -> freeStudent(r, "theory"));
        on(14, "addApply", Api::addApply);                          // POST TrainingApplyAddBO
        on(15, "getContract", Api::contract);                       // GET ?trainingApplyId&studentId
        on(24, "queryFlowStatus", r -> {
            JsonObject s = apply(r);
            return num(s, "contractStatus") == 2 ? "2" : str(s, "flowId") == null ? "0" : "1";
        });
        on(16, "queryStudentOrders", r -> sorted(rows("trainingOrders").filter(by("trainingApplyId", r.need("trainingApplyId"))),
                "createDate", false));
        on(17, "createOrder", r -> createOrder(r, false));          // POST {trainingApplyId, accountId}
        on(69, "addFreeOrder", r -> createOrder(r, true));          // POST {trainingApplyId, accountId}
        on(26, "addFreeOrder", r -> {                               // POST AddFreeOrder
            JsonObject o = must("trainingOrders", "trainingOrderId", r.need("trainingOrderId"), "订单不存在");
            if (num(o, "price") != 0) throw fail(1, "该订单不是免费订单");
            payPart(o);
            return null;
        });
        on(18, "getOrderDetails", Api::orderDetails);               // POST AddFreeOrder
        on(19, "createPrepaid", r -> prepaid(r, "orderStatus"));    // POST PayParamBO
        on(20, "createKwzxPrepaid", r -> prepaid(r, "examinationStatus"));
        on(21, "getPrepaidResult", r -> prepaidResult(r, "orderStatus", "price"));   // POST GetPrepaid
        on(22, "getKwzxPrepaidResult", r -> prepaidResult(r, "examinationStatus", "examinationPrice"));   // form
        on(109, "getBankBut", r -> must("schools", "trainingSchoolId", r.need("trainingSchoolId"), "驾校不存在").get("bankButs"));
        on(89, "getCommissionOrders", Api::commissionOrders);       // GET TrainingOrderQuerySchoolBO
        on(91, "deleteStu", Api::deleteStu);                        // POST {studentId}
        // enrolled and pre-registered students
        on(28, "getStuByState", Api::stuByState);                   // GET ApplyQuery
        on(29, "getStuDetail", Api::stuDetail);                     // GET ?stuId
        on(83, "deleteApply", r -> {                                // POST {trainingApplyId}
            JsonObject s = apply(r);
            if (!eq(s, "applyState", 0)) throw fail(1, "只能删除预报名学员");
            all("students").remove(s);
            return null;
        });
        on(79, "savePreApply", Api::savePreApply);                  // POST SavePreApply
        on(78, "queryApplyFollows", r -> rows("applyFollows").filter(by("trainingApplyId", r.need("trainingApplyId")))
                .reduce((a, b) -> b).orElse(null));
        on(59, "getStuDynamic", r -> page(r, sorted(myStudents(r).filter(by("applyState", 1)).filter(by("part", r.i("part")))
                .filter(s -> like(s, r.s("query"), "realName", "phone")), "applyDate", true)));
        // payments, settlements, refunds
        on(41, "getPayLogList", r -> page(r, sorted(rows("payLogs").filter(inSchool(r)).filter(by("bankType", r.i("bankType")))
                .filter(p -> like(p, r.s("queryKey"), "realName", "phone"))
                .filter(p -> within(p, "createDate", r.s("startTime"), r.s("endTime"))), "createDate", true)));
        on(42, "getPayDetail", r -> {
            JsonObject p = must("payLogs", "payLogId", r.need("id"), "缴费记录不存在").deepCopy();
            p.add("name", p.get("realName"));
            return p;
        });
        on(50, "settleStatistics", r -> {
            JsonObject all = settleStats(r, null, null), today = settleStats(r, format(startOfToday(), "yyyy-MM-dd"), null);
            return obj("todaySettleMoney", today.get("money"), "totalSettleMoney", all.get("money"), "todaySettleTime",
                    today.get("time"), "totalSettleTime", all.get("time"), "twoTime", all.get("twoTime"), "twoMoney",
                    all.get("twoMoney"), "threeTime", all.get("threeTime"), "threeMoney", all.get("threeMoney"));
        });
        on(51, "settleSubjectStatistics", r -> settleStats(r, r.s("startTime"), r.s("endTime")));
        on(52, "getSettleDetailList", r -> page(r, sorted(rows("settles").filter(inSchool(r))
                .filter(by("settleStatus", r.i("settleResult"))).filter(by("subject", r.i("subject")))
                .filter(s -> like(s, r.s("query"), "realName", "phone", "coachName"))
                .filter(s -> within(s, "createDate", r.s("startDate"), r.s("endDate"))), "createDate", true)));
        on(43, "getRefundRecord", Api::refunds);                    // GET RefundRecordQuery
        on(58, "auditRefund", Api::auditRefund);                    // RefundRecordAuditBO as map
        // coaches, cars, sites
        on(30, "getAppCoachs", r -> page(r, rows("coachs").filter(inSchool(r))
                .filter(c -> like(c, r.s("coachName"), "coachName")).collect(Collectors.toList())));
        on(31, "getCars", r -> page(r, rows("cars").filter(inSchool(r)).collect(Collectors.toList())));
        on(32, "getSites", Api::sites);                             // GET ?lat&lng
        // complaints
        on(74, "getList", r -> sorted(schoolComplaints(r)
                .filter(c -> like(c, r.s("query"), "content", "phone", "coachName")), "crdate", true));
        on(75, "getDetail", r -> complaint(r));
        on(76, "deal", Api::deal);                                  // POST {complaintId, content}
        on("school/getAllSchool", "getAllSchool", r -> page(r, rows("schools").filter(s -> like(s, r.s("schoolName"), "schoolName"))
                .map(s -> pick(s, "trainingSchoolId", "schoolName")).collect(Collectors.toList())));
        on("coach/getAppCoachBySchoolId", "getAppCoachBySchoolId", r -> page(r, rows("coachs")
                .filter(by("trainingSchoolId", r.need("trainingSchoolId")))
                .filter(c -> like(c, r.s("queryKey"), "coachName", "mobilePhone")).collect(Collectors.toList())));
        on("schoolAppComplaint/addSchoolAppComplaint", "addSchoolAppComplaint", Api::addAppComplaint);
        on("schoolAppComplaint/uploadSchoolAppComplaintPhoto", "uploadSchoolAppComplaintPhoto", r -> saveFile(r, r.need("img"), "jpg"));
        on("schoolAppComplaint/updateSchoolAppComplaint", "updateSchoolAppComplaint", Api::updateAppComplaint);
        on("schoolAppComplaint/getSchoolAppComplaintPage", "getSchoolAppComplaintPage", r -> page(r, sorted(rows("appComplaints")
                .filter(by("creator", me(r))).filter(by("actionType", r.i("actionType")))
                .filter(c -> r.i("progress") == null || num(c, "progress") == r.i("progress")), "createDate", true)));
        // mall
        on(35, "getGoodsType", r -> conf.get("goodsTypes"));
        on(33, "getGoods", r -> menus(r, arr(page(r, rows("goods").filter(by("goodsType", r.i("goodsType")))
                .filter(g -> like(g, r.s("queryKey"), "name", "goodsDesc")).map(Api::goods).collect(Collectors.toList())))));
        on(36, "getGoodsDetail", r -> menus(r, goods(must("goods", "id", r.need("goodsId"), "商品不存在"))));
        on(34, "getShopCarts", r -> menus(r, arr(rows("carts").filter(mine(r)).map(Api::cartLine).collect(Collectors.toList()))));
        on(38, "saveShopCart", Api::saveCart);                      // POST ShopCartPO{goodsId, amount}
        on(48, "editShopCart", Api::editCart);                      // POST [EditCart{id, amount}]
        on(47, "deleteShopCart", r -> {                             // form shopCartId
            all("carts").remove(ownCart(r, r.need("shopCartId")));
            return null;
        });
        on(37, "getAddressList", r -> rows("addresses").filter(mine(r)).collect(Collectors.toList()));
        on(46, "saveAddress", Api::saveAddress);                    // form ShipAddressPO
        on(45, "editAddress", Api::saveAddress);                    // POST ShipAddressPO
        on(44, "deleteAddress", r -> {                              // DELETE ?id
            all("addresses").remove(ownAddress(r, r.need("id")));
            return null;
        });
        on(40, "getShop", r -> menus(r, must("shops", "id", r.need("shopId"), "商户不存在")));
        on(39, "saveOrder", Api::saveOrder);                        // POST MallOrderPO
        on(55, "getOrderList", r -> menus(r, arr(page(r, sorted(rows("mallOrders").filter(mine(r)).filter(by("orderStatus", r.i("orderStatus")))
                .filter(o -> like(o, r.s("query"), "orderNumber", "shopName", "shopCarts")), "crdate", true)))));
        on(60, "getOrderDetail", r -> menus(r, ownOrder(r)));
        on(56, "deleteOrder", r -> {
            JsonObject o = ownOrder(r);
            if (num(o, "orderStatus") == 1 || num(o, "orderStatus") == 2) throw fail(1, "订单进行中，不能删除");
            all("mallOrders").remove(o);
            return null;
        });
        on(57, "finishOrderLog", r -> {
            JsonObject o = ownOrder(r);
            if (num(o, "orderStatus") != 1 && num(o, "orderStatus") != 2) throw fail(1, "订单不是待收货状态");
            o.addProperty("orderStatus", 3);
            return null;
        });
        on(49, "uploadPayPhoto", r -> {                             // POST Upload{orderId, img}
            JsonObject o = ownOrder(r);
            String url = saveFile(r, r.need("img"), "jpg");
            o.addProperty("payPhoto", url);
            return url;
        });
        on(73, "payOrder", r -> {                                   // POST ?orderId
            JsonObject o = ownOrder(r);
            if (num(o, "orderStatus") != 0) throw fail(1, "订单不是待支付状态");
            o.addProperty("orderStatus", 1);
            o.addProperty("payDate", System.currentTimeMillis());
            return null;
        });
        // device sign-in
        on("deviceLogin/checkCode", "checkCode", Api::checkCode);   // POST CheckCode
        on("deviceLogin/checkFace", "checkFace", Api::checkFace);   // POST {coachId, facePhoto}
        on("deviceLogin/checkResult", "checkResult", Api::checkResult);   // POST {code}
        // pages and files served for the app's web views and downloads
        open("files/*", "file", Api::file);
        open("pages/*", "page", r -> {
            JsonElement page = conf.getAsJsonObject("pages").get(r.path.substring(6));
            if (page == null) return new Raw(404, "text/plain", new byte[0], null);
            return Raw.html(page.getAsString().replace("{base}", r.base()));
        });
        open("esign/*", "contract", Api::esign);
        open("pay/notify", "payNotify", r -> {                      // the pay service's notice: POST outTradeNo
            JsonObject o = must("trainingOrders", "outTradeNo", r.need("outTradeNo"), "交易不存在");
            o.remove("outTradeNo");
            payPart(o);
            return null;
        });
        open("pay/*", "payment", r -> {
            JsonObject o = must("trainingOrders", "trainingOrderId", r.path.substring(4), "订单不存在");
            boolean paid = num(o, "orderStatus") != 0 && num(o, "examinationStatus") != 0;
            return Raw.html("<html><body><h3>支付</h3><p>订单 " + str(o, "trainingOrderId") + (paid ? " 已支付" : " 未支付")
                    + "。本付款通道不收款。</p></body></html>");
        });
    }

    // ---- helpers ----

    static String school(Req r) {
        return str(r.user, "schoolId");
    }

    static String me(Req r) {
        return str(r.user, "id");
    }

    static String coach(Req r) {
        String c = str(r.user, "coachId");
        if (c == null) throw fail(1, "当前账号不是教练员");
        return c;
    }

    static Predicate<JsonObject> inSchool(Req r) {
        return o -> eq(o, "trainingSchoolId", school(r));
    }

    static Predicate<JsonObject> mine(Req r) {
        return o -> eq(o, "userId", me(r));
    }

    /** The school's students; a coach sees only his own. */
    static Stream<JsonObject> myStudents(Req r) {
        Stream<JsonObject> s = rows("students").filter(inSchool(r));
        return "COACH".equals(str(r.user, "type")) ? s.filter(by("coachId", coach(r))) : s;
    }

    static JsonObject apply(Req r) {
        return must("students", "trainingApplyId", r.need("trainingApplyId"), "报名信息不存在");
    }

    static String first(String... v) {
        for (String s : v) if (s != null) return s;
        return null;
    }

    static void setIfSent(JsonObject o, Req r, String... fs) {
        for (String f : fs) if (r.p.has(f) && !r.p.get(f).isJsonNull()) o.add(f, r.p.get(f));
    }

    // ---- start-up, login, menus ----

    static Object lastVersion(Req r) {
        JsonObject u = conf.getAsJsonObject("update");
        String latest = System.getProperty("jx.backend.version", str(u, "version"));
        boolean newer = compare(latest, r.need("version")) > 0;
        return obj("version", latest, "desc", newer ? u.get("desc") : new JsonArray(),
                "updateType", Integer.getInteger("jx.backend.updateType", (int) num(u, "updateType")),
                "filePath", r.base() + "files/" + str(u, "file"));
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    static Object login(Req r) {
        JsonObject a = one("accounts", "username", r.need("username"));
        if (a == null || !r.need("password").equals(str(a, "password"))) throw fail(1, "账号或密码错误");
        String token = "tk" + Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        tokens.put(token, str(a, "id"));
        a.addProperty("lastLogin", System.currentTimeMillis());
        a.add("deviceId", r.p.get("deviceId"));
        if (!STRONG.matcher(str(a, "password")).matches())
            throw new Fail(WEAK_PASSWORD, "登录密码过于简单，请修改密码", new JsonPrimitive(token));
        return token;
    }

    static Object sendCaptcha(Req r) {
        String phone = r.need("phone");
        if (!phone.matches("1\\d{10}")) throw fail(1, "手机号格式错误");
        long now = System.currentTimeMillis();
        boolean recent = rows("captchas").anyMatch(c -> eq(c, "phone", phone) && eq(c, "type", r.i("type"))
                && now - num(c, "createDate") < 30_000);
        if (recent) throw fail(1, "验证码发送过于频繁，请稍后再试");
        add("captchas", obj("phone", phone, "type", r.i("type"), "code", String.format("%04d", RANDOM.nextInt(10_000)),
                "createDate", now, "used", false));
        return null;
    }

    /** Checks and uses up the last code sent to phone for type; codes live 10 minutes. */
    static void useCaptcha(String phone, Integer type, String code) {
        JsonObject c = rows("captchas").filter(by("phone", phone)).filter(by("type", type))
                .reduce((a, b) -> b).orElse(null);
        if (c == null || c.get("used").getAsBoolean() || System.currentTimeMillis() - num(c, "createDate") > 600_000
                || !str(c, "code").equals(code)) throw fail(1, "验证码错误或已失效");
        c.addProperty("used", true);
    }

    static Object checkCaptcha(Req r) {
        useCaptcha(r.need("phone"), r.i("type"), r.need("captcha"));
        return null;
    }

    static Object synLoginInfo(Req r) {
        r.user.add("device", pick(r.p, "deviceType", "deviceId", "registId", "phoneModel", "phoneManufacture"));
        return null;
    }

    /** Menus (or other rows holding links) with {base} replaced by this server's address. */
    static JsonElement menus(Req r, JsonElement m) {
        return JsonParser.parseString((m == null ? new JsonArray() : m).toString().replace("{base}", r.base()));
    }

    static Object subMenu(Req r) {
        JsonObject role = conf.getAsJsonObject("subMenus").getAsJsonObject(str(r.user, "type"));
        JsonElement m = role == null ? null : role.get(String.valueOf(r.need("pid")));
        return loginInfo(r, menus(r, m));
    }

    static JsonObject loginInfo(Req r, JsonElement menuList) {
        return obj("user", pick(r.user, "id", "realname", "nickname", "type", "mobile"), "menuList", menuList,
                "schoolPO", one("schools", "trainingSchoolId", school(r)), "coachPO", one("coachs", "coachId", str(r.user, "coachId")));
    }

    static Object updatePassword(Req r) {
        if (!r.need("oldPassword").equals(str(r.user, "password"))) throw fail(1, "原密码错误");
        String p = r.need("newPassword");
        if (!STRONG.matcher(p).matches()) throw fail(1, "新密码须为8-30位，包含字母、数字、符号中的至少三种");
        if (p.equals(str(r.user, "password"))) throw fail(1, "新密码不能与原密码相同");
        r.user.addProperty("password", p);
        tokens.values().removeIf(me(r)::equals);
        return null;
    }

    // ---- main tabs ----

    /** Money held: paid-in fees minus successful settlements and refunds paid to students. */
    static long balance(String school) {
        return sum(rows("payLogs").filter(by("trainingSchoolId", school)).filter(by("respCode", "00000")), "tradeAmount")
                - sum(rows("settles").filter(by("trainingSchoolId", school)).filter(by("settleStatus", 0)), "trAnamt")
                - sum(rows("refunds").filter(by("trainingSchoolId", school)).filter(by("refundStatus", 1)), "refundAmount");
    }

    static Object statistics(Req r) {
        String from = r.need("startTime"), to = r.need("endTime");
        List<JsonObject> settles = rows("settles").filter(inSchool(r)).filter(by("settleStatus", 0))
                .filter(s -> within(s, "createDate", from, to)).collect(Collectors.toList());
        long refundStudent = sum(rows("refunds").filter(inSchool(r)).filter(by("refundStatus", 1))
                .filter(f -> within(f, "refundDate", from, to)), "refundAmount");
        long settled = sum(settles.stream(), "trAnamt");
        return obj("totalIncome", sum(rows("payLogs").filter(inSchool(r)).filter(by("respCode", "00000"))
                        .filter(p -> within(p, "createDate", from, to)), "tradeAmount"),
                "totalPay", settled + refundStudent, "totalSettle", settled,
                "bookFee", sum(settles.stream().filter(by("settleType", 2)), "trAnamt"),
                "thirtyPercentFee", sum(settles.stream().filter(by("settleType", 3)), "trAnamt"),
                "subjectTwoFee", sum(settles.stream().filter(by("settleType", 5)), "trAnamt"),
                "subjectThreeFee", sum(settles.stream().filter(by("settleType", 6)), "trAnamt"),
                "monitorFee", sum(settles.stream().filter(by("settleType", 7)), "trAnamt"),
                "refundSchoolFee", sum(settles.stream().filter(by("settleType", 8)), "trAnamt"),
                "refundStudentFee", refundStudent);
    }

    static Object coachs(Req r) {
        return page(r, rows("coachs").filter(inSchool(r)).filter(c -> like(c, r.s("queryKey"), "coachName", "mobilePhone"))
                .collect(Collectors.toList()));
    }

    static Object messages(Req r) {
        return page(r, sorted(rows("messages").filter(mine(r)).filter(by("infoType", r.i("infoType")))
                .filter(by("readFlag", r.i("readFlag"))), "createDate", true));
    }

    static Object readMessage(Req r) {
        JsonObject m = rows("messages").filter(mine(r)).filter(by("id", first(r.s("infoMainId"), r.s("id"))))
                .findFirst().orElseThrow(() -> fail(1, "消息不存在"));
        m.addProperty("readFlag", r.i("readFlag") == null ? 1 : r.i("readFlag"));
        return null;
    }

    static Object coachPhoto(Req r) {
        if (!r.need("personId").equals(coach(r))) throw fail(1, "只能修改本人头像");
        String url = saveFile(r, r.need("photoData"), "jpg");
        one("coachs", "coachId", coach(r)).addProperty("iconUrl", url);
        return url;
    }

    // ---- info screens ----

    static Object kwzxOrders(Req r) {
        long now = System.currentTimeMillis();
        return page(r, sorted(rows("kwzxOrders").filter(inSchool(r))
                .filter(o -> like(o, r.s("query"), "studentName", "studentPhone", "plateNum", "studentCard")), "trainingTime", true))
                .stream().map(o -> {
                    JsonObject c = o.deepCopy();
                    c.addProperty("overdue", time(str(o, "trainingTime"), false) < now ? 1 : 0);
                    return c;
                }).collect(Collectors.toList());
    }

    static Object bindCar(Req r) {
        JsonObject car = rows("cars").filter(inSchool(r)).filter(by("coachCarId", r.need("carId"))).findFirst()
                .orElseThrow(() -> fail(1, "车辆不存在"));
        if (str(car, "coachId") != null) throw fail(1, "该车辆已被绑定");
        car.addProperty("coachId", coach(r));
        one("coachs", "coachId", coach(r)).add("carNum", car.get("plateNum"));
        return null;
    }

    static Object unbindCar(Req r) {
        JsonObject car = rows("cars").filter(by("coachId", coach(r))).filter(by("coachCarId", r.need("carId"))).findFirst()
                .orElseThrow(() -> fail(1, "该车辆未绑定到本人"));
        car.remove("coachId");
        JsonObject other = rows("cars").filter(by("coachId", coach(r))).findFirst().orElse(null);
        one("coachs", "coachId", coach(r)).add("carNum", other == null ? null : other.get("plateNum"));
        return null;
    }

    // ---- a coach's students ----

    static Object bindStudent(Req r) {
        JsonObject s = rows("students").filter(inSchool(r)).filter(by("studentId", r.need("studentId"))).findFirst()
                .orElseThrow(() -> fail(1, "学员不存在"));
        if (str(s, "coachId") != null) throw fail(1, "该学员已绑定教练员");
        s.addProperty("coachId", coach(r));
        s.add("coachName", one("coachs", "coachId", coach(r)).get("coachName"));
        return null;
    }

    static Object unbindStudent(Req r) {
        JsonObject s = rows("students").filter(by("coachId", coach(r))).filter(by("studentId", r.need("studentId"))).findFirst()
                .orElseThrow(() -> fail(1, "该学员不是您的学员"));
        s.remove("coachId");
        s.remove("coachName");
        return null;
    }

    static long expeditesThisMonth(String coachId) {
        return rows("expedites").filter(by("coachId", coachId)).filter(e -> num(e, "createDate") >= startOfMonth()).count();
    }

    static Object teachLogs(Req r) {
        JsonObject s = rows("students").filter(by("coachId", coach(r))).filter(by("studentId", r.need("studentId"))).findFirst()
                .orElseThrow(() -> fail(1, "该学员不是您的学员"));
        int subject = r.i("subject") == null ? 1 : r.i("subject");
        List<JsonObject> logs = rows("teachLogs").filter(by("studentId", str(s, "studentId"))).filter(by("subject", subject))
                .collect(Collectors.toList());
        if (logs.isEmpty()) return null;
        long required = num(conf.getAsJsonObject("teachRequired"), String.valueOf(subject));
        long ok = sum(logs.stream().filter(by("jgptResult", 1)), "duration"), total = sum(logs.stream(), "duration");
        String miles = String.valueOf(sum(logs.stream().filter(by("jgptResult", 1)), "miles"));
        String duration = subject == 1 || subject == 3 ? ok + "/" + required : String.valueOf(ok);
        String period = subject == 1 ? total + "/" + required : String.valueOf(subject == 33 ? total : required);
        List<JsonObject> detail = page(r, sorted(logs.stream().filter(by("jgptResult", r.i("status")))
                .filter(l -> within(l, "startTime", r.s("startTime"), r.s("endTime"))), "startTime", true));
        r.count = null;
        return obj("period", period, "duration", duration, "miles", miles, "subjectStatus", ok >= required ? 1 : 0,
                "cxpeditedCount", expeditesThisMonth(coach(r)), "teachLogDetail", arr(detail));
    }

    static Object expedite(Req r) {
        JsonObject log = must("teachLogs", "id", r.need("classRecordId"), "学时记录不存在");
        JsonObject s = one("students", "studentId", str(log, "studentId"));
        if (!eq(s, "coachId", coach(r))) throw fail(1, "该学员不是您的学员");
        if (num(log, "jgptResult") != 0) throw fail(1, "该学时已审核，无需加急");
        if (one("expedites", "classRecordId", str(log, "id")) != null) throw fail(1, "该学时已申请加急");
        if (expeditesThisMonth(coach(r)) >= 3) throw fail(1, "本月加急次数已用完（每月最多3次）");
        add("expedites", obj("id", nextNum("expedites", "id"), "classRecordId", num(log, "id"), "coachId", coach(r),
                "creator", me(r), "stuName", str(log, "stuName"), "startTime", str(log, "startTime"),
                "createDate", System.currentTimeMillis()));
        return null;
    }

    // ---- registration on behalf of a student ----

    static Object studentStep(Req r) {
        JsonObject s = rows("students").filter(inSchool(r)).filter(by("phone", r.need("phone"))).findFirst().orElse(null);
        return s == null ? obj("step", 0) : pick(s, "studentId", "accountId", "trainingApplyId", "step");
    }

    static Object schoolInfo(Req r) {
        JsonObject info = conf.getAsJsonObject("schoolInfo").deepCopy();
        JsonArray models = new JsonArray();
        String scope = str(one("schools", "trainingSchoolId", school(r)), "trainingScope");
        for (String m : scope == null ? new String[0] : scope.split(",")) models.add(obj("model", m.trim()));
        info.add("modelVOList", models);
        info.add("sitePOList", arr(rows("sites").filter(inSchool(r)).collect(Collectors.toList())));
        return info;
    }

    static Object addStepOne(Req r) {
        String phone = r.need("phone");
        if (!phone.matches("1\\d{10}")) throw fail(1, "手机号格式错误");
        JsonObject s = rows("students").filter(inSchool(r)).filter(by("phone", phone)).findFirst().orElse(null);
        if (s != null && num(s, "step") >= 2) throw fail(1, "该学员已完成第一步");
        if (s == null) s = add("students", obj("studentId", newId("st"), "accountId", newId("ac"), "trainingApplyId",
                newId("ap"), "trainingSchoolId", school(r), "phone", phone, "agent", true, "createDate", System.currentTimeMillis()));
        s.addProperty("nationality", r.need("nationality"));
        s.addProperty("trainingModel", r.need("trainingModel"));
        s.addProperty("cardType", r.i("cardType"));
        s.addProperty("stuType", r.i("stuType"));
        s.addProperty("step", 2);
        return pick(s, "studentId", "accountId", "trainingApplyId");
    }

    static Object addStepTwo(Req r) {
        JsonObject s = apply(r);
        if (num(s, "step") < 2) throw fail(1, "请先完成第一步");
        if (!Integer.valueOf(1).equals(r.i("physicalStatus")) || !Integer.valueOf(1).equals(r.i("faceStatus")))
            throw fail(1, "体检和面签均通过后才能继续");
        setIfSent(s, r, "faceStatus", "physicalStatus", "photoUrl");
        if (num(s, "step") < 4) s.addProperty("step", 4);
        return true;
    }

    static Object stuCheckFace(Req r) {
        if (!isUpload(r.need("photoPath"))) throw fail(1, "照片不存在，请重新上传");
        return saveFile(r, r.need("facePhoto"), "jpg");
    }

    static Object ocrVerify(Req r) {
        JsonObject s = apply(r);
        String face = r.need("faceImageUrl"), front = r.need("idcardFrontUrl"), back = r.need("idcardBackUrl");
        if (!isUpload(face) || !isUpload(front) || !isUpload(back)) throw fail(1, "证件照片不存在，请重新上传");
        // The OCR and identity services are not rebuilt: the card reads as the identity the real-name register
        // holds for the student's phone (seed "idCards"); with none the card is unreadable.
        JsonObject card = must("idCards", "phone", str(s, "phone"), "身份证无法识别，请重新拍摄");
        s.addProperty("faceImageUrl", face);
        s.addProperty("idcardFrontUrl", front);
        s.addProperty("idcardBackUrl", back);
        for (String f : new String[]{"realName", "idcard", "address"}) s.add(f, card.get(f));
        s.addProperty("verifyStatus", 1);
        if (num(s, "step") < 5) s.addProperty("step", 5);
        return obj("backImageUrl", back, "frontImageUrl", front, "idcard", str(s, "idcard"),
                "name", str(s, "realName"), "phone", str(s, "phone"), "verifyStatus", 1);
    }

    static Object freeStudent(Req r, String kind) {
        String phone = r.need("phone");
        if (rows("freeStudents").noneMatch(f -> eq(f, "phone", phone) && eq(f, "kind", kind)))
            throw fail(1, "该学员不在" + ("theory".equals(kind) ? "理科免培" : "免费") + "学员名单中");
        return null;
    }

    static Object addApply(Req r) {
        JsonObject s = apply(r);
        if (num(s, "step") < 4) throw fail(1, "请先完成体检面签");
        if (num(s, "step") >= 7) throw fail(1, "合同已签署，不能修改报名信息");
        JsonObject cls = rows("classes").filter(inSchool(r)).filter(by("trainingClassId", r.need("trainingClassId")))
                .findFirst().orElseThrow(() -> fail(1, "班型不存在"));
        setIfSent(s, r, "coachId", "nickname", "realName", "sex", "nationality", "address", "fromArea", "finishSubject",
                "adaptability", "adaptabilityGround", "businessType", "driveLicence", "firstLicenceTime", "oldDriveModel",
                "certificateType", "payType");
        if (r.s("realName") == null) throw fail(1, "请填写学员姓名");
        s.addProperty("idcard", r.need("certificateCode"));
        s.add("trainingClassId", cls.get("trainingClassId"));
        s.add("className", cls.get("className"));
        JsonObject coach = one("coachs", "coachId", r.s("coachId"));
        s.add("coachName", coach == null ? null : coach.get("coachName"));
        long stuType = num(s, "stuType");
        String priceField = stuType == 2 ? null : stuType == 4 ? "theoryFreePrice" : stuType == 5 ? "theoryPrice" : "price";
        s.addProperty("price", priceField == null ? 0 : num(cls, priceField));
        s.addProperty("examinationPrice", num(s, "adaptability") * num(conf, "practiceHourPrice"));
        s.addProperty("step", 6);
        return null;
    }

    static Object contract(Req r) {
        JsonObject s = apply(r);
        if (!eq(s, "studentId", r.need("studentId"))) throw fail(1, "学员与报名信息不符");
        if (num(s, "step") < 6) throw fail(1, "请先提交报名表");
        if (str(s, "flowId") == null) s.addProperty("flowId", newId("flow"));
        String url = r.base() + "esign/" + str(s, "flowId");
        return obj("shortUrl", url, "flowId", str(s, "flowId"), "url", url);
    }

    /** The e-sign stand-in page: signing marks the contract signed and redirects to the app's callback scheme. */
    static Object esign(Req r) {
        String[] parts = r.path.split("/");
        JsonObject s = must("students", "flowId", parts.length > 1 ? parts[1] : null, "合同不存在");
        if (parts.length > 2 && parts[2].equals("sign")) {
            s.addProperty("contractStatus", 2);
            if (num(s, "step") < 7) s.addProperty("step", 7);
            return new Raw(302, "text/plain", new byte[0], "signaturecallback://esign?flowId=" + parts[1] + "&signCode=0");
        }
        return Raw.html("<html><body><h3>驾驶培训合同</h3><p>学员：" + first(str(s, "realName"), "") + "，班型："
                + first(str(s, "className"), "") + "，费用：" + num(s, "price") / 100.0 + "元</p>"
                + (num(s, "contractStatus") == 2 ? "<p>已签署</p>" : "<a id=\"sign\" href=\"/esign/" + parts[1] + "/sign\">确认签署</a>")
                + "</body></html>");
    }

    static Object createOrder(Req r, boolean free) {
        JsonObject s = apply(r);
        if (!eq(s, "accountId", r.s("accountId"))) throw fail(1, "学员账号不符");
        if (num(s, "contractStatus") != 2) throw fail(1, "合同未签署");
        JsonObject open = rows("trainingOrders").filter(by("trainingApplyId", str(s, "trainingApplyId")))
                .filter(o -> num(o, "orderStatus") == 0 || num(o, "examinationStatus") == 0).findFirst().orElse(null);
        if (open != null) return str(open, "trainingOrderId");
        JsonObject school = one("schools", "trainingSchoolId", str(s, "trainingSchoolId"));
        long exam = num(s, "examinationPrice");
        JsonObject o = add("trainingOrders", obj("trainingOrderId", newId("to"), "trainingApplyId", str(s, "trainingApplyId"),
                "studentId", str(s, "studentId"), "accountId", str(s, "accountId"), "trainingSchoolId", str(s, "trainingSchoolId"),
                "schoolName", str(school, "schoolName"), "className", str(s, "className"), "coachName", str(s, "coachName"),
                "price", free ? 0 : num(s, "price"), "orderStatus", 0, "examinationPrice", exam,
                "examinationStatus", exam > 0 ? 0 : 1, "createDate", System.currentTimeMillis()));
        s.addProperty("trainingOrderId", str(o, "trainingOrderId"));
        s.addProperty("step", 8);
        return str(o, "trainingOrderId");
    }

    static Object orderDetails(Req r) {
        JsonObject o = must("trainingOrders", "trainingOrderId", r.need("trainingOrderId"), "订单不存在");
        JsonObject s = one("students", "trainingApplyId", str(o, "trainingApplyId"));
        JsonObject d = pick(o, "trainingOrderId", "schoolName", "className", "coachName", "price", "orderStatus", "payDate",
                "examinationPrice", "examinationStatus", "bankType");
        d.addProperty("adaptability", num(s, "adaptability"));
        d.add("trainingApplyVo", pick(s, "realName", "businessType", "nationality", "sex", "certificateType", "licenceId",
                "oldDriveModel", "firstLicenceTime", "driveLicence", "trainingModel"));
        d.getAsJsonObject("trainingApplyVo").add("certificateCode", s.get("idcard"));
        return d;
    }

    /** Payment stand-in: hands out a payment token; the order stays unpaid until the pay service's notice names it. */
    static Object prepaid(Req r, String statusField) {
        JsonObject o = must("trainingOrders", "trainingOrderId", r.need("trainingOrderId"), "订单不存在");
        if (num(o, statusField) != 0) throw fail(1, "该费用已支付");
        String token = newId("pt"), url = r.base() + "pay/" + str(o, "trainingOrderId");
        o.addProperty("outTradeNo", token);
        String now = format(System.currentTimeMillis(), "yyyyMMddHHmmss");
        // payInfo is the ICBC e-pay order JSON that PayActivity is opened with (PayUtils reads these keys; the wallet
        // methods 13 and 18 open url with params; this stand-in has no certificate, so ca is empty).
        String biz = obj("outTradeNo", token, "totalAmount", num(o, statusField.equals("orderStatus") ? "price"
                : "examinationPrice"), "notifyUrl", r.base() + "pay/notify").toString();
        String order = obj("appId", "jx", "msgId", token, "tradeNo", token, "timestamp", now, "format", "json", "charset",
                "UTF-8", "tranData", biz, "url", url, "params", obj("notify_url", r.base() + "pay/notify", "ca", "",
                "biz_content", biz)).toString();
        JsonObject p = obj("tokenCode", token, "appURL", url, "qrCode", url, "payInfo", order, "outTradeNo", token,
                "bankData", "", "businessDate", now.substring(0, 8), "respDate", now);
        if (statusField.equals("examinationStatus"))
            p.add("appPayRequest", obj("merOrderId", token, "totalAmount", num(o, "examinationPrice"), "payUrl", url));
        return p;
    }

    static Object prepaidResult(Req r, String statusField, String priceField) {
        JsonObject o = must("trainingOrders", "trainingOrderId", r.need("trainingOrderId"), "订单不存在");
        if (num(o, statusField) == 0 && num(o, priceField) == 0) payPart(o);
        if (num(o, statusField) == 0) throw fail(1, "订单尚未支付");
        return "支付成功";
    }

    /** Pays the first pending part of a registration order and records the payment. */
    static boolean payPart(JsonObject o) {
        String field = num(o, "orderStatus") == 0 ? "orderStatus" : num(o, "examinationStatus") == 0 ? "examinationStatus" : null;
        if (field == null) return false;
        long now = System.currentTimeMillis();
        o.addProperty(field, 1);
        if (field.equals("orderStatus")) o.addProperty("payDate", now);
        JsonObject s = one("students", "trainingApplyId", str(o, "trainingApplyId"));
        add("payLogs", obj("payLogId", newId("pl"), "trainingOrderId", str(o, "trainingOrderId"), "studentId", str(s, "studentId"),
                "trainingSchoolId", str(o, "trainingSchoolId"), "schoolName", str(o, "schoolName"), "realName", str(s, "realName"),
                "phone", str(s, "phone"), "bankType", field.equals("orderStatus") ? 1 : 3,
                "tradeAmount", num(o, field.equals("orderStatus") ? "price" : "examinationPrice"), "respCode", "00000",
                "respMsg", "交易成功", "orderStatus", 1, "createDate", now, "studentType", num(s, "stuType"),
                "trainingModel", str(s, "trainingModel"), "orderDesc", field.equals("orderStatus") ? "培训费" : "考场适应性训练费"));
        if (s != null && num(o, "orderStatus") == 1 && num(o, "examinationStatus") == 1) {
            s.addProperty("step", 9);
            s.addProperty("applyState", 1);
            s.addProperty("status", 4);
            s.addProperty("part", 1);
            s.addProperty("applyDate", now);
        }
        return true;
    }

    static Object commissionOrders(Req r) {
        List<JsonObject> l = sorted(rows("students").filter(inSchool(r)).filter(by("agent", true))
                .filter(s -> like(s, r.s("queryKey"), "realName", "phone")), "createDate", true).stream().map(s -> {
                    JsonObject o = one("trainingOrders", "trainingOrderId", str(s, "trainingOrderId"));
                    long step = num(s, "step");
                    int pay = step < 7 ? 0 : step >= 9 ? 2 : 1;
                    JsonObject v = pick(s, "studentId", "accountId", "trainingApplyId", "trainingOrderId", "stuType",
                            "trainingSchoolId", "className", "price", "phone", "createDate", "examinationPrice");
                    v.addProperty("payStatus", pay);
                    v.addProperty("name", first(str(s, "realName"), str(s, "phone")));
                    if (o != null) {
                        v.add("orderStatus", o.get("orderStatus"));
                        v.add("payDate", o.get("payDate"));
                        v.add("examinationStatus", o.get("examinationStatus"));
                    }
                    return v;
                }).filter(by("payStatus", r.i("payStatus"))).collect(Collectors.toList());
        return page(r, l);
    }

    static Object deleteStu(Req r) {
        JsonObject s = rows("students").filter(inSchool(r)).filter(by("studentId", r.need("studentId"))).findFirst()
                .orElseThrow(() -> fail(1, "学员不存在"));
        if (!eq(s, "agent", true) || num(s, "step") >= 9) throw fail(1, "已完成缴费的报名不能删除");
        if (rows("trainingOrders").anyMatch(o -> eq(o, "trainingApplyId", str(s, "trainingApplyId")) && num(o, "orderStatus") == 1))
            throw fail(1, "已缴费的报名不能删除");
        all("trainingOrders").removeIf(by("trainingApplyId", str(s, "trainingApplyId")));
        all("students").remove(s);
        return null;
    }

    // ---- enrolled and pre-registered students ----

    static Object stuByState(Req r) {
        Integer state = r.i("applyState");
        Stream<JsonObject> base = rows("students").filter(inSchool(r)).filter(by("applyState", state == null ? 1 : state));
        List<JsonObject> all = base.collect(Collectors.toList());
        Integer order = r.i("queryOrderBy");
        String key = order == null || order > 2 ? "applyDate" : state != null && state == 0 ? "followStatus" : "className";
        Comparator<JsonObject> c = key.equals("className") ? Comparator.comparing(s -> first(str(s, "className"), ""))
                : Comparator.comparingLong(s -> key.equals("applyDate") ? time(str(s, key), false) : num(s, key));
        boolean desc = order == null || order == 2 || order == 4;
        List<JsonObject> l = all.stream().filter(s -> like(s, r.s("query"), "realName", "phone"))
                .filter(s -> within(s, "applyDate", r.s("startDate"), r.s("endDate")))
                .filter(by("trainingModel", r.s("trainingModel"))).filter(by("followStatus", r.i("followStatus")))
                .sorted(desc ? c.reversed() : c).collect(Collectors.toList());
        List<JsonObject> page = page(r, l).stream().map(s -> {           // applyId: the id the list screens send back
            JsonObject v = s.deepCopy();
            v.addProperty("applyId", str(s, "trainingApplyId"));
            return v;
        }).collect(Collectors.toList());
        return obj("list", arr(page), "total", l.size(),
                "todayCount", all.stream().filter(s -> num(s, "applyDate") >= startOfToday()).count());
    }

    static Object stuDetail(Req r) {
        JsonObject s = rows("students").filter(inSchool(r)).filter(by("studentId", r.need("stuId"))).findFirst()
                .orElseThrow(() -> fail(1, "学员不存在"));
        long passed = num(s, "finishSubject");
        return obj("sendResult", true, "studentDetailsVO", s,
                "payLogList", arr(rows("payLogs").filter(by("studentId", str(s, "studentId"))).collect(Collectors.toList())),
                "stuDynamicVO", obj("grade", num(s, "gradePass") == 1, "one", passed >= 1, "two", passed >= 2,
                        "three", passed >= 3, "four", passed >= 4, "certificate", eq(s, "status", 8)));
    }

    static Object savePreApply(Req r) {
        JsonObject s = apply(r);
        if (!eq(s, "applyState", 0)) throw fail(1, "该学员不是预报名学员");
        s.addProperty("followStatus", r.i("followStatus"));
        add("applyFollows", obj("applyFollowId", newId("af"), "trainingApplyId", str(s, "trainingApplyId"),
                "followStatus", r.i("followStatus"), "content", r.s("comment"), "contactTime", r.s("contactTime"),
                "createDate", System.currentTimeMillis(), "creator", str(r.user, "realname")));
        return null;
    }

    // ---- payments, settlements, refunds ----

    static JsonObject settleStats(Req r, String from, String to) {
        List<JsonObject> l = rows("settles").filter(inSchool(r)).filter(by("settleStatus", 0))
                .filter(s -> within(s, "createDate", from, to)).collect(Collectors.toList());
        return obj("money", sum(l.stream(), "trAnamt"), "time", sum(l.stream(), "duration"),
                "twoTime", sum(l.stream().filter(by("settleType", 5)), "duration"),
                "twoMoney", sum(l.stream().filter(by("settleType", 5)), "trAnamt"),
                "threeTime", sum(l.stream().filter(by("settleType", 6)), "duration"),
                "threeMoney", sum(l.stream().filter(by("settleType", 6)), "trAnamt"));
    }

    static Object refunds(Req r) {
        Integer audit = r.i("auditStatus");
        List<JsonObject> l = page(r, sorted(rows("refunds").filter(inSchool(r))
                .filter(by("auditStatus", audit != null && audit >= 0 && audit <= 3 ? audit : null))
                .filter(f -> like(f, r.s("query"), "realName", "phone", "idcard"))
                .filter(f -> within(f, "createDate", r.s("startDate"), r.s("endDate"))), "createDate", true));
        List<JsonObject> paid = rows("refunds").filter(inSchool(r)).filter(by("refundStatus", 1)).collect(Collectors.toList());
        return obj("list", arr(l), "total", sum(paid.stream(), "refundAmount"),
                "totalToday", sum(paid.stream().filter(f -> num(f, "refundDate") >= startOfToday()), "refundAmount"));
    }

    static Object auditRefund(Req r) {
        JsonObject f = rows("refunds").filter(inSchool(r)).filter(by("refundRecordId", r.need("refundRecordId"))).findFirst()
                .orElseThrow(() -> fail(1, "退款记录不存在"));
        if (num(f, "auditStatus") != 0) throw fail(1, "该退款已处理");
        int audit = r.i("auditStatus") == null ? 0 : r.i("auditStatus");
        if (audit != 1 && audit != 2) throw fail(1, "审核结果错误");
        Integer amount = r.i("refundAmount");
        if (audit == 1 && (amount == null || amount <= 0 || amount > num(f, "shouldRefundAmount")))
            throw fail(1, "退款金额须大于0且不超过应退金额");
        useCaptcha(r.need("phone"), 3, r.need("captcha"));
        long now = System.currentTimeMillis();
        if (audit == 1) {
            f.addProperty("refundAmount", amount);
            f.addProperty("refundStatus", 1);
            f.addProperty("refundDate", now);
        }
        f.addProperty("auditStatus", audit);
        f.addProperty("auditDate", now);
        f.addProperty("remark", r.s("remark"));
        return null;
    }

    // ---- sites ----

    static Object sites(Req r) {
        Double lat = r.d("lat"), lng = r.d("lng");
        List<JsonObject> l = rows("sites").filter(inSchool(r)).map(s -> {
            JsonObject v = s.deepCopy();
            if (lat != null && lng != null) v.addProperty("distance", String.valueOf(Math.round(metres(lat, lng,
                    s.get("lat").getAsDouble(), s.get("lng").getAsDouble()))));
            return v;
        }).collect(Collectors.toList());
        if (lat != null && lng != null) l.sort(Comparator.comparingLong(s -> num(s, "distance")));
        return l;
    }

    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(a));
    }

    // ---- complaints ----

    /** The school's complaints: its students' ones, then coaches' complaints and reports naming it or its coach. */
    static Stream<JsonObject> schoolComplaints(Req r) {
        String name = str(one("schools", "trainingSchoolId", school(r)), "schoolName");
        return Stream.concat(rows("complaints").filter(inSchool(r)), rows("appComplaints")
                .filter(a -> num(a, "complaintTarget") == 1 || num(a, "complaintTarget") == 2)
                .filter(a -> name != null && name.equals(str(a, "schoolName"))).map(Api::asComplaint));
    }

    /** A coach's complaint or report as the school's ComplaintPO; handled once it leaves progress 0. */
    static JsonObject asComplaint(JsonObject a) {
        JsonArray replies = a.getAsJsonArray("schoolAppComplaintReplyVOList");
        return obj("complaintId", "app" + num(a, "id"), "schoolName", str(a, "schoolName"), "coachName", str(a, "coachName"),
                "status", num(a, "progress") == 0 ? 0 : 1, "content", str(a, "content"), "phone", str(a, "informerPhone"),
                "resultContent", replies.size() == 0 ? null : str(replies.get(replies.size() - 1).getAsJsonObject(), "replyContent"),
                "crdate", a.get("createDate"), "logList", new JsonArray());
    }

    static JsonObject complaint(Req r) {
        return schoolComplaints(r).filter(by("complaintId", r.need("complaintId"))).findFirst()
                .orElseThrow(() -> fail(1, "投诉不存在"));
    }

    static Object deal(Req r) {
        JsonObject c = complaint(r);
        if (num(c, "status") != 0) throw fail(1, "该投诉已处理");
        if (str(c, "complaintId").startsWith("app")) {
            JsonObject a = one("appComplaints", "id", str(c, "complaintId").substring(3));
            a.addProperty("progress", 1);
            JsonArray replies = a.getAsJsonArray("schoolAppComplaintReplyVOList");
            replies.add(obj("id", replies.size() + 1, "replyContent", r.need("content"), "schoolAppComplaintId", num(a, "id"),
                    "createDate", System.currentTimeMillis(), "creator", str(r.user, "realname")));
            return null;
        }
        c.addProperty("status", 1);
        c.addProperty("resultContent", r.need("content"));
        if (!c.has("logList")) c.add("logList", new JsonArray());
        c.getAsJsonArray("logList").add(obj("crdate", System.currentTimeMillis(), "userName", str(r.user, "realname"),
                "phone", str(r.user, "mobile"), "userType", 1));
        return null;
    }

    static Object addAppComplaint(Req r) {
        if (r.s("content") == null) throw fail(1, "请填写投诉内容");
        if (r.i("actionType") == null || r.i("complaintTarget") == null) throw fail(1, "请选择类型和对象");
        JsonObject c = add("appComplaints", obj("id", nextNum("appComplaints", "id"), "creator", me(r), "createDate",
                System.currentTimeMillis(), "progress", 0, "schoolAppComplaintReplyVOList", new JsonArray()));
        setIfSent(c, r, "actionType", "complaintTarget", "content", "images", "anonymityFlag", "informerPhone", "source",
                "schoolName", "coachName", "coachCar", "creatorRole");
        return null;
    }

    static Object updateAppComplaint(Req r) {
        JsonObject c = rows("appComplaints").filter(by("creator", me(r))).filter(by("id", r.need("id"))).findFirst()
                .orElseThrow(() -> fail(1, "投诉不存在"));
        setIfSent(c, r, "progress", "resultScore");
        return null;
    }

    // ---- mall ----

    static JsonObject goods(JsonObject g) {
        JsonObject v = g.deepCopy();
        v.add("shopName", one("shops", "id", str(g, "shopId")).get("name"));
        return v;
    }

    static JsonObject cartLine(JsonObject c) {
        JsonObject g = one("goods", "id", str(c, "goodsId"));
        return obj("shopCartId", num(c, "shopCartId"), "shopId", num(g, "shopId"), "goodsId", num(g, "id"),
                "goodsPrice", num(g, "price"), "amount", num(c, "amount"), "shopName", str(one("shops", "id", str(g, "shopId")), "name"),
                "goodsName", str(g, "name"), "goodsPhoto", str(g, "snapPhoto"));
    }

    static JsonObject ownCart(Req r, Object id) {
        return rows("carts").filter(mine(r)).filter(by("shopCartId", id)).findFirst().orElseThrow(() -> fail(1, "购物车条目不存在"));
    }

    static Object saveCart(Req r) {
        must("goods", "id", r.need("goodsId"), "商品不存在");
        int amount = r.i("amount") == null ? 0 : r.i("amount");
        if (amount <= 0) throw fail(1, "数量必须大于0");
        JsonObject c = rows("carts").filter(mine(r)).filter(by("goodsId", r.i("goodsId"))).findFirst().orElse(null);
        if (c == null) add("carts", obj("shopCartId", nextNum("carts", "shopCartId"), "userId", me(r), "goodsId", r.i("goodsId"), "amount", amount));
        else c.addProperty("amount", num(c, "amount") + amount);
        return null;
    }

    static Object editCart(Req r) {
        if (!r.body.isJsonArray()) throw fail(1, "请求体须为列表");
        for (JsonElement e : r.body.getAsJsonArray()) {
            JsonObject c = ownCart(r, str(e.getAsJsonObject(), "id"));
            long amount = num(e.getAsJsonObject(), "amount");
            if (amount <= 0) all("carts").remove(c);
            else c.addProperty("amount", amount);
        }
        return null;
    }

    static JsonObject ownAddress(Req r, Object id) {
        return rows("addresses").filter(mine(r)).filter(by("id", id)).findFirst().orElseThrow(() -> fail(1, "地址不存在"));
    }

    static Object saveAddress(Req r) {
        JsonObject a = r.i("id") != null && r.i("id") > 0 ? ownAddress(r, r.i("id"))
                : add("addresses", obj("id", nextNum("addresses", "id"), "userId", me(r)));
        for (String f : new String[]{"addressee", "phone", "address"}) a.addProperty(f, r.need(f));
        a.addProperty("addressDetail", r.s("addressDetail"));
        return null;
    }

    static Object saveOrder(Req r) {
        JsonObject address = ownAddress(r, r.need("addressId"));
        JsonArray lines = new JsonArray();
        long total = 0, shopId = -1;
        List<JsonObject> used = new ArrayList<>();
        List<JsonObject[]> picked = new ArrayList<>();   // {goods, amount holder}
        if (Integer.valueOf(1).equals(r.i("createType"))) {
            picked.add(new JsonObject[]{must("goods", "id", r.need("goodsId"), "商品不存在"), obj("amount", r.i("amount"))});
        } else {
            JsonArray cart = JsonParser.parseString(r.need("shopCarts")).getAsJsonArray();
            for (JsonElement e : cart) {
                JsonObject c = ownCart(r, str(e.getAsJsonObject(), "id"));
                used.add(c);
                picked.add(new JsonObject[]{one("goods", "id", str(c, "goodsId")), obj("amount", num(e.getAsJsonObject(), "amount"))});
            }
        }
        if (picked.isEmpty()) throw fail(1, "请选择商品");
        for (JsonObject[] p : picked) {
            long amount = num(p[1], "amount");
            if (amount <= 0) throw fail(1, "数量必须大于0");
            if (shopId >= 0 && shopId != num(p[0], "shopId")) throw fail(1, "只能购买同一商户的商品");
            shopId = num(p[0], "shopId");
            total += amount * num(p[0], "price");
            lines.add(obj("bookName", str(p[0], "name"), "price", num(p[0], "price"), "amount", String.valueOf(amount),
                    "bookPhoto", str(p[0], "snapPhoto")));
        }
        if (r.i("totalPrice") == null || r.i("totalPrice") != total) throw fail(1, "订单金额有误");
        int id = nextNum("mallOrders", "id");
        long now = System.currentTimeMillis();
        add("mallOrders", obj("id", id, "userId", me(r), "shopId", shopId, "shopName", str(one("shops", "id", shopId), "name"),
                "goodsId", r.i("goodsId"), "createType", r.i("createType"), "amount", r.s("amount"), "shopCarts", lines.toString(),
                "totalPrice", total, "addressId", num(address, "id"), "shipAddressPO", address.deepCopy(), "orderStatus", 0,
                "orderNumber", format(now, "yyyyMMddHHmmss") + id, "crdate", now));
        all("carts").removeAll(used);
        return id;
    }

    static JsonObject ownOrder(Req r) {
        return rows("mallOrders").filter(mine(r)).filter(by("id", r.need("orderId"))).findFirst().orElseThrow(() -> fail(1, "订单不存在"));
    }

    // ---- device sign-in ----

    static JsonObject session(Req r, String code) {
        JsonObject s = rows("signSessions").filter(by("coachId", coach(r))).filter(by("code", code)).reduce((a, b) -> b)
                .orElseThrow(() -> fail(1, "请先扫描设备二维码"));
        if (System.currentTimeMillis() > num(s, "deadline")) throw fail(1, "操作超时，请重新扫码");
        return s;
    }

    static Object checkCode(Req r) {
        if (!r.need("coachId").equals(coach(r))) throw fail(1, "教练员信息不符");
        JsonObject d = must("devices", "code", r.need("code"), "二维码无效");
        long window = num(conf, "signSeconds") * 1000;   // DataModel.deadline: how long the client may retry, in ms
        add("signSessions", obj("code", str(d, "code"), "coachId", coach(r), "checkFace", num(d, "checkFace"),
                "faceOk", false, "deadline", System.currentTimeMillis() + window, "lng", r.d("lng"), "lat", r.d("lat")));
        return obj("code", num(d, "code"), "liveCount", num(d, "liveCount"), "checkFace", num(d, "checkFace"), "deadline", window);
    }

    static Object checkFace(Req r) {
        if (!r.need("coachId").equals(coach(r))) throw fail(1, "教练员信息不符");
        JsonObject s = rows("signSessions").filter(by("coachId", coach(r))).reduce((a, b) -> b)
                .orElseThrow(() -> fail(1, "请先扫描设备二维码"));
        session(r, str(s, "code"));
        s.addProperty("facePhoto", saveFile(r, r.need("facePhoto"), "jpg"));
        s.addProperty("faceOk", true);
        return str(s, "facePhoto");   // the app's observer takes a non-null value
    }

    static Object checkResult(Req r) {
        JsonObject s = session(r, r.need("code"));
        if (num(s, "checkFace") == 1 && !s.get("faceOk").getAsBoolean()) throw fail(1, "人脸核验未通过");
        JsonObject c = one("coachs", "coachId", coach(r));
        boolean in = !(c.has("signedIn") && c.get("signedIn").getAsBoolean());
        c.addProperty("signedIn", in);
        add("signLogs", obj("coachId", coach(r), "code", str(s, "code"), "signIn", in, "createDate", System.currentTimeMillis()));
        all("signSessions").remove(s);
        return in ? "签到成功" : "签退成功";
    }

    // ---- files ----

    static Object file(Req r) throws IOException {
        String name = r.path.substring(6);
        byte[] b = files.get(name);
        if (b == null && name.equals(str(conf.getAsJsonObject("update"), "file"))) b = apk();
        if (b == null) return new Raw(404, "text/plain", new byte[0], null);
        String type = name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") || name.endsWith(".jpeg") ? "image/jpeg"
                : "application/octet-stream";
        return new Raw(200, type, b, null);
    }

    /** The update download: the file named by jx.backend.apk, else a small archive naming the announced version. */
    static byte[] apk() throws IOException {
        String path = System.getProperty("jx.backend.apk");
        if (path != null) return Files.readAllBytes(Paths.get(path));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(System.getProperty("jx.backend.version", str(conf.getAsJsonObject("update"), "version"))
                    .getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }
}
