// Replacement for the app's backend (ApiService.HOST), which can't be had here: the logic of every
// ApiService endpoint, computed from in-memory state (seeded from seed.json) and the request.
// Answers use the envelope BaseRespone reads: {"code":"...","msg":"...","data":...}.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * handle() and lastCode() are synchronized on the instance, so requests read and change the maps
 * one at a time. handle() parses the body as one JSON object (multipart for the two upload paths),
 * route() dispatches on the path, and a thrown Fail becomes the envelope's code, msg and data,
 * while parse and number errors become FAIL; an unknown path returns null with no envelope. A
 * single counter, seq, numbers new users, orders, payments, pictures, cards, bills and
 * withdrawals. url() prefixes paths starting with "/" with the base of the current request.
 */
final class Api {
    /** Success code; the app's RxHttpUtil.HTTP_REQUEST_SUCCESS_CODE must contain it. */
    static final String OK = "200";
    /** Business error (bad input, wrong state). */
    static final String FAIL = "400";
    /** /order/pay: balance too short, data {orderId, orderFee} (PayMoneyActivity reads it). */
    static final String NO_BALANCE = "401";
    /** /user/login: the account must use the assistant (coach) app, data.bdownloadUrl. */
    static final String USE_ASSISTANT = "402";

    private static final long SMS_VALID_MS = 10 * 60 * 1000L;
    private static final long SMS_VERIFIED_VALID_MS = 30 * 60 * 1000L;
    private static final String[] ACTIVE = {"0", "1", "2"};

    private final StubServer server;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private String base = "";

    private final JsonObject config;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final List<JsonObject> cities = new ArrayList<>();
    private final List<JsonObject> courts = new ArrayList<>();
    private final List<JsonObject> restaurants = new ArrayList<>();
    private final List<JsonObject> dishes = new ArrayList<>();
    private final List<JsonObject> masters = new ArrayList<>();
    private final JsonObject home;
    private final List<JsonObject> vipTypes = new ArrayList<>();
    private final Map<String, JsonObject> coupons = new LinkedHashMap<>();
    private final List<JsonObject> userCoupons = new ArrayList<>();
    private final List<JsonObject> follows = new ArrayList<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();
    private final List<JsonObject> bankCards = new ArrayList<>();
    private final List<JsonObject> bills = new ArrayList<>();
    private final List<JsonObject> withdrawals = new ArrayList<>();
    private final Map<String, JsonObject> sms = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, List<Long>> clicks = new HashMap<>();
    private int seq = 1000;

    /** A refusal: answered as {code, msg, data}. */
    static final class Fail extends RuntimeException {
        final String code;
        final JsonElement data;

        Fail(String code, String msg, JsonElement data) {
            super(msg);
            this.code = code;
            this.data = data;
        }

        Fail(String msg) {
            this(FAIL, msg, new JsonObject());
        }
    }

    Api(StubServer server, JsonObject seed) {
        this.server = server;
        this.config = obj(seed, "config");
        for (JsonElement e : arr(seed, "users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            if (!u.has("pictures")) {
                u.add("pictures", new JsonArray());
            }
            JsonArray pics = u.getAsJsonArray("pictures");
            for (JsonElement p : pics) {
                p.getAsJsonObject().addProperty("picId", nextId("p"));
                if (!p.getAsJsonObject().has("createTime")) {
                    p.getAsJsonObject().addProperty("createTime", now());
                }
            }
            JsonObject coach = u.has("coach") ? u.getAsJsonObject("coach") : null;
            if (coach != null) {
                int sort = 0;
                for (JsonElement r : arr(coach, "resources")) {
                    r.getAsJsonObject().addProperty("resId", nextId("r"));
                    r.getAsJsonObject().addProperty("resSort", sort++);
                }
                List<Long> c = new ArrayList<>();
                for (JsonElement d : arr(coach, "clicksDaysAgo")) {
                    c.add(System.currentTimeMillis() - d.getAsLong() * 86_400_000L - 60_000L);
                }
                clicks.put(s(u, "userId"), c);
                coach.remove("clicksDaysAgo");
                if (!coach.has("overrides")) {
                    coach.add("overrides", new JsonObject());
                }
            }
            users.put(s(u, "userId"), u);
        }
        addAll(cities, arr(seed, "cities"));
        addAll(courts, arr(seed, "courts"));
        addAll(restaurants, arr(seed, "restaurants"));
        addAll(dishes, arr(seed, "dishes"));
        addAll(masters, arr(seed, "masters"));
        addAll(vipTypes, arr(seed, "vipTypes"));
        home = obj(seed, "home");
        for (JsonElement e : arr(seed, "coupons")) {
            coupons.put(s(e.getAsJsonObject(), "couponId"), e.getAsJsonObject().deepCopy());
        }
        for (JsonElement e : arr(seed, "userCoupons")) {
            JsonObject uc = e.getAsJsonObject().deepCopy();
            uc.addProperty("ucId", nextId("uc"));
            userCoupons.add(uc);
        }
        for (JsonElement e : arr(seed, "follows")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            if (!f.has("createTime")) {
                f.addProperty("createTime", now());
            }
            follows.add(f);
        }
    }

    List<String> apkPaths() {
        List<String> l = new ArrayList<>();
        l.add(s(obj(config, "latestVersion"), "apkPath"));
        l.add(s(config, "assistantApkPath"));
        return l;
    }

    List<String> ossBuckets() {
        List<String> l = new ArrayList<>();
        for (JsonElement e : arr(config, "ossBuckets")) {
            l.add(e.getAsString());
        }
        return l;
    }

    synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    /** Answers one API call; path is without the /glub-app-c prefix. Null for an unknown path. */
    synchronized String handle(String path, String contentType, byte[] body, String base) {
        this.base = base;
        JsonObject env = new JsonObject();
        JsonElement data;
        String code = OK;
        String msg = "成功";
        try {
            if (path.equals("/upload/singlefile") || path.equals("/upload/multiplefile")) {
                data = upload(path, Multipart.parse(contentType, body));
            } else {
                JsonObject req = new JsonObject();
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (!text.isEmpty()) {
                    JsonElement parsed = new JsonParser().parse(text);
                    if (!parsed.isJsonObject()) {
                        throw new Fail("请求格式错误");
                    }
                    req = parsed.getAsJsonObject();
                }
                StubServer.log("POST " + path + " " + req);
                data = route(path, req);
                if (data == null) {
                    return null;
                }
            }
        } catch (Fail f) {
            code = f.code;
            msg = f.getMessage();
            data = f.data;
        } catch (com.google.gson.JsonParseException | IllegalStateException | UnsupportedOperationException | NumberFormatException e) {
            code = FAIL;
            msg = "请求格式错误: " + e.getMessage();
            data = new JsonObject();
        }
        env.addProperty("code", code);
        env.addProperty("msg", msg);
        env.add("data", data);
        String out = gson.toJson(env);
        StubServer.log("  -> " + (out.length() > 400 ? out.substring(0, 400) + "..." : out));
        return out;
    }

    private JsonElement route(String path, JsonObject r) {
        switch (path) {
            case "/user/login": return login(r);
            case "/user/sendsmscode": return sendSms(r);
            case "/user/registered": return register(r);
            case "/user/username/retrieve": return retrieve(r);
            case "/user/perfect/info": return perfectInfo(r);
            case "/index/show": return homePage(r);
            case "/alipay/initiate": return alipay(r, true);
            case "/alipay/initiate2": return alipay(r, false);
            case "/wxpay/initiate": return wxpay(r, true);
            case "/wxpay/initiate2": return wxpay(r, false);
            case "/membertype/get": return vipList();
            case "/membertype/get/one": return vipOne(r);
            case "/order/reward": return reward(r);
            case "/order/check/dinner": return dinnerCheck(r);
            case "/order/pay/dinner": return dinnerPay(r);
            case "/coupon/list": return couponList(r);
            case "/coupon/valid": return couponValid(r);
            case "/system/get_popular_cities": return cityList();
            case "/index/court/list": return courtList(r);
            case "/user/coach/list": return coachList(r);
            case "/user/coach/detail": return coachDetail(r);
            case "/user/customer/detail": return customerDetail(r);
            case "/order/save": return orderSave(r);
            case "/order/detail": return orderDetail(r);
            case "/order/pay": return orderPay(r);
            case "/order/processing": return orderProcessing(r);
            case "/order/list": return orderList(r);
            case "/user/search": return search(r);
            case "/user/personal/center": return personalCenter(r);
            case "/user/edit/pic": return editPic(r);
            case "/fans/attention": return follow(r);
            case "/fans/fans": return fansList(r);
            case "/user/video/cert": return videoCert(r);
            case "/user/to/edit": return toEdit(r);
            case "/bc/list": return bankList(r);
            case "/bc/save": return bankSave(r);
            case "/wd/save": return withdraw(r);
            case "/bill/list": return billList(r);
            case "/setting/coach/change": return coachChange(r);
            case "/user/leaderboard": return leaderboard(r);
            case "/index/pri/kitchen": return kitchen();
            case "/user/update/password": return resetPassword(r);
            case "/mscard/order/payresult": return payResult(r);
            case "/user/open/again": return openAgain(r);
            case "/version/check/update": return version(r);
            case "/user/sendvalidsmscode": return checkSms(r);
            case "/index/master/list": return masterList();
            case "/share/download": return share(r);
            default: return null;
        }
    }

    // ---- accounts -----------------------------------------------------------------------------

    private JsonElement login(JsonObject r) {
        String phone = s(r, "userName");
        JsonObject u = userByPhone(phone);
        if (u == null) {
            throw new Fail("该手机号未注册");
        }
        if (!eq(s(u, "password"), s(r, "password"))) {
            throw new Fail("密码错误");
        }
        if (i(u, "enable", 1) == 0) {
            throw new Fail("账号已被禁用");
        }
        JsonObject d = new JsonObject();
        d.addProperty("userId", s(u, "userId"));
        d.addProperty("role", i(u, "role", 1));
        d.addProperty("userName", s(u, "userName"));
        if (isCoach(u)) {
            d.addProperty("bdownloadUrl", url(s(config, "assistantApkPath")));
            throw new Fail(USE_ASSISTANT, "请使用助教APP进行登录", d);
        }
        u.addProperty("jtoken", nz(s(r, "jtoken")));
        return d;
    }

    /**
     * No text message is sent: the six-digit code only goes to the log and to lastCode(), where a
     * caller can read it.
     */
    private JsonElement sendSms(JsonObject r) {
        String phone = s(r, "userName");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        String msgId = UUID.randomUUID().toString().replace("-", "");
        String code = String.format("%06d", random.nextInt(1_000_000));
        JsonObject m = new JsonObject();
        m.addProperty("phone", phone);
        m.addProperty("code", code);
        m.addProperty("created", System.currentTimeMillis());
        m.addProperty("verified", false);
        m.addProperty("used", false);
        sms.put(msgId, m);
        lastCodes.put(phone, code);
        StubServer.log("SMS to " + phone + ": code " + code + " (msgId " + msgId + ")");
        JsonObject d = new JsonObject();
        d.addProperty("msgId", msgId);
        return d;
    }

    private JsonElement checkSms(JsonObject r) {
        JsonObject m = sms.get(nz(s(r, "msgId")));
        boolean valid = m != null && !m.get("used").getAsBoolean()
                && System.currentTimeMillis() - m.get("created").getAsLong() < SMS_VALID_MS
                && eq(s(m, "code"), s(r, "code"));
        if (valid) {
            m.addProperty("verified", true);
            m.addProperty("verifiedAt", System.currentTimeMillis());
        }
        JsonObject d = new JsonObject();
        d.addProperty("valid", valid);
        return d;
    }

    private JsonElement register(JsonObject r) {
        String phone = s(r, "userName");
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        if (userByPhone(phone) != null) {
            throw new Fail("该手机号已注册");
        }
        String password = s(r, "password");
        if (password == null || password.length() < 6) {
            throw new Fail("密码至少6位");
        }
        JsonObject verified = null;
        for (JsonObject m : sms.values()) {
            if (phone.equals(s(m, "phone")) && m.get("verified").getAsBoolean() && !m.get("used").getAsBoolean()
                    && System.currentTimeMillis() - m.get("verifiedAt").getAsLong() < SMS_VERIFIED_VALID_MS) {
                verified = m;
            }
        }
        if (verified == null) {
            throw new Fail("请先验证短信验证码");
        }
        String inviter = null;
        String pro = s(r, "proCode");
        if (pro != null && !pro.trim().isEmpty()) {
            for (JsonObject u : users.values()) {
                if (pro.trim().equalsIgnoreCase(s(u, "invitationCode"))) {
                    inviter = s(u, "userId");
                }
            }
            if (inviter == null) {
                throw new Fail("邀请码无效");
            }
        }
        verified.addProperty("used", true);
        String id = String.valueOf(nextNumber());
        JsonObject u = new JsonObject();
        u.addProperty("userId", id);
        u.addProperty("userName", phone);
        u.addProperty("password", password);
        u.addProperty("role", 1);
        u.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
        u.addProperty("signature", "");
        u.addProperty("headPortraitUrl", "/img/avatar-" + id + ".png");
        u.addProperty("birthday", "");
        u.addProperty("height", 0);
        u.addProperty("cityId", 0);
        u.addProperty("balance", "0.00");
        u.addProperty("invitationCode", "GL" + id);
        u.addProperty("glubId", "G" + id);
        u.addProperty("enable", 1);
        u.addProperty("createTime", now());
        u.addProperty("jtoken", nz(s(r, "jtoken")));
        u.addProperty("bestScore", "");
        if (inviter != null) {
            u.addProperty("userInviterId", inviter);
        }
        u.add("pictures", new JsonArray());
        users.put(id, u);
        JsonObject d = new JsonObject();
        d.addProperty("userId", id);
        d.addProperty("userName", phone);
        return d;
    }

    private JsonElement retrieve(JsonObject r) {
        JsonObject d = new JsonObject();
        d.addProperty("isRegister", userByPhone(s(r, "userName")) != null ? 1 : 0);
        return d;
    }

    private JsonElement resetPassword(JsonObject r) {
        String phone = s(r, "userName");
        JsonObject u = userByPhone(phone);
        if (u == null) {
            throw new Fail("该手机号未注册");
        }
        JsonObject m = sms.get(nz(s(r, "msgId")));
        if (m == null || !eq(phone, s(m, "phone")) || m.get("used").getAsBoolean()
                || System.currentTimeMillis() - m.get("created").getAsLong() >= SMS_VALID_MS
                || !eq(s(m, "code"), s(r, "code"))) {
            throw new Fail("验证码错误或已过期");
        }
        String password = s(r, "password");
        if (password == null || password.length() < 6) {
            throw new Fail("密码至少6位");
        }
        m.addProperty("used", true);
        u.addProperty("password", password);
        return new JsonObject();
    }

    private JsonElement openAgain(JsonObject r) {
        JsonObject u = users.get(nz(s(r, "userId")));
        JsonObject d = new JsonObject();
        if (u == null) {
            d.addProperty("resultType", 1);
            d.addProperty("resultStr", "账号不存在，请重新登录");
        } else if (i(u, "enable", 1) == 0) {
            d.addProperty("resultType", 2);
            d.addProperty("resultStr", "账号已被禁用");
        } else if (!nz(s(u, "jtoken")).isEmpty() && !nz(s(r, "jtoken")).isEmpty()
                && !eq(s(u, "jtoken"), s(r, "jtoken"))) {
            d.addProperty("resultType", 3);
            d.addProperty("resultStr", "您的账号已在其他设备登录，请重新登录");
        } else {
            d.addProperty("resultType", 0);
            d.addProperty("resultStr", "");
        }
        return d;
    }

    private JsonElement personalCenter(JsonObject r) {
        JsonObject u = user(r, "userId");
        JsonObject d = new JsonObject();
        d.addProperty("userId", s(u, "userId"));
        d.addProperty("role", i(u, "role", 1));
        d.addProperty("headPortraitUrl", url(s(u, "headPortraitUrl")));
        d.addProperty("nickname", nz(s(u, "nickname")));
        d.addProperty("signature", nz(s(u, "signature")));
        d.addProperty("balance", money(balance(u)));
        d.addProperty("invitationCode", nz(s(u, "invitationCode")));
        d.addProperty("isPerfectInfo", i(u, "isPerfectInfo", 0));
        d.addProperty("isUploadPic", i(u, "isUploadPic", 0));
        d.addProperty("isUploadVideo", i(u, "isUploadVideo", 0));
        d.addProperty("isCertification", i(u, "isCertification", 0));
        int count = 0;
        for (JsonObject f : follows) {
            if (isCoach(u) ? eq(s(f, "bUserId"), s(u, "userId")) : eq(s(f, "aUserId"), s(u, "userId"))) {
                count++;
            }
        }
        d.addProperty("likesOrFansCount", count);
        return d;
    }

    private JsonElement toEdit(JsonObject r) {
        JsonObject u = user(r, "userId");
        JsonObject c = coachOf(u);
        JsonObject d = new JsonObject();
        d.addProperty("bestScore", nz(s(u, "bestScore")));
        d.addProperty("cityName", cityName(i(u, "cityId", 0)));
        d.addProperty("headPortraitUrl", url(s(u, "headPortraitUrl")));
        d.addProperty("hobby", c == null ? "" : nz(s(c, "hobby")));
        d.addProperty("nickname", nz(s(u, "nickname")));
        d.addProperty("price", c == null ? "" : money(new BigDecimal(s(c, "price"))));
        d.addProperty("resume", c == null ? "" : nz(s(c, "resume")));
        d.addProperty("role", String.valueOf(i(u, "role", 1)));
        d.addProperty("signature", nz(s(u, "signature")));
        d.addProperty("userId", s(u, "userId"));
        d.addProperty("userName", s(u, "userName"));
        Integer age = age(s(u, "birthday"));
        d.addProperty("age", age == null ? 0 : age);
        d.addProperty("height", i(u, "height", 0));
        d.addProperty("glubId", nz(s(u, "glubId")));
        return d;
    }

    private JsonElement perfectInfo(JsonObject r) {
        JsonObject u = user(r, "userId");
        String birthday = s(r, "birthday");
        if (birthday != null && !birthday.isEmpty()) {
            LocalDate b = parseDay(birthday);
            if (b == null) {
                throw new Fail("生日格式错误");
            }
            u.addProperty("birthday", b.toString());
        }
        setIfGiven(u, "headPortraitUrl", s(r, "headPortraitUrl"));
        setIfGiven(u, "nickname", s(r, "nickname"));
        if (s(r, "signature") != null) {
            u.addProperty("signature", s(r, "signature"));
        }
        Integer cityId = iOrNull(r, "cityId");
        if (cityId != null && cityId > 0) {
            if (city(cityId) == null) {
                throw new Fail("城市不存在");
            }
            u.addProperty("cityId", cityId);
        }
        // The coach's profile screens send the best score in the "city" field.
        setIfGiven(u, "bestScore", s(r, "city"));
        String height = s(r, "height");
        if (height != null) {
            String digits = height.replaceAll("[^0-9]", "");
            if (!digits.isEmpty()) {
                u.addProperty("height", Integer.parseInt(digits));
            }
        }
        int added = 0;
        if (r.has("picUrlList") && r.get("picUrlList").isJsonArray()) {
            for (JsonElement e : r.getAsJsonArray("picUrlList")) {
                if (!e.isJsonNull() && !e.getAsString().isEmpty()) {
                    addPicture(u, e.getAsString());
                    added++;
                }
            }
        }
        Integer type = iOrNull(r, "paramType");
        if (type != null && type == 1) {
            if (added == 0 && u.getAsJsonArray("pictures").size() == 0) {
                throw new Fail("请上传照片");
            }
            u.addProperty("isUploadPic", 1);
        } else if (!nz(s(u, "nickname")).isEmpty()) {
            u.addProperty("isPerfectInfo", 1);
        }
        return new JsonObject();
    }

    private JsonElement customerDetail(JsonObject r) {
        JsonObject u = user(r, "userId");
        JsonObject d = new JsonObject();
        d.addProperty("userName", s(u, "userName"));
        d.addProperty("userId", s(u, "userId"));
        d.addProperty("bestScore", nz(s(u, "bestScore")));
        d.addProperty("nickname", nz(s(u, "nickname")));
        d.addProperty("signature", nz(s(u, "signature")));
        d.addProperty("height", i(u, "height", 0));
        d.addProperty("headPortraitUrl", url(s(u, "headPortraitUrl")));
        d.addProperty("jtoken", nz(s(u, "jtoken")));
        d.addProperty("enable", i(u, "enable", 1));
        d.addProperty("createTime", nz(s(u, "createTime")));
        Integer age = age(s(u, "birthday"));
        d.addProperty("age", age == null ? 0 : age);
        d.addProperty("cityName", cityName(i(u, "cityId", 0)));
        d.addProperty("constellation", constellation(s(u, "birthday")));
        d.addProperty("cityId", i(u, "cityId", 0));
        d.addProperty("birthday", nz(s(u, "birthday")));
        d.addProperty("userInviterId", nz(s(u, "userInviterId")));
        d.addProperty("balance", money(balance(u)));
        JsonArray pics = new JsonArray();
        for (JsonElement e : u.getAsJsonArray("pictures")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("picId", s(p, "picId"));
            o.addProperty("picUrl", url(s(p, "picUrl")));
            o.addProperty("createTime", s(p, "createTime"));
            o.addProperty("type", i(p, "type", 1));
            o.addProperty("userId", s(u, "userId"));
            pics.add(o);
        }
        d.add("pictureList", pics);
        d.addProperty("mcId", nz(s(u, "mcId")));
        return d;
    }

    private JsonElement editPic(JsonObject r) {
        JsonObject u = user(r, "userId");
        int type = i(r, "type", 0);
        if (type == 1) {
            String picUrl = s(r, "picUrl");
            if (picUrl == null || picUrl.isEmpty()) {
                throw new Fail("图片地址为空");
            }
            addPicture(u, picUrl);
            u.addProperty("isUploadPic", 1);
        } else if (type == 2) {
            String picId = s(r, "picId");
            JsonArray pics = u.getAsJsonArray("pictures");
            for (int k = 0; k < pics.size(); k++) {
                if (eq(picId, s(pics.get(k).getAsJsonObject(), "picId"))) {
                    pics.remove(k);
                    return new JsonObject();
                }
            }
            throw new Fail("图片不存在");
        } else {
            throw new Fail("操作类型错误");
        }
        return new JsonObject();
    }

    private JsonElement videoCert(JsonObject r) {
        JsonObject u = user(r, "userId");
        String video = s(r, "videoUrl");
        if (video == null || video.isEmpty()) {
            throw new Fail("请上传视频");
        }
        u.addProperty("videoUrl", video);
        u.addProperty("isUploadVideo", 1);
        // Submitted for review; nothing here reviews it.
        u.addProperty("isCertification", 1);
        return new JsonObject();
    }

    private JsonElement share(JsonObject r) {
        JsonObject u = user(r, "userId");
        JsonObject d = new JsonObject();
        d.addProperty("string", url("/h5/share.html?inviteCode=" + s(u, "invitationCode")));
        return d;
    }

    // ---- uploads ------------------------------------------------------------------------------

    private JsonElement upload(String path, List<Multipart.Part> parts) {
        boolean single = path.equals("/upload/singlefile");
        String want = single ? "multipartFile" : "files";
        JsonArray list = new JsonArray();
        for (Multipart.Part p : parts) {
            if (!want.equals(p.name)) {
                continue;
            }
            long t0 = System.currentTimeMillis();
            String u = server.storeFile(base, p.filename, p.contentType, p.data);
            JsonObject o = new JsonObject();
            o.addProperty("pathUrl", u);
            if (single) {
                return o;
            }
            o.addProperty("timeConsuming", (int) (System.currentTimeMillis() - t0));
            list.add(o);
        }
        if (list.size() == 0) {
            throw new Fail("没有上传文件(" + want + ")");
        }
        return list;
    }

    // ---- coaches ------------------------------------------------------------------------------

    private JsonElement coachList(JsonObject r) {
        Integer cityId = iOrNull(r, "cityId");
        Integer level = iOrNull(r, "level");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : users.values()) {
            JsonObject c = coachOf(u);
            if (c == null) {
                continue;
            }
            if (cityId != null && cityId != -1 && i(u, "cityId", 0) != cityId) {
                continue;
            }
            if (level != null && level > 0 && i(c, "level", 0) != level) {
                continue;
            }
            l.add(u);
        }
        JsonArray out = new JsonArray();
        for (JsonObject u : page(l, i(r, "pageNum", 1), i(r, "pageSize", 10))) {
            JsonObject c = coachOf(u);
            JsonObject o = new JsonObject();
            o.addProperty("averageRating", rating(u));
            Integer age = age(s(u, "birthday"));
            o.addProperty("coachAge", age == null ? 0 : age);
            o.addProperty("coachBallAge", i(c, "ballAgeMonths", 0));
            o.addProperty("coachDetailId", "cd" + s(u, "userId"));
            o.addProperty("coachId", s(u, "userId"));
            o.addProperty("coachJobStatus", i(c, "jobStatus", 1));
            o.addProperty("cityId", String.valueOf(i(u, "cityId", 0)));
            o.addProperty("coachAvatarUrl", url(s(u, "headPortraitUrl")));
            o.addProperty("coachNickname", nz(s(u, "nickname")));
            o.addProperty("coachBirthday", nz(s(u, "birthday")));
            o.addProperty("coachHeight", i(u, "height", 0));
            o.addProperty("coachBestScore", nz(s(u, "bestScore")));
            o.addProperty("coachHobby", nz(s(c, "hobby")));
            o.addProperty("todayCanReservation", bookable(u, LocalDate.now()) ? 1 : 0);
            o.addProperty("constellation", constellation(s(u, "birthday")));
            o.addProperty("coachSignature", nz(s(u, "signature")));
            o.addProperty("deviceToken", nz(s(u, "jtoken")));
            o.addProperty("coachCoverUrl", url(s(c, "coverUrl")));
            o.addProperty("cityName", cityName(i(u, "cityId", 0)));
            out.add(o);
        }
        return out;
    }

    void copyCoach(String userId, int copies) {
        for (int k = 1; k <= copies; k++) {
            JsonObject u = users.get(userId).deepCopy();
            String id = String.valueOf(30000 + k);
            u.addProperty("userId", id);
            u.addProperty("userName", "137000" + id);
            u.addProperty("glubId", "G" + id);
            users.put(id, u);
            clicks.put(id, new ArrayList<Long>());
        }
    }

    private JsonElement coachDetail(JsonObject r) {
        JsonObject u = users.get(nz(s(r, "coachId")));
        JsonObject c = coachOf(u);
        if (c == null) {
            throw new Fail("教练不存在");
        }
        String viewer = s(r, "userId");
        if (!eq(viewer, s(u, "userId"))) {
            clicks.get(s(u, "userId")).add(System.currentTimeMillis());
        }
        LocalDate today = LocalDate.now();
        int days = i(config, "scheduleDays", 7);
        JsonArray status = new JsonArray();
        StringBuilder joined = new StringBuilder();
        for (int k = 0; k < days; k++) {
            String v = bookable(u, today.plusDays(k)) ? "1" : "0";
            status.add(v);
            joined.append(k == 0 ? "" : ",").append(v);
        }
        String start = today.toString() + " 00:00:00";
        String end = today.plusDays(days - 1).toString() + " 23:59:59";
        JsonObject change = new JsonObject();
        change.addProperty("changeId", "ch" + s(u, "userId"));
        change.addProperty("coachId", s(u, "userId"));
        change.addProperty("changeStartTime", start);
        change.addProperty("changeEndTime", end);
        change.addProperty("changeIntervalStatus", joined.toString());
        change.add("changeIntervalStatusList", status);

        JsonObject d = new JsonObject();
        d.addProperty("changeEndTime", end);
        d.addProperty("changeIntervalStatus", joined.toString());
        d.addProperty("changeStartTime", start);
        d.addProperty("cityId", String.valueOf(i(u, "cityId", 0)));
        d.addProperty("cityName", cityName(i(u, "cityId", 0)));
        Integer age = age(s(u, "birthday"));
        d.addProperty("coachAge", String.valueOf(age == null ? 0 : age));
        d.addProperty("coachAvatarUrl", url(s(u, "headPortraitUrl")));
        d.addProperty("coachBalance", money(balance(u)));
        d.addProperty("coachBallAge", i(c, "ballAgeMonths", 0));
        d.addProperty("coachBestScore", nz(s(u, "bestScore")));
        d.addProperty("coachBirthday", nz(s(u, "birthday")));
        d.add("coachChange", change);
        d.addProperty("coachCoverUrl", url(s(c, "coverUrl")));
        d.addProperty("coachDetailId", "cd" + s(u, "userId"));
        d.addProperty("coachHeight", String.valueOf(i(u, "height", 0)));
        d.addProperty("coachHobby", nz(s(c, "hobby")));
        d.addProperty("coachId", s(u, "userId"));
        d.addProperty("coachJobStatus", i(c, "jobStatus", 1));
        d.addProperty("coachNickname", nz(s(u, "nickname")));
        d.addProperty("coachPhone", s(u, "userName"));
        BigDecimal price = new BigDecimal(s(c, "price"));
        d.addProperty("coachPrice", money(price));
        d.addProperty("coachRegisteredStatus", "1");
        JsonArray res = new JsonArray();
        for (JsonElement e : arr(c, "resources")) {
            JsonObject x = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("coachId", s(u, "userId"));
            o.addProperty("resId", s(x, "resId"));
            o.addProperty("resCoverUrl", url(s(x, "resCoverUrl") != null ? s(x, "resCoverUrl") : s(x, "resUrl")));
            o.addProperty("resUrl", url(s(x, "resUrl")));
            o.addProperty("createTime", nz(s(u, "createTime")));
            o.addProperty("resType", i(x, "resType", 0));
            o.addProperty("resSort", i(x, "resSort", 0));
            res.add(o);
        }
        d.add("coachResourceList", res);
        d.addProperty("coachResume", nz(s(c, "resume")));
        d.addProperty("coachSignature", nz(s(u, "signature")));
        d.addProperty("coachSort", String.valueOf(i(c, "level", 0)));
        d.addProperty("coachType", String.valueOf(i(c, "level", 0)));
        d.addProperty("createTime", nz(s(u, "createTime")));
        d.addProperty("deviceToken", nz(s(u, "jtoken")));
        d.addProperty("priceStr", price.setScale(0, RoundingMode.HALF_UP).toPlainString() + "元/单");
        d.addProperty("todayCanReservation", bookable(u, today) ? 1 : 0);
        d.addProperty("updateTime", now());
        d.addProperty("userInviterId", nz(s(u, "userInviterId")));
        d.addProperty("averageRating", rating(u));
        d.addProperty("isAttention", isFollowing(viewer, s(u, "userId")) ? 1 : 0);
        return d;
    }

    private JsonElement coachChange(JsonObject r) {
        JsonObject u = user(r, "userId");
        JsonObject c = coachOf(u);
        if (c == null) {
            throw new Fail("只有教练可以设置时间");
        }
        long startMs = r.has("startTime") ? r.get("startTime").getAsLong() : 0;
        if (startMs <= 0) {
            throw new Fail("开始时间错误");
        }
        LocalDate start = new java.sql.Date(startMs).toLocalDate();
        JsonObject overrides = c.getAsJsonObject("overrides");
        int k = 0;
        for (JsonElement e : arr(r, "intervalStatusList")) {
            overrides.addProperty(start.plusDays(k++).toString(), e.getAsInt() == 1 ? "1" : "0");
        }
        return new JsonObject();
    }

    private JsonElement search(JsonObject r) {
        String key = nz(s(r, "nicknameOrGlubId")).trim();
        List<JsonObject> l = new ArrayList<>();
        if (!key.isEmpty()) {
            for (JsonObject u : users.values()) {
                if (coachOf(u) != null && (nz(s(u, "nickname")).contains(key)
                        || key.equalsIgnoreCase(s(u, "glubId")) || key.equals(s(u, "userId")))) {
                    l.add(u);
                }
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject u : page(l, i(r, "pageNum", 1), i(r, "pageSize", 10))) {
            JsonObject o = new JsonObject();
            o.addProperty("coachId", s(u, "userId"));
            o.addProperty("coachAvatarUrl", url(s(u, "headPortraitUrl")));
            o.addProperty("coachNickname", nz(s(u, "nickname")));
            out.add(o);
        }
        return out;
    }

    private JsonElement leaderboard(JsonObject r) {
        long window = (i(r, "type", -1) == 1 ? 7L : 30L) * 86_400_000L;
        long since = System.currentTimeMillis() - window;
        final Map<String, Integer> counts = new HashMap<>();
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : users.values()) {
            if (coachOf(u) == null) {
                continue;
            }
            int n = 0;
            for (Long t : clicks.get(s(u, "userId"))) {
                if (t >= since) {
                    n++;
                }
            }
            counts.put(s(u, "userId"), n);
            l.add(u);
        }
        Collections.sort(l, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return counts.get(s(b, "userId")) - counts.get(s(a, "userId"));
            }
        });
        JsonArray out = new JsonArray();
        for (JsonObject u : l) {
            JsonObject o = new JsonObject();
            o.addProperty("headPortraitUrl", url(s(u, "headPortraitUrl")));
            o.addProperty("nickname", nz(s(u, "nickname")));
            o.addProperty("clickVolume", String.valueOf(counts.get(s(u, "userId"))));
            o.addProperty("userId", s(u, "userId"));
            out.add(o);
        }
        return out;
    }

    private JsonElement follow(JsonObject r) {
        JsonObject a = user(r, "aUserId");
        JsonObject b = user(r, "bUserId");
        if (a == b) {
            throw new Fail("不能关注自己");
        }
        JsonObject d = new JsonObject();
        for (int k = 0; k < follows.size(); k++) {
            if (eq(s(follows.get(k), "aUserId"), s(a, "userId")) && eq(s(follows.get(k), "bUserId"), s(b, "userId"))) {
                follows.remove(k);
                d.addProperty("msg", "已取消关注");
                return d;
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("aUserId", s(a, "userId"));
        f.addProperty("bUserId", s(b, "userId"));
        f.addProperty("createTime", now());
        follows.add(f);
        d.addProperty("msg", "关注成功");
        return d;
    }

    /** A coach sees the users following them; anyone else sees whom they follow. */
    private JsonElement fansList(JsonObject r) {
        JsonObject me = user(r, "userId");
        boolean coach = isCoach(me);
        List<JsonObject> l = new ArrayList<>();
        for (int k = follows.size() - 1; k >= 0; k--) {
            JsonObject f = follows.get(k);
            if (eq(s(f, coach ? "bUserId" : "aUserId"), s(me, "userId"))) {
                l.add(f);
            }
        }
        int pageNum = r.has("pageNum") ? i(r, "pageNum", 1) : i(r, "pageIndex", 1);
        JsonArray out = new JsonArray();
        for (JsonObject f : page(l, pageNum, i(r, "pageSize", 10))) {
            JsonObject other = users.get(s(f, coach ? "aUserId" : "bUserId"));
            if (other == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("userId", s(other, "userId"));
            o.addProperty("createTime", s(f, "createTime"));
            o.addProperty("headPortraitUrl", url(s(other, "headPortraitUrl")));
            o.addProperty("nickname", nz(s(other, "nickname")));
            o.addProperty("bUserId", s(f, "bUserId"));
            o.addProperty("aUserId", s(f, "aUserId"));
            out.add(o);
        }
        return out;
    }

    // ---- orders -------------------------------------------------------------------------------

    private JsonElement orderSave(JsonObject r) {
        JsonObject customer = user(r, "customerId");
        JsonObject coach = users.get(nz(s(r, "coachId")));
        JsonObject c = coachOf(coach);
        if (c == null) {
            throw new Fail("教练不存在");
        }
        if (coach == customer) {
            throw new Fail("不能预约自己");
        }
        if (i(c, "jobStatus", 1) == 0) {
            throw new Fail("该教练暂不接单");
        }
        Date when = parseTime(s(r, "appointmentTime"));
        if (when == null) {
            throw new Fail("预约时间格式错误");
        }
        LocalDate day = new java.sql.Date(when.getTime()).toLocalDate();
        if (day.isBefore(LocalDate.now())) {
            throw new Fail("预约时间已过");
        }
        if (!bookable(coach, day)) {
            throw new Fail("该日期不可预约");
        }
        String location = s(r, "reservationLocation");
        if (location == null || location.trim().isEmpty()) {
            throw new Fail("请填写预约地点");
        }
        BigDecimal fee = new BigDecimal(s(c, "price"));
        String id = String.valueOf(nextNumber());
        JsonObject o = new JsonObject();
        o.addProperty("orderId", id);
        o.addProperty("orderNo", "GL" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
        o.addProperty("coachId", s(coach, "userId"));
        o.addProperty("customerId", s(customer, "userId"));
        o.addProperty("customerName", nz(s(r, "customerName")));
        o.addProperty("customerPhone", nz(s(r, "customerPhone")));
        o.addProperty("remarks", nz(s(r, "remarks")));
        o.addProperty("location", location);
        o.addProperty("teeTime", new SimpleDateFormat("yyyy/MM/dd HH:mm").format(when));
        o.addProperty("day", day.toString());
        o.addProperty("fee", money(fee));
        o.addProperty("status", "0");
        o.addProperty("payChannel", "");
        o.addProperty("appraise", "");
        o.addProperty("createTime", now());
        orders.put(id, o);
        JsonObject d = new JsonObject();
        d.addProperty("orderId", id);
        d.addProperty("orderNo", s(o, "orderNo"));
        d.addProperty("orderFee", s(o, "fee"));
        d.addProperty("payAmount", s(o, "fee"));
        return d;
    }

    private JsonElement orderList(JsonObject r) {
        JsonObject me = user(r, "userId");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (eq(s(o, "customerId"), s(me, "userId")) || eq(s(o, "coachId"), s(me, "userId"))) {
                l.add(0, o);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject o : page(l, i(r, "pageNum", 1), i(r, "pageSize", 10))) {
            out.add(orderView(o, s(me, "userId"), false));
        }
        return out;
    }

    private JsonElement orderDetail(JsonObject r) {
        JsonObject o = order(r, "orderId");
        String viewer = s(r, "userId");
        if (viewer != null && !eq(viewer, s(o, "customerId")) && !eq(viewer, s(o, "coachId"))) {
            throw new Fail("无权查看该订单");
        }
        return orderView(o, viewer, true);
    }

    private JsonObject orderView(JsonObject o, String viewer, boolean detail) {
        JsonObject coach = users.get(s(o, "coachId"));
        JsonObject d = new JsonObject();
        d.addProperty("coachAvatarUrl", url(s(coach, "headPortraitUrl")));
        d.addProperty("coachNickname", nz(s(coach, "nickname")));
        if (detail) {
            d.addProperty("coachPhone", s(coach, "userName"));
            d.addProperty("orderAddress", s(o, "location"));
            d.addProperty("orderAppraise", s(o, "appraise"));
        } else {
            d.addProperty("orderDescription", "预约" + nz(s(coach, "nickname")) + " " + s(o, "teeTime")
                    + " " + s(o, "location") + " ¥" + s(o, "fee"));
        }
        JsonArray btns = buttons(o, viewer);
        // With no step for the viewer the button list is empty.
        d.add("orderBtn", btns);
        d.addProperty("orderId", s(o, "orderId"));
        d.addProperty("orderStatus", s(o, "status"));
        d.addProperty("coachId", s(o, "coachId"));
        d.addProperty("customerId", s(o, "customerId"));
        d.addProperty("orderPayChannel", s(o, "payChannel"));
        d.addProperty("orderTeeTime", s(o, "teeTime"));
        d.addProperty("orderFee", s(o, "fee"));
        d.addProperty("orderRemark", s(o, "remarks"));
        d.add("currentOrderStatus", status(s(o, "status")));
        return d;
    }

    /**
     * Status codes (the name is a verb; the list shows "已" + name):
     * 0 下单 (unpaid), 1 支付 (paid), 2 接单 (coach accepted), 3 取消, 4 拒绝, 5 完成, 6 评价.
     * A button's code is the status it moves the order to.
     */
    private static final String[][] STATUS = {
            {"0", "下单"}, {"1", "支付"}, {"2", "接单"}, {"3", "取消"}, {"4", "拒绝"}, {"5", "完成"}, {"6", "评价"}};

    private static JsonObject status(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        for (String[] s : STATUS) {
            if (s[0].equals(code)) {
                o.addProperty("name", s[1]);
            }
        }
        return o;
    }

    /** Buttons the viewer may press now. Customer: left = index 0, right (pay) = index 1. */
    private JsonArray buttons(JsonObject o, String viewer) {
        JsonArray b = new JsonArray();
        String st = s(o, "status");
        if (eq(viewer, s(o, "customerId"))) {
            if (st.equals("0")) {
                b.add(status("3"));
                b.add(status("1"));
            } else if (st.equals("1")) {
                b.add(status("3"));
            } else if (st.equals("2")) {
                b.add(status("5"));
            } else if (st.equals("5")) {
                b.add(status("6"));
            }
        } else if (eq(viewer, s(o, "coachId"))) {
            if (st.equals("1")) {
                b.add(status("4"));
                b.add(status("2"));
            }
        }
        return b;
    }

    private JsonElement orderProcessing(JsonObject r) {
        JsonObject me = user(r, "userId");
        JsonObject o = order(r, "orderId");
        String next = nz(s(r, "nextStatus"));
        boolean allowed = false;
        for (JsonElement e : buttons(o, s(me, "userId"))) {
            if (next.equals(s(e.getAsJsonObject(), "code"))) {
                allowed = true;
            }
        }
        if (!allowed || next.equals("1")) {
            throw new Fail("当前订单状态不能执行该操作");
        }
        JsonObject customer = users.get(s(o, "customerId"));
        JsonObject coach = users.get(s(o, "coachId"));
        BigDecimal fee = new BigDecimal(s(o, "fee"));
        boolean paid = s(o, "status").equals("1");
        if (next.equals("3") || next.equals("4")) {
            o.addProperty("cancelReason", nz(s(r, "cancelReason")));
            if (paid && !s(o, "payChannel").isEmpty()) {
                addBalance(customer, fee, next.equals("3") ? "订单取消退款" : "教练拒单退款", 4);
            }
        } else if (next.equals("5")) {
            addBalance(coach, fee, "订单收入", 5);
        } else if (next.equals("6")) {
            String rating = s(r, "rating");
            if (rating == null || rating.isEmpty()) {
                throw new Fail("请评分");
            }
            float v = Float.parseFloat(rating);
            if (v < 0 || v > 5) {
                throw new Fail("评分应在0到5之间");
            }
            o.addProperty("rating", v);
            o.addProperty("appraise", nz(s(r, "appraise")));
            o.addProperty("attitude", i(r, "attitude", 0));
            o.addProperty("onTime", i(r, "onTime", 0));
            o.addProperty("satisfied", i(r, "satisfied", 0));
        }
        o.addProperty("status", next);
        return new JsonObject();
    }

    private JsonElement orderPay(JsonObject r) {
        JsonObject o = order(r, "orderId");
        if (!s(o, "status").equals("0")) {
            throw new Fail("订单已支付或已关闭");
        }
        JsonObject customer = users.get(s(o, "customerId"));
        BigDecimal fee = new BigDecimal(s(o, "fee"));
        JsonObject d = new JsonObject();
        d.addProperty("orderId", s(o, "orderId"));
        d.addProperty("orderFee", s(o, "fee"));
        if (balance(customer).compareTo(fee) < 0) {
            throw new Fail(NO_BALANCE, "余额不足，请选择其他支付方式", d);
        }
        addBalance(customer, fee.negate(), "订单支付", 1);
        o.addProperty("status", "1");
        o.addProperty("payChannel", "余额");
        d.addProperty("ucId", "");
        return d;
    }

    private JsonElement reward(JsonObject r) {
        JsonObject me = user(r, "userId");
        JsonObject o = order(r, "orderId");
        if (!eq(s(o, "customerId"), s(me, "userId"))) {
            throw new Fail("只能打赏自己的订单");
        }
        BigDecimal amount = amount(s(r, "amount"));
        if (balance(me).compareTo(amount) < 0) {
            throw new Fail("余额不足");
        }
        addBalance(me, amount.negate(), "打赏", 2);
        addBalance(users.get(s(o, "coachId")), amount, "收到打赏", 2);
        return new JsonObject();
    }

    private BigDecimal dinnerPrice(JsonObject me, JsonObject o) {
        if (!eq(s(o, "customerId"), s(me, "userId"))) {
            throw new Fail("无权操作该订单");
        }
        if (s(o, "status").equals("3") || s(o, "status").equals("4")) {
            throw new Fail("订单已关闭");
        }
        return new BigDecimal(s(config, "dinnerPricePerPerson")).multiply(new BigDecimal(2));
    }

    private JsonElement dinnerCheck(JsonObject r) {
        JsonObject me = user(r, "userId");
        JsonObject o = order(r, "orderId");
        JsonObject d = new JsonObject();
        d.addProperty("price", money(dinnerPrice(me, o)));
        return d;
    }

    private JsonElement dinnerPay(JsonObject r) {
        JsonObject me = user(r, "userId");
        JsonObject o = order(r, "oldOrderId");
        BigDecimal price = dinnerPrice(me, o);
        if (o.has("dinnerPaid")) {
            throw new Fail("餐费已支付");
        }
        if (balance(me).compareTo(price) < 0) {
            throw new Fail("余额不足");
        }
        addBalance(me, price.negate(), "餐费支付", 3);
        o.addProperty("dinnerPaid", money(price));
        return new JsonObject();
    }

    // ---- money --------------------------------------------------------------------------------

    /** status 1 usable, 2 expired, 3 used (CardActivity asks 1, CardedActivity "已使用" asks 3). */
    private JsonElement couponList(JsonObject r) {
        JsonObject me = user(r, "userId");
        int want = i(r, "status", 1);
        JsonArray out = new JsonArray();
        for (JsonObject uc : userCoupons) {
            if (eq(s(uc, "userId"), s(me, "userId")) && couponState(uc) == want) {
                out.add(couponView(uc));
            }
        }
        return out;
    }

    private JsonElement couponValid(JsonObject r) {
        JsonObject me = user(r, "userId");
        JsonObject o = order(r, "orderId");
        if (!eq(s(o, "customerId"), s(me, "userId"))) {
            throw new Fail("无权操作该订单");
        }
        BigDecimal fee = new BigDecimal(s(o, "fee"));
        JsonArray out = new JsonArray();
        if (!s(o, "status").equals("0")) {
            return out;
        }
        for (JsonObject uc : userCoupons) {
            JsonObject c = coupons.get(s(uc, "couponId"));
            if (eq(s(uc, "userId"), s(me, "userId")) && couponState(uc) == 1
                    && (i(c, "type", 1) != 1 || new BigDecimal(s(c, "deductibleAmount")).compareTo(fee) < 0)) {
                JsonObject v = couponView(uc);
                if (i(c, "type", 1) != 1) {
                    v.addProperty("deductibleAmount", money(fee.multiply(new BigDecimal(100 - i(c, "discountRate", 0))).divide(new BigDecimal(100))));
                }
                out.add(v);
            }
        }
        return out;
    }

    private int couponState(JsonObject uc) {
        if (i(uc, "isUse", 0) == 1) {
            return 3;
        }
        JsonObject c = coupons.get(s(uc, "couponId"));
        if (i(c, "isPermanent", 0) == 0 && LocalDate.now().isAfter(LocalDate.parse(s(c, "endTime").substring(0, 10)))) {
            return 2;
        }
        return 1;
    }

    private JsonObject couponView(JsonObject uc) {
        JsonObject c = coupons.get(s(uc, "couponId"));
        JsonObject o = new JsonObject();
        o.addProperty("couponId", s(c, "couponId"));
        o.addProperty("discountRate", i(c, "discountRate", 0));
        o.addProperty("deductibleAmount", nz(s(c, "deductibleAmount")));
        o.addProperty("description", nz(s(c, "description")));
        o.addProperty("endTime", nz(s(c, "endTime")));
        o.addProperty("name", nz(s(c, "name")));
        o.addProperty("pic", url(s(c, "pic")));
        o.addProperty("isExpired", couponState(uc) == 2 ? 1 : 0);
        o.addProperty("isUse", i(uc, "isUse", 0));
        o.addProperty("isPermanent", i(c, "isPermanent", 0));
        o.addProperty("timeStr", i(c, "isPermanent", 0) == 1 ? "永久有效"
                : s(c, "startTime").substring(0, 10).replace('-', '.') + "-" + s(c, "endTime").substring(0, 10).replace('-', '.'));
        o.addProperty("type", i(c, "type", 1));
        o.addProperty("userId", s(uc, "userId"));
        o.addProperty("ucId", s(uc, "ucId"));
        o.addProperty("startTime", nz(s(c, "startTime")));
        return o;
    }

    private JsonElement vipList() {
        JsonArray out = new JsonArray();
        for (JsonObject v : vipTypes) {
            out.add(vipView(v));
        }
        return out;
    }

    private JsonObject vipView(JsonObject v) {
        JsonObject o = new JsonObject();
        o.addProperty("mtId", s(v, "mtId"));
        o.addProperty("description", nz(s(v, "description")));
        o.addProperty("picUrl", url(s(v, "picUrl")));
        o.addProperty("amount", s(v, "amount"));
        o.addProperty("h5Url", url(s(v, "h5Url")));
        o.addProperty("type", i(v, "type", 1));
        return o;
    }

    private JsonElement vipOne(JsonObject r) {
        user(r, "userId");
        JsonObject v = vip(s(r, "mtId"));
        JsonObject d = new JsonObject();
        d.addProperty("amount", s(v, "amount"));
        return d;
    }

    private JsonObject vip(String mtId) {
        for (JsonObject v : vipTypes) {
            if (eq(mtId, s(v, "mtId"))) {
                return v;
            }
        }
        throw new Fail("会员类型不存在");
    }

    /** Makes an unpaid payment record for a VIP type (forVip) or an unpaid order. */
    private JsonObject payment(JsonObject r, boolean forVip, String channel) {
        JsonObject me = user(r, "userId");
        JsonObject p = new JsonObject();
        String subject;
        BigDecimal amount;
        if (forVip) {
            JsonObject v = vip(s(r, "mtId"));
            amount = new BigDecimal(s(v, "amount"));
            subject = "会员-" + nz(s(v, "description"));
            p.addProperty("mtId", s(v, "mtId"));
            p.addProperty("proCode", nz(s(r, "proCode")));
        } else {
            JsonObject o = order(r, "orderId");
            if (!eq(s(o, "customerId"), s(me, "userId"))) {
                throw new Fail("无权操作该订单");
            }
            if (!s(o, "status").equals("0")) {
                throw new Fail("订单已支付或已关闭");
            }
            amount = new BigDecimal(s(o, "fee"));
            subject = "订单-" + s(o, "orderNo");
            p.addProperty("orderId", s(o, "orderId"));
        }
        String no = (channel.equals("alipay") ? "AP" : "WX") + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + nextNumber();
        p.addProperty("orderNo", no);
        p.addProperty("userId", s(me, "userId"));
        p.addProperty("amount", money(amount));
        p.addProperty("subject", subject);
        p.addProperty("channel", channel);
        p.addProperty("paid", false);
        p.addProperty("createTime", now());
        payments.put(no, p);
        return p;
    }

    private JsonElement alipay(JsonObject r, boolean forVip) {
        JsonObject p = payment(r, forVip, "alipay");
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", s(p, "orderNo"));
        biz.addProperty("total_amount", s(p, "amount"));
        biz.addProperty("subject", s(p, "subject"));
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        String str = "app_id=" + enc(s(config, "alipayAppId")) + "&biz_content=" + enc(gson.toJson(biz))
                + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                + enc(now()) + "&version=1.0";
        // The sign is the MD5 hex digest of the parameter string, whereas for sign_type=RSA2
        // Alipay expects an RSA signature over SHA-256 of the sorted parameters.
        str += "&sign=" + enc(StubServer.md5Hex(str.getBytes(StandardCharsets.UTF_8)));
        JsonObject d = new JsonObject();
        d.addProperty("str", str);
        d.addProperty("orderNo", s(p, "orderNo"));
        return d;
    }

    private JsonElement wxpay(JsonObject r, boolean forVip) {
        JsonObject p = payment(r, forVip, "wxpay");
        String appId = s(config, "wxAppId");
        String partner = s(config, "wxPartnerId");
        // The prepay id is derived from the payment number here, while in WeChat Pay it is issued
        // by the unified-order call, so no WeChat order stands behind it.
        String prepay = "wx" + s(p, "orderNo").substring(2);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String pkg = "Sign=WXPay";
        String signSrc = "appid=" + appId + "&noncestr=" + nonce + "&package=" + pkg + "&partnerid=" + partner
                + "&prepayid=" + prepay + "&timestamp=" + ts + "&key=" + s(config, "wxKey");
        JsonObject d = new JsonObject();
        d.addProperty("orderNo", s(p, "orderNo"));
        d.addProperty("appId", appId);
        d.addProperty("partnerId", partner);
        d.addProperty("prepayId", prepay);
        d.addProperty("nonceStr", nonce);
        d.addProperty("timestamp", ts);
        d.addProperty("packageStr", pkg);
        d.addProperty("sign", StubServer.md5Hex(signSrc.getBytes(StandardCharsets.UTF_8)));
        return d;
    }

    /** Nothing here can pay, so every known payment answers unpaid. */
    private JsonElement payResult(JsonObject r) {
        JsonObject p = payments.get(nz(s(r, "orderNo")));
        if (p == null) {
            throw new Fail("支付记录不存在");
        }
        JsonObject d = new JsonObject();
        d.addProperty("isSuccess", p.get("paid").getAsBoolean() ? 1 : 0);
        return d;
    }

    private JsonElement bankList(JsonObject r) {
        JsonObject me = user(r, "userId");
        JsonArray out = new JsonArray();
        for (int k = bankCards.size() - 1; k >= 0; k--) {
            if (eq(s(bankCards.get(k), "userId"), s(me, "userId"))) {
                out.add(bankCards.get(k).deepCopy());
            }
        }
        return out;
    }

    private JsonElement bankSave(JsonObject r) {
        JsonObject me = user(r, "userId");
        String number = nz(s(r, "cardNumber")).replace(" ", "");
        if (!number.matches("\\d{4,30}")) {
            throw new Fail("请输入正确的银行卡号");
        }
        if (nz(s(r, "cardholderName")).trim().isEmpty() || nz(s(r, "bankType")).trim().isEmpty()) {
            throw new Fail("请填写持卡人和银行");
        }
        for (JsonObject c : bankCards) {
            if (eq(s(c, "userId"), s(me, "userId")) && number.equals(s(c, "cardNumber"))) {
                throw new Fail("该银行卡已绑定");
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("bankType", s(r, "bankType"));
        c.addProperty("bcId", nextId("bc"));
        c.addProperty("cardNumber", number);
        c.addProperty("cardholderName", s(r, "cardholderName"));
        c.addProperty("createTime", now());
        c.addProperty("specificBank", nz(s(r, "specificBank")));
        c.addProperty("userId", s(me, "userId"));
        bankCards.add(c);
        return new JsonObject();
    }

    private JsonElement withdraw(JsonObject r) {
        JsonObject me = user(r, "coachId");
        BigDecimal amount = amount(s(r, "price"));
        String number = nz(s(r, "cardNumber")).replace(" ", "");
        if (number.isEmpty()) {
            throw new Fail("请选择银行卡");
        }
        if (balance(me).compareTo(amount) < 0) {
            throw new Fail("余额不足");
        }
        addBalance(me, amount.negate(), "提现", 6);
        JsonObject w = new JsonObject();
        w.addProperty("wdId", nextId("wd"));
        w.addProperty("userId", s(me, "userId"));
        w.addProperty("amount", money(amount));
        w.addProperty("bankType", nz(s(r, "bankType")));
        w.addProperty("cardNumber", number);
        w.addProperty("cardholderName", nz(s(r, "cardholderName")));
        w.addProperty("specificBank", nz(s(r, "specificBank")));
        w.addProperty("status", "审核中");
        w.addProperty("createTime", now());
        withdrawals.add(w);
        return new JsonObject();
    }

    private JsonElement billList(JsonObject r) {
        JsonObject me = user(r, "userId");
        List<JsonObject> l = new ArrayList<>();
        for (int k = bills.size() - 1; k >= 0; k--) {
            if (eq(s(bills.get(k), "userId"), s(me, "userId"))) {
                l.add(bills.get(k));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject b : page(l, i(r, "pageNum", 1), i(r, "pageSize", 10))) {
            out.add(b.deepCopy());
        }
        return out;
    }

    /** Changes a balance and records it in the bill list. */
    private void addBalance(JsonObject u, BigDecimal delta, String typeStr, int type) {
        u.addProperty("balance", money(balance(u).add(delta)));
        JsonObject b = new JsonObject();
        b.addProperty("pn", delta.signum() >= 0 ? 1 : 0);
        b.addProperty("amount", money(delta.abs()));
        b.addProperty("amountStr", (delta.signum() >= 0 ? "+" : "-") + money(delta.abs()));
        b.addProperty("billId", nextId("b"));
        b.addProperty("createTime", now());
        b.addProperty("createTimeStr", now().substring(0, 16));
        b.addProperty("type", type);
        b.addProperty("typeStr", typeStr);
        b.addProperty("userId", s(u, "userId"));
        bills.add(b);
    }

    // ---- content ------------------------------------------------------------------------------

    private JsonElement cityList() {
        JsonArray out = new JsonArray();
        for (JsonObject c : cities) {
            out.add(c.deepCopy());
        }
        return out;
    }

    private JsonElement courtList(JsonObject r) {
        Integer cityId = iOrNull(r, "cityId");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : courts) {
            if (cityId == null || cityId <= 0 || i(c, "cityId", 0) == cityId) {
                l.add(c);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : page(l, i(r, "pageNum", 1), i(r, "pageSize", 10))) {
            JsonObject o = new JsonObject();
            o.addProperty("cityName", cityName(i(c, "cityId", 0)));
            o.addProperty("description", nz(s(c, "description")));
            o.addProperty("detailUrl", url(s(c, "detailUrl")));
            JsonArray pics = new JsonArray();
            long picId = 1;
            for (JsonElement e : arr(c, "pictures")) {
                JsonObject p = new JsonObject();
                p.addProperty("courtId", s(c, "courtId"));
                p.addProperty("picId", c.get("courtId").getAsLong() * 100 + picId++);
                p.addProperty("picUrl", url(e.getAsString()));
                p.addProperty("type", 1);
                p.addProperty("del", 0);
                pics.add(p);
            }
            o.addProperty("firstPicture", pics.size() > 0 ? s(pics.get(0).getAsJsonObject(), "picUrl") : "");
            o.addProperty("title", nz(s(c, "title")));
            o.add("pictureList", pics);
            o.addProperty("courtId", c.get("courtId").getAsLong());
            o.addProperty("score", i(c, "score", 0));
            out.add(o);
        }
        return out;
    }

    private JsonElement homePage(JsonObject r) {
        JsonObject d = new JsonObject();
        d.add("bannerList", urls(arr(home, "banners"), "bgUrl", "h5Url"));
        d.add("recommendList", urls(arr(home, "recommends"), "bgUrl", "h5Url"));
        d.add("advisoryList", urls(arr(home, "news"), "bgUrl", "h5Url"));
        JsonArray girls = new JsonArray();
        for (JsonElement e : arr(home, "girlBgUrlList")) {
            girls.add(url(e.getAsString()));
        }
        d.add("girlBgUrlList", girls);
        d.addProperty("rechargeUrl", url(s(home, "rechargeUrl")));
        d.addProperty("rechargeH5Url", url(s(home, "rechargeH5Url")));
        d.addProperty("h5CraftsmanshipworkshopUrl", url(s(home, "h5CraftsmanshipworkshopUrl")));
        return d;
    }

    private JsonElement kitchen() {
        JsonObject d = new JsonObject();
        JsonArray foods = new JsonArray();
        for (JsonObject f : dishes) {
            JsonObject rest = restaurant(f.get("restaurantId").getAsLong());
            JsonObject o = new JsonObject();
            o.addProperty("foodDescription", nz(s(f, "foodDescription")));
            o.addProperty("foodFirstPic", url(s(f, "foodFirstPic")));
            o.addProperty("foodName", nz(s(f, "foodName")));
            o.addProperty("restaurantLogo", url(s(rest, "restaurantLogo")));
            o.addProperty("restaurantName", nz(s(rest, "restaurantName")));
            o.addProperty("restaurantScore", String.valueOf(i(rest, "restaurantScore", 0)));
            o.addProperty("h5DetailUrl", url(s(f, "h5DetailUrl")));
            o.addProperty("foodId", f.get("foodId").getAsLong());
            o.addProperty("restaurantId", f.get("restaurantId").getAsLong());
            o.addProperty("foodScore", i(f, "foodScore", 0));
            foods.add(o);
        }
        d.add("foodList", foods);
        JsonArray rests = new JsonArray();
        for (JsonObject rest : restaurants) {
            JsonObject o = new JsonObject();
            o.addProperty("restaurantDescription", nz(s(rest, "restaurantDescription")));
            o.addProperty("restaurantLogo", url(s(rest, "restaurantLogo")));
            o.addProperty("restaurantName", nz(s(rest, "restaurantName")));
            o.addProperty("restaurantScore", i(rest, "restaurantScore", 0));
            o.addProperty("restaurantId", rest.get("restaurantId").getAsLong());
            o.addProperty("h5DetailUrl", url(s(rest, "h5DetailUrl")));
            rests.add(o);
        }
        d.add("restaurantList", rests);
        return d;
    }

    private JsonElement masterList() {
        JsonArray out = new JsonArray();
        for (JsonObject m : masters) {
            JsonObject o = new JsonObject();
            o.addProperty("h5DetailUrl", url(s(m, "h5DetailUrl")));
            o.addProperty("label", nz(s(m, "label")));
            o.addProperty("masterIntroduction", nz(s(m, "masterIntroduction")));
            o.addProperty("masterName", nz(s(m, "masterName")));
            o.addProperty("masterPrice", i(m, "masterPrice", 0));
            o.addProperty("masterShowPicUrl", url(s(m, "masterShowPicUrl")));
            o.addProperty("priceStr", i(m, "masterPrice", 0) + "元/次");
            o.addProperty("size", masters.size());
            out.add(o);
        }
        return out;
    }

    private JsonElement version(JsonObject r) {
        JsonObject latest = obj(config, "latestVersion");
        String current = nz(s(r, "currentVersionNumber"));
        JsonObject d = new JsonObject();
        JsonObject cur = new JsonObject();
        cur.addProperty("versionNumber", current);
        cur.addProperty("updateStatus", 0);
        cur.addProperty("versionStatus", 1);
        d.add("currentVersion", cur);
        if (compareVersions(current, s(latest, "versionNumber")) < 0) {
            JsonObject n = new JsonObject();
            n.addProperty("vId", s(latest, "vId"));
            n.addProperty("createTime", s(latest, "createTime"));
            n.addProperty("versionNumber", s(latest, "versionNumber"));
            n.addProperty("updateDescription", s(latest, "updateDescription"));
            n.addProperty("apkUrl", url(s(latest, "apkPath")));
            boolean forced = compareVersions(current, s(latest, "minSupported")) < 0;
            n.addProperty("updateStatus", forced ? 2 : 1);
            n.addProperty("versionStatus", 1);
            d.add("newVersion", n);
        }
        return d;
    }

    // ---- state helpers ------------------------------------------------------------------------

    private JsonObject user(JsonObject r, String key) {
        JsonObject u = users.get(nz(s(r, key)));
        if (u == null) {
            throw new Fail("用户不存在");
        }
        return u;
    }

    private JsonObject order(JsonObject r, String key) {
        JsonObject o = orders.get(nz(s(r, key)));
        if (o == null) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    private JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) {
            if (eq(phone, s(u, "userName"))) {
                return u;
            }
        }
        return null;
    }

    private static JsonObject coachOf(JsonObject u) {
        return u != null && u.has("coach") ? u.getAsJsonObject("coach") : null;
    }

    private static boolean isCoach(JsonObject u) {
        return coachOf(u) != null;
    }

    private boolean isFollowing(String a, String b) {
        for (JsonObject f : follows) {
            if (eq(s(f, "aUserId"), a) && eq(s(f, "bUserId"), b)) {
                return true;
            }
        }
        return false;
    }

    /** Bookable: the coach takes orders, works that day (override or weekday) and has no live order then. */
    private boolean bookable(JsonObject u, LocalDate day) {
        JsonObject c = coachOf(u);
        if (i(c, "jobStatus", 1) == 0) {
            return false;
        }
        JsonObject overrides = c.getAsJsonObject("overrides");
        boolean works;
        if (overrides.has(day.toString())) {
            works = "1".equals(overrides.get(day.toString()).getAsString());
        } else {
            works = false;
            for (JsonElement e : arr(c, "workDays")) {
                if (e.getAsInt() == day.getDayOfWeek().getValue()) {
                    works = true;
                }
            }
        }
        if (!works) {
            return false;
        }
        for (JsonObject o : orders.values()) {
            if (eq(s(o, "coachId"), s(u, "userId")) && day.toString().equals(s(o, "day"))) {
                for (String a : ACTIVE) {
                    if (a.equals(s(o, "status"))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** Mean of the ratings given on this coach's orders, or the seed rating when none. */
    private int rating(JsonObject u) {
        float sum = 0;
        int n = 0;
        for (JsonObject o : orders.values()) {
            if (eq(s(o, "coachId"), s(u, "userId")) && o.has("rating")) {
                sum += o.get("rating").getAsFloat();
                n++;
            }
        }
        return n == 0 ? i(coachOf(u), "rating", 5) : Math.round(sum / n);
    }

    private void addPicture(JsonObject u, String picUrl) {
        JsonObject p = new JsonObject();
        p.addProperty("picId", nextId("p"));
        p.addProperty("picUrl", picUrl);
        p.addProperty("createTime", now());
        p.addProperty("type", 1);
        u.getAsJsonArray("pictures").add(p);
    }

    private JsonObject city(int cityId) {
        for (JsonObject c : cities) {
            if (i(c, "cityId", 0) == cityId) {
                return c;
            }
        }
        return null;
    }

    private String cityName(int cityId) {
        JsonObject c = city(cityId);
        return c == null ? "" : s(c, "cityName");
    }

    private JsonObject restaurant(long id) {
        for (JsonObject r : restaurants) {
            if (r.get("restaurantId").getAsLong() == id) {
                return r;
            }
        }
        throw new IllegalStateException("seed dish names unknown restaurant " + id);
    }

    private JsonArray urls(JsonArray items, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            for (String k : keys) {
                if (o.has(k)) {
                    o.addProperty(k, url(s(o, k)));
                }
            }
            out.add(o);
        }
        return out;
    }

    private int nextNumber() {
        return ++seq;
    }

    private String nextId(String prefix) {
        return prefix + (++seq);
    }

    /** Seed and stored paths starting with "/" are served here; make them absolute. */
    private String url(String p) {
        if (p == null) {
            return "";
        }
        return p.startsWith("/") ? base + p : p;
    }

    private static BigDecimal balance(JsonObject u) {
        String b = s(u, "balance");
        return b == null || b.isEmpty() ? BigDecimal.ZERO : new BigDecimal(b);
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal amount(String s) {
        BigDecimal a;
        try {
            a = new BigDecimal(nz(s).trim());
        } catch (NumberFormatException e) {
            throw new Fail("请输入正确的金额");
        }
        if (a.signum() <= 0 || a.scale() > 2) {
            throw new Fail("请输入正确的金额");
        }
        return a;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Date parseTime(String s) {
        if (s == null) {
            return null;
        }
        for (String f : new String[]{"yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                SimpleDateFormat fmt = new SimpleDateFormat(f);
                fmt.setLenient(false);
                return fmt.parse(s.trim());
            } catch (ParseException ignored) {
                // next format
            }
        }
        return null;
    }

    private static LocalDate parseDay(String s) {
        if (s == null || s.trim().isEmpty()) {
            return null;
        }
        String t = s.trim();
        for (String f : new String[]{"yyyy-MM-dd", "yyyy/MM/dd", "yyyy.MM.dd", "yyyy年MM月dd日", "yyyy-M-d"}) {
            try {
                return LocalDate.parse(t.length() > 10 && f.length() == 10 ? t.substring(0, 10) : t, DateTimeFormatter.ofPattern(f));
            } catch (RuntimeException ignored) {
                // next format
            }
        }
        return null;
    }

    private static Integer age(String birthday) {
        LocalDate b = parseDay(birthday);
        return b == null ? null : Period.between(b, LocalDate.now()).getYears();
    }

    private static String constellation(String birthday) {
        LocalDate b = parseDay(birthday);
        if (b == null) {
            return "";
        }
        int md = b.getMonthValue() * 100 + b.getDayOfMonth();
        int[] starts = {120, 219, 321, 420, 521, 622, 723, 823, 923, 1024, 1123, 1222};
        String[] names = {"水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        String sign = "摩羯座";
        for (int k = 0; k < starts.length; k++) {
            if (md >= starts[k]) {
                sign = names[k];
            }
        }
        return sign;
    }

    private static int compareVersions(String a, String b) {
        String[] x = nz(a).split("\\.");
        String[] y = nz(b).split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? num(x[k]) : 0;
            int q = k < y.length ? num(y[k]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int num(String s) {
        String d = s.replaceAll("[^0-9]", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    private static <T> List<T> page(List<T> l, int pageNum, int pageSize) {
        if (pageSize <= 0) {
            pageSize = 10;
        }
        if (pageNum <= 0) {
            pageNum = 1;
        }
        int from = (pageNum - 1) * pageSize;
        if (from >= l.size()) {
            return new ArrayList<>();
        }
        return l.subList(from, Math.min(l.size(), from + pageSize));
    }

    private static void addAll(List<JsonObject> to, JsonArray from) {
        for (JsonElement e : from) {
            to.add(e.getAsJsonObject().deepCopy());
        }
    }

    private static void setIfGiven(JsonObject u, String key, String value) {
        if (value != null && !value.isEmpty()) {
            u.addProperty(key, value);
        }
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(nz(s), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- JSON helpers -------------------------------------------------------------------------

    static String s(JsonObject o, String k) {
        if (o == null || !o.has(k) || o.get(k).isJsonNull()) {
            return null;
        }
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static Integer iOrNull(JsonObject o, String k) {
        String v = s(o, k);
        if (v == null || v.trim().isEmpty()) {
            return null;
        }
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(k + " 应为数字");
        }
    }

    static int i(JsonObject o, String k, int def) {
        Integer v = iOrNull(o, k);
        return v == null ? def : v;
    }

    static JsonObject obj(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static String nz(String s) {
        return s == null ? "" : s;
    }

    static boolean eq(String a, String b) {
        return a != null && a.equals(b);
    }
}
