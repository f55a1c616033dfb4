/*
 * Keeps all accounts, sessions, orders, uploads and answer records in in-memory maps built from
 * the seed JSON at construction. Unlike a server backed by a database, every change is lost when
 * the process stops.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * The stub backend's in-memory store and its request handlers, one per path of net/Api.java.
 * Callers hold the store's lock. Answers are {"code":200,"message":"ok","data":...}; failures use
 * code 400 with a Chinese message, and 401 when a path needs a login and the sid is unknown.
 */
final class Store {

    /** Paths answered without a login (the app's "base" calls and the public lists). */
    private static final Set<String> PUBLIC = new HashSet<>(Arrays.asList(
            "common/sms", "user/login", "user/smslogin", "user/resetpwd", "ad/getIndex", "other/update",
            "other/news/list", "other/news/info", "other/fq", "other/scorerule", "other/downloadurl",
            "resource/books/list", "resource/books/info", "resource/books/sections", "books/detail",
            "area/getIndex", "vips/viplist", "activity/list", "activity/finishList", "activity/info",
            "lesson/catelist", "lesson/index"));
    private static final String[] TYPE_TITLES = {"", "单选题", "多选题", "判断题", "主观题"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static final class User {
        String phone, password, truename, sex = "1", avatar = "", area = "", areaTitle = "", vipExpire = "";
        String userkey = UUID.randomUUID().toString().replace("-", ""), regdate = LocalDate.now().toString(), unlockBook = "";
        int score;
        final Set<String> vips = new LinkedHashSet<>(), signs = new HashSet<>(), read = new HashSet<>();
        final Set<String> owned = new HashSet<>(), enrolled = new HashSet<>(), couponCodes = new HashSet<>();
        final List<Map<String, Object>> coupons = new ArrayList<>(), messages = new ArrayList<>(), scores = new ArrayList<>();
        final List<Rec> records = new ArrayList<>();
        /** Wrong-question bank: qid -> the user's last wrong answer. */
        final Map<String, List<String>> errors = new LinkedHashMap<>();
        /** qid -> whether the last answer was right. */
        final Map<String, Boolean> last = new HashMap<>();
    }

    /** A submitted answer sheet. */
    static final class Rec {
        String tid, type, target, bookid, day;
        int secs;
        final List<String> qids = new ArrayList<>();
        final List<List<String>> answers = new ArrayList<>();
        final List<Boolean> ok = new ArrayList<>();

        int right() {
            return (int) ok.stream().filter(b -> b).count();
        }
    }

    static final class Order {
        String no, phone, subjectid, title, money, channel, area = "", paytime = "";
        int type;
        boolean paid;
    }

    static final class Q {
        String qid, bookid, sectionid, type, title, tag, difficult;
        int duration;
        final List<String> options = new ArrayList<>();
        /** Right item ids for choice questions (qid + letter), right texts for subjective ones. */
        final List<String> right = new ArrayList<>();

        boolean subjective() {
            return "4".equals(type);
        }
    }

    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private final JsonObject seed;
    private final Random random = new Random();
    private final Map<String, JsonObject> books = new LinkedHashMap<>(), specials = new LinkedHashMap<>();
    private final Map<String, JsonObject> lessons = new LinkedHashMap<>(), activities = new LinkedHashMap<>();
    private final Map<String, Q> questions = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>(), sessions = new LinkedHashMap<>();
    private final Map<String, Instant> trials = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<Order> orderList = new ArrayList<>();
    final Map<String, String> captchas = new HashMap<>(), lastSms = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<Map<String, Object>> feedbacks = new ArrayList<>();
    /** Paths whose next call fails (StubServer.failNext). */
    final Set<String> failNext = new HashSet<>();
    private int seq = 1000;

    Store(JsonObject seedJson) {
        seed = (JsonObject) absolute(seedJson);
        for (JsonElement e : seed.getAsJsonArray("books")) books.put(str(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("specials")) specials.put(str(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("lessons")) lessons.put(str(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("activities")) activities.put(str(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            JsonObject o = e.getAsJsonObject();
            Q q = new Q();
            q.qid = str(o, "qid");
            q.bookid = str(o, "bookid");
            q.sectionid = str(o, "sectionid");
            q.type = str(o, "type");
            q.title = str(o, "title");
            q.tag = str(o, "tag");
            q.difficult = str(o, "difficult");
            q.duration = o.has("duration") ? o.get("duration").getAsInt() : 0;
            if (o.has("options")) o.getAsJsonArray("options").forEach(x -> q.options.add(x.getAsString()));
            o.getAsJsonArray("right").forEach(x -> q.right.add(q.subjective() ? x.getAsString() : q.qid + x.getAsString()));
            questions.put(q.qid, q);
        }
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = newUser(str(o, "phone"));
            u.password = str(o, "password");
            u.truename = str(o, "truename");
            u.sex = str(o, "sex");
            u.avatar = str(o, "avatar");
            u.regdate = str(o, "regdate");
            u.score = o.get("score").getAsInt();
            u.vipExpire = str(o, "vip_expire");
            u.vips.addAll(strings(o.get("vips")));
            u.read.addAll(strings(o.get("read")));
            u.enrolled.addAll(strings(o.get("enrolled")));
            if (!str(o, "area").isEmpty()) setArea(u, str(o, "area"));
            o.getAsJsonArray("scores").forEach(x -> u.scores.add(map(x)));
            o.getAsJsonArray("coupons").forEach(x -> u.coupons.add(map(x)));
            for (JsonElement r : o.getAsJsonArray("records")) {
                Rec rec = new Rec();
                rec.tid = "T" + seq++;
                rec.type = str(r, "type");
                rec.bookid = str(r, "bookid");
                rec.target = str(r, "target");
                rec.day = str(r, "day");
                rec.secs = r.getAsJsonObject().get("secs").getAsInt();
                grade(u, rec, r.getAsJsonObject().getAsJsonArray("answers"));
            }
            if (!str(o, "sid").isEmpty()) sessions.put(str(o, "sid"), u);
        }
    }

    // ---------- dispatch ----------

    Map<String, Object> call(String api, JsonObject p) {
        User u = sessions.get(s(p, "sid"));
        if (u == null && !PUBLIC.contains(api)) {
            return answer(401, "请先登录", null);
        }
        try {
            return answer(200, "ok", route(api, p, u));
        } catch (Fail f) {
            return answer(400, f.getMessage(), null);
        }
    }

    private static Map<String, Object> answer(int code, String message, Object data) {
        return m("code", code, "message", message, "data", data);
    }

    private Object route(String api, JsonObject p, User u) {
        switch (api) {
            // ----- account
            case "common/sms": return sms(p);
            case "user/login": return pwdLogin(p);
            case "user/smslogin": return smsLogin(p);
            case "user/resetpwd": return resetPwd(p);
            case "user/setpassword": {
                u.password = checkPassword(s(p, "password"));
                return null;
            }
            case "user/profile": return profile(u);
            case "user/edit": {
                if (s(p, "avatar") != null) u.avatar = s(p, "avatar");
                if (s(p, "truename") != null) {
                    if (s(p, "truename").trim().isEmpty()) throw new Fail("昵称不能为空");
                    u.truename = s(p, "truename").trim();
                }
                if (s(p, "sex") != null) u.sex = s(p, "sex");
                return null;
            }
            case "user/editphone": return editPhone(p, u);
            case "user/changeArea": {
                setArea(u, s(p, "area"));
                return null;
            }
            case "user/sign": {
                if (!u.signs.add(LocalDate.now().toString())) throw new Fail("今日已签到");
                addScore(u, "每日签到", 5);
                return null;
            }
            case "user/scoredetail": {
                String type = s(p, "type");
                List<Map<String, Object>> rows = u.scores.stream()
                        .filter(r -> empty(type) || type.equals(r.get("type"))).collect(Collectors.toList());
                Map<String, Object> page = page(rows, p, "data");
                page.put("totalscore", String.valueOf(u.score));
                return page;
            }
            case "user/loginout": {
                sessions.remove(s(p, "sid"));
                return null;
            }
            case "user/destory": {
                users.remove(u.phone);
                sessions.values().removeIf(x -> x == u);
                return null;
            }
            case "user/orderlist": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Order o : orderList) {
                    if (o.paid && o.phone.equals(u.phone)) {
                        list.add(0, m("no", o.no, "title", o.title, "paytime", o.paytime, "money", o.money,
                                "paytype", o.channel.equals("wechat") ? "微信支付" : "支付宝支付"));
                    }
                }
                return list;
            }
            case "user/mycoupon": return u.coupons;
            case "coupon/addCoupon": return addCoupon(p, u);
            case "user/vip": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonElement v : seed.getAsJsonArray("vips")) {
                    list.add(m("id", str(v, "id"), "icon", str(v, "icon"), "title", str(v, "title"), "price", str(v, "price")));
                }
                return list;
            }
            case "user/pay": return pay(u, i(p, "type", 1), s(p, "subjectid"), s(p, "paytype"), "");
            case "vips/pay": return pay(u, 2, s(p, "vips_id"), s(p, "paychannel"), s(p, "area"));
            case "lesson/pay": return pay(u, 4, s(p, "class_id"), s(p, "paychannel"), "");
            case "sepaper/pay": return pay(u, 5, "1", s(p, "paychannel"), "");
            // ----- other
            case "other/message": return page(u.messages, p, "data");
            case "other/message/del": {
                u.messages.clear();
                return null;
            }
            case "other/feedback": {
                if (empty(s(p, "content"))) throw new Fail("请填写反馈内容");
                feedbacks.add(m("phone", u.phone, "content", s(p, "content"), "imgs", nz(s(p, "imgs")), "time", now()));
                return null;
            }
            case "other/fq": return page(list(seed.getAsJsonArray("faq")), p, "data");
            case "other/scorerule": return seed.getAsJsonArray("scoreRules");
            case "other/update": return seed.get("update");
            case "other/downloadurl": return seed.get("share");
            case "other/news/list": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonElement n : seed.getAsJsonArray("news")) {
                    list.add(m("id", str(n, "id"), "title", str(n, "title"), "coverimg", str(n, "coverimg"), "publishtime", str(n, "publishtime")));
                }
                return page(list, p, "data");
            }
            case "other/news/info": {
                for (JsonElement n : seed.getAsJsonArray("news")) {
                    if (str(n, "id").equals(s(p, "id"))) return n;
                }
                throw new Fail("资讯不存在");
            }
            case "ad/getIndex": return seed.get("ad");
            case "area/getIndex": return m("rows", areaRows(s(p, "pkey")));
            case "vips/viplist": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (JsonElement v : seed.getAsJsonArray("vips")) {
                    rows.add(m("id", v.getAsJsonObject().get("id").getAsInt(), "title", str(v, "title"),
                            "price", str(v, "price"), "note", str(v, "note"), "icon", str(v, "icon")));
                }
                return m("rows", rows);
            }
            // ----- books
            case "resource/books/list": return page(books.values().stream().map(this::bookItem).collect(Collectors.toList()), p, "data");
            case "resource/books/mylist": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonObject b : books.values()) {
                    if (isMine(u, b)) list.add(bookItem(b));
                }
                return page(list, p, "data");
            }
            case "resource/books/info": return bookItem(book(s(p, "id")));
            case "resource/books/sections": {
                List<Map<String, Object>> list = sections(u, book(s(p, "id")));
                return m("total", String.valueOf(list.size()), "data", list);
            }
            case "books/detail": return bookDetail(u, book(s(p, "id")));
            case "resource/books/checkBookBuy": return m("isbuyed", isbuyed(u, book(s(p, "bookid"))),
                    "hasmore", "1", "hascomposite", "1", "hastest", "1");
            case "books/unlock": {
                JsonObject b = book(s(p, "id"));
                if (owns(u, 1, str(b, "id"), str(b, "price"))) throw new Fail("您已拥有该名著");
                if (u.vips.isEmpty()) throw new Fail("开通会员后才能解锁名著");
                if (!u.unlockBook.isEmpty()) throw new Fail("您已解锁过一本名著");
                u.unlockBook = str(b, "id");
                return null;
            }
            case "books/setReadLog": {
                if (section(s(p, "id")) == null) throw new Fail("章节不存在");
                u.read.add(s(p, "id"));
                return null;
            }
            // ----- questions and answers
            case "resource/questions/list": return questionsList(p);
            case "testing/start":
            case "testing/errorStart": {
                String tid = "T" + seq++;
                trials.put(tid, Instant.now());
                return m("tid", tid);
            }
            case "testing/answer": return submit(p, u);
            case "testing/errorAnswer": return submitErrors(p, u);
            case "testing/errorquestions": return page(wrongList(u, s(p, "booksid")), p, "data");
            case "testing/randomErrorQuestions": {
                List<Map<String, Object>> list = wrongList(u, s(p, "booksid"));
                Collections.shuffle(list, random);
                return list.subList(0, Math.min(list.size(), Math.max(0, i(p, "num", list.size()))));
            }
            case "testing/firstcount": return studyHome(u, s(p, "bookid"));
            case "testing/bookcount": return bookCount(u);
            case "testing/record/detail": return recordDetail(u, empty(s(p, "id")) ? s(p, "tid") : s(p, "id"));
            case "testing/record/study": return records(u, "study", p);
            case "testing/record/test": return records(u, "test", p);
            case "testing/record/special": return records(u, "special", p);
            case "testing/record/eval": return records(u, null, p);
            // ----- special training and mock papers
            case "resource/special/list": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonObject sp : specials.values()) {
                    String id = str(sp, "id");
                    list.add(m("id", id, "title", str(sp, "title"), "note", str(sp, "note"), "coverimg", str(sp, "coverimg"),
                            "studyTotal", str(sp, "studyTotal"), "price", str(sp, "price"),
                            "isbuyed", owns(u, 3, id, str(sp, "price")) ? "1" : "0",
                            "isdone", u.records.stream().anyMatch(r -> "special".equals(r.type) && id.equals(r.target)) ? "1" : "0"));
                }
                return page(list, p, "data");
            }
            case "resource/special/info": return specialInfo(u, s(p, "id"));
            case "sepaper/getlist": return page(list(seed.getAsJsonArray("sepapers")), p, "data");
            case "sepaper/checkbuy": return m("result", owns(u, 5, "1", str(seed, "sepaperPrice")) ? "1" : "0");
            case "sepaper/getprice": return m("price", str(seed, "sepaperPrice"));
            // ----- activities
            case "activity/list": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonObject a : activities.values()) {
                    if (i(p, "type", 0) != 1 || (u != null && u.enrolled.contains(str(a, "id")))) list.add(activityItem(a));
                }
                list.sort((x, y) -> Boolean.compare("已结束".equals(x.get("status_title")), "已结束".equals(y.get("status_title"))));
                return page(list, p, "data");
            }
            case "activity/finishList": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonObject a : activities.values()) {
                    if ("0".equals(str(a, "status"))) list.add(activityItem(a));
                }
                return page(list, p, "rows");
            }
            case "activity/info": {
                JsonObject a = activity(s(p, "id"));
                return m("id", a.get("id").getAsInt(), "title", str(a, "title"), "content", str(a, "content"), "image", str(a, "image"),
                        "start_time", str(a, "start_time"), "end_time", str(a, "end_time"), "address", str(a, "address"),
                        "enroll_num", str(a, "enroll_num"), "total_num", str(a, "total_num"), "status", str(a, "status"));
            }
            case "activity/enroll": {
                JsonObject a = activity(s(p, "id"));
                int enrolled = a.get("enroll_num").getAsInt();
                if ("0".equals(str(a, "status"))) throw new Fail("活动已结束");
                if (u.enrolled.contains(str(a, "id"))) throw new Fail("您已报名该活动");
                if (enrolled >= a.get("total_num").getAsInt()) throw new Fail("报名人数已满");
                a.addProperty("enroll_num", enrolled + 1);
                u.enrolled.add(str(a, "id"));
                addScore(u, "报名活动", 2);
                return null;
            }
            // ----- lessons
            case "lesson/catelist": return m("rows", seed.getAsJsonArray("lessonCates"));
            case "lesson/index": {
                String cate = s(p, "cate");
                int type = i(p, "type", 0), exclude = i(p, "exclude_id", 0);
                List<Map<String, Object>> list = new ArrayList<>();
                for (JsonObject l : lessons.values()) {
                    if ((empty(cate) || cate.equals(str(l, "category"))) && (type <= 0 || type == i(l, "video_type", 0))
                            && exclude != i(l, "id", 0)) {
                        list.add(m("id", i(l, "id", 0), "category", str(l, "category"), "video_type", i(l, "video_type", 0),
                                "image", str(l, "image"), "title", str(l, "title"), "subtitle", str(l, "subtitle"),
                                "teacher", str(l, "teacher"), "teacher_title", str(l, "teacher_title")));
                    }
                }
                return page(list, p, "data");
            }
            case "lesson/checkbuy": {
                JsonObject l = lesson(s(p, "class_id"));
                return m("result", owns(u, 4, str(l, "id"), str(l, "price")) ? "1" : "0");
            }
            case "lesson/buyinfo": {
                JsonObject l = lesson(s(p, "class_id"));
                return m("id", i(l, "id", 0), "title", str(l, "title"), "vip", u.vips.isEmpty() ? "0" : "1",
                        "price", str(l, "price"), "discount_price", str(l, "discount_price"));
            }
            case "lesson/detail": {
                JsonObject l = lesson(s(p, "class_id"));
                if (!owns(u, 4, str(l, "id"), str(l, "price"))) throw new Fail("请先购买该讲座");
                return m("id", i(l, "id", 0), "title", str(l, "title"), "subtitle", str(l, "subtitle"), "teacher", str(l, "teacher"),
                        "teacher_title", str(l, "teacher_title"), "content", str(l, "content"), "video_url", str(l, "video_url"));
            }
            default:
                throw new Fail("接口不存在：" + api);
        }
    }

    // ---------- account ----------

    String newCaptcha(String username) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int k = 0; k < 4; k++) code.append(letters.charAt(random.nextInt(letters.length())));
        captchas.put(username, code.toString());
        return code.toString();
    }

    private Object sms(JsonObject p) {
        String phone = nz(s(p, "phone")), type = nz(s(p, "type")), captcha = captchas.get(phone);
        if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        if (captcha == null) throw new Fail("请先获取图形验证码");
        if (!captcha.equalsIgnoreCase(nz(s(p, "imgcode")).trim())) throw new Fail("图形验证码错误");
        if (type.equals("resetpwd") && !users.containsKey(phone)) throw new Fail("该手机号未注册");
        if (type.equals("editphone") && users.containsKey(phone)) throw new Fail("该手机号已被绑定");
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone + "|" + type, code);
        lastSms.put(phone, code);
        // The code is only printed to standard output and stored in smsCodes and lastSms. No text
        // message is sent to the phone, as a real SMS gateway would do.
        System.out.println("[stub SMS] to " + phone + " (" + type + "): " + code);
        return null;
    }

    private void checkSms(String phone, String type, String code) {
        if (code == null || !code.equals(smsCodes.get(phone + "|" + type))) throw new Fail("短信验证码错误");
        smsCodes.remove(phone + "|" + type);
    }

    private static String checkPassword(String password) {
        if (password == null || password.length() < 6) throw new Fail("密码长度不能少于6位");
        return password;
    }

    private Object smsLogin(JsonObject p) {
        String phone = nz(s(p, "phone"));
        checkSms(phone, "login", s(p, "code"));
        User u = users.get(phone);
        int reg = 0;
        if (u == null) {
            u = newUser(phone);
            reg = 1;
        }
        return m("sid", newSession(u), "userkey", u.userkey, "reg", reg);
    }

    private Object pwdLogin(JsonObject p) {
        User u = users.get(nz(s(p, "username")));
        if (u == null) throw new Fail("该手机号未注册");
        if (u.password == null || !u.password.equals(s(p, "password"))) throw new Fail("密码错误");
        return m("sid", newSession(u), "userkey", u.userkey);
    }

    private Object resetPwd(JsonObject p) {
        String phone = nz(s(p, "phone"));
        User u = users.get(phone);
        if (u == null) throw new Fail("该手机号未注册");
        String password = checkPassword(s(p, "newpwd"));
        checkSms(phone, "resetpwd", s(p, "code"));
        u.password = password;
        return null;
    }

    private Object editPhone(JsonObject p, User u) {
        String phone = nz(s(p, "phone"));
        if (users.containsKey(phone)) throw new Fail("该手机号已被绑定");
        checkSms(phone, "editphone", s(p, "code"));
        users.remove(u.phone);
        for (Order o : orderList) {
            if (o.phone.equals(u.phone)) o.phone = phone;
        }
        u.phone = phone;
        users.put(phone, u);
        return null;
    }

    private User newUser(String phone) {
        User u = new User();
        u.phone = phone;
        u.truename = "读者" + phone.substring(Math.max(0, phone.length() - 4));
        for (JsonElement msg : seed.getAsJsonArray("messages")) u.messages.add(map(msg));
        users.put(phone, u);
        return u;
    }

    private String newSession(User u) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, u);
        return sid;
    }

    String sidOf(String phone) {
        User u = users.get(phone);
        if (u == null) return null;
        String newest = null;
        for (Map.Entry<String, User> e : sessions.entrySet()) {
            if (e.getValue() == u) newest = e.getKey();
        }
        return newest != null ? newest : newSession(u);
    }

    private Map<String, Object> profile(User u) {
        long days = ChronoUnit.DAYS.between(LocalDate.parse(u.regdate), LocalDate.now()) + 1;
        int level = u.score < 100 ? 1 : u.score < 500 ? 2 : 3;
        String vipTitle = "普通用户";
        for (JsonElement v : seed.getAsJsonArray("vips")) {
            if (u.vips.contains(str(v, "id"))) vipTitle = str(v, "title");
        }
        long books = this.books.values().stream().filter(b -> isMine(u, b)).count();
        return m("issetpwd", empty(u.password) ? 0 : 1, "avatar", u.avatar, "avatar_path", u.avatar, "truename", u.truename,
                "phone", u.phone, "sex", u.sex, "isvip", u.vips.isEmpty() ? "0" : "1", "area", u.area, "area_title", u.areaTitle,
                "vips_title", vipTitle, "vips_id", String.join(",", u.vips), "vip_expire", u.vipExpire,
                "medalLevel", String.valueOf(level), "medalicon", StubServer.HOST + "/files/medal" + level + ".png",
                "count", m("books", String.valueOf(books), "score", String.valueOf(u.score), "days", String.valueOf(days),
                        "sign", u.signs.contains(LocalDate.now().toString()) ? "1" : "0", "message", String.valueOf(u.messages.size())));
    }

    private void addScore(User u, String title, int delta) {
        u.score += delta;
        u.scores.add(0, m("title", title, "score", (delta > 0 ? "+" : "") + delta, "createtime", now(), "type", delta > 0 ? "1" : "2"));
    }

    private Object addCoupon(JsonObject p, User u) {
        String code = nz(s(p, "code")).trim();
        if (code.isEmpty()) throw new Fail("请输入兑换码");
        if (!u.couponCodes.add(code)) throw new Fail("该兑换码已使用");
        Map<String, Object> coupon = m("title", "兑换优惠券", "money", "5", "expireday", LocalDate.now().plusYears(1).toString(),
                "icon", StubServer.HOST + "/files/coupon1.png");
        for (JsonElement c : seed.getAsJsonArray("couponCodes")) {
            if (code.equalsIgnoreCase(str(c, "code"))) {
                coupon = map(c);
                coupon.remove("code");
            }
        }
        coupon.put("isused", "0");
        coupon.put("isexpire", "0");
        u.coupons.add(0, coupon);
        return null;
    }

    /** Areas below pkey ("area" or empty: provinces). */
    private List<Map<String, Object>> areaRows(String pkey) {
        JsonArray level = empty(pkey) || pkey.equals("area") ? seed.getAsJsonArray("areas") : children(seed.getAsJsonArray("areas"), pkey);
        List<Map<String, Object>> rows = new ArrayList<>();
        if (level != null) level.forEach(a -> rows.add(m("key", str(a, "key"), "title", str(a, "title"))));
        return rows;
    }

    private static JsonArray children(JsonArray level, String key) {
        for (JsonElement a : level) {
            JsonArray kids = a.getAsJsonObject().getAsJsonArray("children");
            if (str(a, "key").equals(key)) return kids == null ? new JsonArray() : kids;
            JsonArray found = kids == null ? null : children(kids, key);
            if (found != null) return found;
        }
        return null;
    }

    /** area is the dash-joined key path the app sends ("44-4401-440106"); the title joins the names. */
    private void setArea(User u, String area) {
        StringBuilder title = new StringBuilder();
        JsonArray level = seed.getAsJsonArray("areas");
        for (String key : nz(area).split("-")) {
            JsonObject found = null;
            for (JsonElement a : level == null ? new JsonArray() : level) {
                if (str(a, "key").equals(key)) found = a.getAsJsonObject();
            }
            if (found == null) throw new Fail("请选择正确的地区");
            title.append(str(found, "title"));
            level = found.getAsJsonArray("children");
        }
        u.area = area;
        u.areaTitle = title.toString();
    }

    // ---------- payments ----------

    /** Free lessons are open to all; a free book or special training is owned once "bought" for 0.00 (no payment SDK). */
    private boolean owns(User u, int type, String id, String price) {
        if (type == 4 && zero(price)) return true;
        if (u == null) return false;
        return u.vips.contains("4") || u.owned.contains(type + ":" + id) || (type == 1 && id.equals(u.unlockBook));
    }

    /**
     * Nothing here contacts WeChat Pay or Alipay. A priced order stays unpaid until markPaid is
     * called, whereas with the real providers the user pays and the provider then confirms it.
     * Only an order whose price parses to zero is marked paid at once.
     */
    private Object pay(User u, int type, String subject, String channel, String area) {
        Order o = new Order();
        o.type = type;
        o.subjectid = nz(subject);
        o.phone = u.phone;
        o.area = nz(area);
        o.channel = "2".equals(channel) || "wechat".equals(channel) ? "wechat" : "alipay";
        o.no = "MP" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + seq++;
        if (type == 1) {
            JsonObject b = book(subject);
            o.title = "名著：" + str(b, "title");
            o.money = str(b, "price");
        } else if (type == 2) {
            JsonObject v = null;
            for (JsonElement x : seed.getAsJsonArray("vips")) {
                if (str(x, "id").equals(o.subjectid)) v = x.getAsJsonObject();
            }
            if (v == null) throw new Fail("会员套餐不存在");
            o.title = "会员：" + str(v, "title");
            o.money = str(v, "price");
        } else if (type == 3) {
            JsonObject sp = specials.get(o.subjectid);
            if (sp == null) throw new Fail("专项训练不存在");
            o.title = "专项训练：" + str(sp, "title");
            o.money = str(sp, "price");
        } else if (type == 4) {
            JsonObject l = lesson(subject);
            o.title = "讲座：" + str(l, "title");
            o.money = u.vips.isEmpty() ? str(l, "price") : str(l, "discount_price");
        } else if (type == 5) {
            o.title = "模拟密卷";
            o.money = str(seed, "sepaperPrice");
        } else {
            throw new Fail("商品类型错误");
        }
        orderList.add(o);
        if (zero(o.money)) {
            paid(o);
            return m("data", "");
        }
        if (o.channel.equals("wechat")) {
            // These WeChat parameters hold a placeholder appid and the sign "STUB". The real
            // WeChat SDK needs a registered app id and a signature made with the merchant key, so
            // this payload cannot open a real payment.
            return m("data", StubServer.GSON.toJson(m("appid", "YOUR_WECHAT_APP_ID", "partnerid", "1900000109",
                    "prepayid", "wx" + o.no, "package", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                    "timestamp", String.valueOf(Instant.now().getEpochSecond()), "sign", "STUB")));
        }
        // The Alipay order string ends in sign=STUB rather than the RSA signature Alipay checks,
        // so it cannot start a real Alipay payment.
        return m("data", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + o.no
                + "&total_amount=" + o.money + "&subject=" + o.title + "&sign=STUB");
    }

    private void paid(Order o) {
        o.paid = true;
        o.paytime = now();
        User u = users.get(o.phone);
        if (u == null) return;
        if (o.type == 2) {
            u.vips.add(o.subjectid);
            u.vipExpire = LocalDate.now().plusYears(1).toString();
            if (!o.area.isEmpty()) setArea(u, o.area);
        } else {
            u.owned.add(o.type + ":" + o.subjectid);
        }
    }

    void setUpdateVersion(String version) {
        seed.getAsJsonObject("update").addProperty("version", version);
    }

    String markPaid(String orderNo) {
        for (Order o : orderList) {
            if (o.no.equals(orderNo)) {
                paid(o);
                return o.no;
            }
        }
        return null;
    }

    String markPaid(String phone, int type, String subjectId) {
        for (int k = orderList.size() - 1; k >= 0; k--) {
            Order o = orderList.get(k);
            if (!o.paid && o.phone.equals(phone) && o.type == type && o.subjectid.equals(subjectId)) {
                paid(o);
                return o.no;
            }
        }
        User u = users.get(phone);
        if (u == null) return null;
        pay(u, type, subjectId, "alipay", "");
        return markPaid(orderList.get(orderList.size() - 1).no);
    }

    List<Map<String, Object>> orders(String phone) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order o : orderList) {
            if (phone == null || phone.equals(o.phone)) {
                list.add(m("no", o.no, "phone", o.phone, "type", o.type, "subjectid", o.subjectid, "title", o.title,
                        "money", o.money, "paychannel", o.channel, "paid", o.paid));
            }
        }
        return list;
    }

    // ---------- books ----------

    private JsonObject book(String id) {
        JsonObject b = books.get(nz(id));
        if (b == null) throw new Fail("名著不存在");
        return b;
    }

    private JsonObject section(String id) {
        for (JsonObject b : books.values()) {
            for (JsonElement sec : b.getAsJsonArray("sections")) {
                if (str(sec, "id").equals(id)) return sec.getAsJsonObject();
            }
        }
        return null;
    }

    private Map<String, Object> bookItem(JsonObject b) {
        return m("id", str(b, "id"), "title", str(b, "title"), "author", str(b, "author"), "coverimg", str(b, "coverimg"),
                "studyTotal", str(b, "learn_num"), "price", str(b, "price"));
    }

    private boolean isMine(User u, JsonObject b) {
        String id = str(b, "id");
        if (u.owned.contains("1:" + id) || id.equals(u.unlockBook)) return true;
        for (JsonElement sec : b.getAsJsonArray("sections")) {
            if (u.read.contains(str(sec, "id"))) return true;
        }
        return false;
    }

    private String isbuyed(User u, JsonObject b) {
        return owns(u, 1, str(b, "id"), str(b, "price")) ? "1" : u != null && !u.vips.isEmpty() ? "2" : "0";
    }

    private List<Map<String, Object>> sections(User u, JsonObject b) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonElement sec : b.getAsJsonArray("sections")) {
            boolean read = u != null && u.read.contains(str(sec, "id"));
            list.add(m("id", str(sec, "id"), "title", str(sec, "title"), "url", str(sec, "url"), "isfree", str(sec, "isfree"),
                    "is_read", read ? "1" : "0", "read_title", read ? "已学习" : "未学习"));
        }
        return list;
    }

    private Map<String, Object> bookDetail(User u, JsonObject b) {
        Map<String, Object> d = bookItem(b);
        d.putAll(m("year", str(b, "year"), "note", str(b, "note"), "learn_num", str(b, "learn_num"), "isbuyed", isbuyed(u, b),
                "unlock_booksid", u == null ? "" : u.unlockBook, "sections_list", sections(u, b)));
        return d;
    }

    // ---------- questions ----------

    private Object questionsList(JsonObject p) {
        int specialId = i(p, "specialid", 0);
        String bookId = s(p, "bookid"), sectionId = s(p, "sectionid");
        List<Q> list = new ArrayList<>();
        if (specialId > 0) {
            JsonObject sp = specials.get(String.valueOf(specialId));
            if (sp == null) throw new Fail("专项训练不存在");
            for (String qid : strings(sp.get("qids"))) list.add(questions.get(qid));
        } else {
            boolean test = "1".equals(s(p, "istest"));
            for (Q q : questions.values()) {
                if (!test && !empty(sectionId) ? q.sectionid.equals(sectionId) : empty(bookId) || q.bookid.equals(bookId)) list.add(q);
            }
        }
        if ("2".equals(s(p, "sort"))) Collections.shuffle(list, random);
        if ("1".equals(s(p, "istest")) && list.size() > 10) list = list.subList(0, 10);
        List<Map<String, Object>> data = new ArrayList<>();
        for (Q q : list) {
            data.add(m("qid", q.qid, "title", q.title, "type", q.type, "difficult", q.difficult, "duration", q.duration,
                    "item", items(q, null), "answer", explain(q, String.join(",", q.subjective() ? q.right : letters(q)))));
        }
        return m("total", String.valueOf(data.size()), "data", data);
    }

    private static List<String> letters(Q q) {
        return q.right.stream().map(id -> id.substring(q.qid.length())).collect(Collectors.toList());
    }

    /** Options with isanswer/isuseranswer "1"/"0"; a subjective question has one item whose isuseranswer and answer are lists. */
    private static List<Map<String, Object>> items(Q q, List<String> userAnswer) {
        List<Map<String, Object>> items = new ArrayList<>();
        if (q.subjective()) {
            items.add(m("id", q.qid + "A", "title", "", "isanswer", "1",
                    "isuseranswer", userAnswer == null ? new ArrayList<>() : userAnswer, "answer", q.right));
            return items;
        }
        for (int k = 0; k < q.options.size(); k++) {
            String id = q.qid + (char) ('A' + k);
            items.add(m("id", id, "title", q.options.get(k), "isanswer", q.right.contains(id) ? "1" : "0",
                    "isuseranswer", userAnswer != null && userAnswer.contains(id) ? "1" : "0"));
        }
        return items;
    }

    private Map<String, Object> explain(Q q, Object answer) {
        JsonObject e = seed.getAsJsonObject("explain");
        return m("answer", answer, "audio", str(e, "audio"), "video", str(e, "video"), "source", str(e, "source"),
                "point", str(e, "point"), "tag", q.tag, "content", str(e, "content"));
    }

    private static boolean right(Q q, List<String> answer) {
        if (!q.subjective()) return new HashSet<>(answer).equals(new HashSet<>(q.right));
        if (answer.size() != q.right.size()) return false;
        for (int k = 0; k < answer.size(); k++) {
            if (!answer.get(k).trim().equals(q.right.get(k).trim())) return false;
        }
        return true;
    }

    /** Scores each {qid, answer} against the stored right answers, keeps the record, feeds the wrong-question bank. */
    private Rec grade(User u, Rec rec, JsonArray answers) {
        for (JsonElement a : answers) {
            Q q = questions.get(str(a, "qid"));
            if (q == null) continue;
            List<String> answer = strings(a.getAsJsonObject().get("answer"));
            boolean ok = right(q, answer);
            rec.qids.add(q.qid);
            rec.answers.add(answer);
            rec.ok.add(ok);
            u.last.put(q.qid, ok);
            if (!ok) u.errors.put(q.qid, answer);
        }
        if (rec.qids.isEmpty()) throw new Fail("请先作答");
        if (empty(rec.bookid)) rec.bookid = questions.get(rec.qids.get(0)).bookid;
        u.records.add(rec);
        return rec;
    }

    private JsonArray answerArray(JsonObject p) {
        JsonElement e = p.get("answer");
        if (e != null && e.isJsonPrimitive()) e = StubServer.GSON.fromJson(e.getAsString(), JsonElement.class);
        if (e == null || !e.isJsonArray()) throw new Fail("请先作答");
        return e.getAsJsonArray();
    }

    private int secondsOf(String tid) {
        Instant start = trials.remove(nz(tid));
        return start == null ? 0 : (int) Duration.between(start, Instant.now()).getSeconds();
    }

    private Object submit(JsonObject p, User u) {
        Rec rec = new Rec();
        rec.tid = empty(s(p, "tid")) ? "T" + seq++ : s(p, "tid");
        rec.type = nz(s(p, "type"));
        rec.target = s(p, "id");
        rec.bookid = s(p, "booksId");
        rec.day = now();
        rec.secs = secondsOf(rec.tid);
        grade(u, rec, answerArray(p));
        int total = rec.qids.size(), right = rec.right(), rate = Math.round(right * 100f / total);
        if (right > 0) addScore(u, "答题奖励", right);
        return m("right", String.valueOf(rate), "errors", String.valueOf(total - right), "award", String.valueOf(right),
                "score", String.valueOf(rate), "rightTotal", String.valueOf(right), "qtotal", String.valueOf(total),
                "time", mmss(rec.secs));
    }

    private Object submitErrors(JsonObject p, User u) {
        int total = 0, right = 0, secs = secondsOf(s(p, "tid"));
        for (JsonElement a : answerArray(p)) {
            Q q = questions.get(str(a, "qid"));
            if (q == null) continue;
            List<String> answer = strings(a.getAsJsonObject().get("answer"));
            boolean ok = right(q, answer);
            total++;
            u.last.put(q.qid, ok);
            if (ok) {
                right++;
                u.errors.remove(q.qid);
            } else {
                u.errors.put(q.qid, answer);
            }
        }
        if (total == 0) throw new Fail("请先作答");
        return m("right", String.valueOf(Math.round(right * 100f / total)), "errors", String.valueOf(total - right),
                "qtotal", String.valueOf(total), "rightTotal", String.valueOf(right), "time", mmss(secs));
    }

    private List<Map<String, Object>> wrongList(User u, String bookId) {
        List<Map<String, Object>> list = new ArrayList<>();
        u.errors.forEach((qid, answer) -> {
            Q q = questions.get(qid);
            if (empty(bookId) || q.bookid.equals(bookId)) {
                list.add(m("qid", qid, "error_id", "e" + qid, "title", q.title, "type", q.type, "difficult", q.difficult,
                        "item", items(q, answer), "answer", explain(q, q.right)));
            }
        });
        return list;
    }

    private List<Rec> recordsOf(User u, String bookId) {
        return u.records.stream().filter(r -> empty(bookId) || bookId.equals(r.bookid)).collect(Collectors.toList());
    }

    private Object studyHome(User u, String bookId) {
        List<Rec> recs = recordsOf(u, bookId);
        int total = 0, right = 0, secs = 0, max = 0, sum = 0, tests = 0;
        Set<String> days = new HashSet<>();
        for (Rec r : recs) {
            total += r.qids.size();
            right += r.right();
            secs += r.secs;
            days.add(r.day.substring(0, 10));
            if ("test".equals(r.type)) {
                int score = Math.round(r.right() * 100f / r.qids.size());
                tests++;
                sum += score;
                max = Math.max(max, score);
            }
        }
        Set<String> skilled = new LinkedHashSet<>(), errorTags = new LinkedHashSet<>();
        for (Q q : questions.values()) {
            if (!empty(bookId) && !q.bookid.equals(bookId)) continue;
            if (u.errors.containsKey(q.qid)) errorTags.add(q.tag);
            else if (Boolean.TRUE.equals(u.last.get(q.qid))) skilled.add(q.tag);
        }
        long errors = u.errors.keySet().stream().filter(qid -> empty(bookId) || questions.get(qid).bookid.equals(bookId)).count();
        return m("count", m("right", String.valueOf(total == 0 ? 0 : Math.round(right * 100f / total)),
                        "studyday", String.valueOf(days.size()), "studyEveryDayTime", String.valueOf(days.isEmpty() ? 0 : secs / 60 / days.size()),
                        "testTimes", String.valueOf(tests), "maxscore", String.valueOf(max),
                        "avgscore", String.valueOf(tests == 0 ? 0 : sum / tests), "errors", String.valueOf(errors)),
                "tags", m("skilled", tags(skilled), "errors", tags(errorTags)));
    }

    private List<Map<String, Object>> tags(Set<String> titles) {
        List<String> all = questions.values().stream().map(q -> q.tag).distinct().collect(Collectors.toList());
        return titles.stream().map(t -> m("id", String.valueOf(all.indexOf(t) + 1), "title", t)).collect(Collectors.toList());
    }

    private Object bookCount(User u) {
        List<Map<String, Object>> list = new ArrayList<>();
        int tests = 0, sum = 0;
        for (JsonObject b : books.values()) {
            int times = 0, best = 0;
            for (Rec r : recordsOf(u, str(b, "id"))) {
                if (!"test".equals(r.type)) continue;
                int score = Math.round(r.right() * 100f / r.qids.size());
                times++;
                sum += score;
                best = Math.max(best, score);
            }
            tests += times;
            list.add(m("id", str(b, "id"), "title", str(b, "title"), "testtimes", String.valueOf(times),
                    "getscores", String.valueOf(best), "freenum", owns(u, 1, str(b, "id"), str(b, "price")) ? "99" : "1"));
        }
        return m("count", m("average_score", String.valueOf(tests == 0 ? 0 : sum / tests), "score", String.valueOf(u.score),
                "testtimes", String.valueOf(tests)), "booklist", list);
    }

    private Object recordDetail(User u, String tid) {
        for (Rec r : u.records) {
            if (r.tid.equals(tid)) {
                List<Map<String, Object>> data = new ArrayList<>();
                for (int k = 0; k < r.qids.size(); k++) {
                    Q q = questions.get(r.qids.get(k));
                    data.add(m("qid", q.qid, "title", q.title, "type", q.type, "item", items(q, r.answers.get(k))));
                }
                return m("data", data);
            }
        }
        throw new Fail("答题记录不存在");
    }

    private Object records(User u, String type, JsonObject p) {
        List<Rec> recs = u.records.stream().filter(r -> type == null || type.equals(r.type)).collect(Collectors.toList());
        Collections.reverse(recs);
        int total = 0, right = 0, secs = 0, sum = 0;
        List<Map<String, Object>> days = new ArrayList<>();
        for (Rec r : recs) {
            int n = r.qids.size(), ok = r.right(), score = Math.round(ok * 100f / n);
            total += n;
            right += ok;
            secs += r.secs;
            sum += score;
            days.add(m("id", r.tid, "day", r.day, "title", recordTitle(r), "score", String.valueOf(score), "total", String.valueOf(n),
                    "error", String.valueOf(n - ok), "usetime", mmss(r.secs), "right", String.valueOf(ok),
                    "fraction", String.valueOf(score), "qtotal", String.valueOf(n)));
        }
        Map<String, Object> page = page(days, p, "days");
        page.put("count", m("times", String.valueOf(recs.size()), "duration", String.valueOf(secs / 60),
                "right", String.valueOf(total == 0 ? 0 : Math.round(right * 100f / total)),
                "score", String.valueOf(recs.isEmpty() ? 0 : sum / recs.size()), "errors", String.valueOf(total - right)));
        return page;
    }

    private String recordTitle(Rec r) {
        if ("special".equals(r.type) && specials.containsKey(nz(r.target))) return str(specials.get(r.target), "title");
        if ("study".equals(r.type) && section(r.target) != null) return str(section(r.target), "title");
        return books.containsKey(nz(r.bookid)) ? str(books.get(r.bookid), "title") + "综合测验" : "综合测验";
    }

    private Object specialInfo(User u, String id) {
        JsonObject sp = specials.get(nz(id));
        if (sp == null) throw new Fail("专项训练不存在");
        int[] byType = new int[5];
        for (String qid : strings(sp.get("qids"))) byType[Integer.parseInt(questions.get(qid).type)]++;
        List<Map<String, Object>> content = new ArrayList<>();
        for (int t = 1; t <= 4; t++) {
            if (byType[t] > 0) content.add(m("title", TYPE_TITLES[t], "total", String.valueOf(byType[t])));
        }
        long times = u.records.stream().filter(r -> "special".equals(r.type) && id.equals(r.target)).count();
        return m("id", id, "title", str(sp, "title"), "note", str(sp, "note"), "keypoint", str(sp, "keypoint"),
                "coverimg", str(sp, "coverimg"), "time", String.valueOf(times), "content", content);
    }

    // ---------- activities and lessons ----------

    private JsonObject activity(String id) {
        JsonObject a = activities.get(nz(id));
        if (a == null) throw new Fail("活动不存在");
        return a;
    }

    void removeBooks() {
        books.clear();
    }

    void addActivities(String likeId, int count) {
        JsonObject like = activity(likeId);
        for (int k = 0; k < count; k++) {
            JsonObject a = like.deepCopy();
            int id = activities.size() + 1;
            a.addProperty("id", id);
            a.addProperty("title", str(like, "title") + id);
            activities.put(String.valueOf(id), a);
        }
    }

    private static Map<String, Object> activityItem(JsonObject a) {
        return m("id", a.get("id").getAsInt(), "title", str(a, "title"), "image", str(a, "image"),
                "status_title", "1".equals(str(a, "status")) ? "进行中" : "已结束", "start_time", str(a, "start_time"));
    }

    private JsonObject lesson(String id) {
        JsonObject l = lessons.get(nz(id));
        if (l == null) throw new Fail("讲座不存在");
        return l;
    }

    // ---------- uploads ----------

    Map<String, Object> upload(Map<String, String> fields, String filename, byte[] bytes) {
        User u = sessions.get(fields.get("sid"));
        if (u == null) return answer(401, "请先登录", null);
        if (bytes == null) return answer(400, "请选择文件", null);
        String name = nz(filename);
        String path = "/uploads/" + seq++ + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png");
        uploads.put(path, bytes);
        return answer(200, "ok", m("filepath", StubServer.HOST + path, "name", name));
    }

    // ---------- helpers ----------

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) map.put((String) kv[k], kv[k + 1]);
        return map;
    }

    private static Map<String, Object> page(List<?> all, JsonObject p, String key) {
        int page = Math.max(1, i(p, "page", 1)), limit = i(p, "limit", 15);
        if (limit <= 0) limit = 15;
        int from = Math.min(all.size(), (page - 1) * limit), to = Math.min(all.size(), from + limit);
        return m("total", String.valueOf(all.size()), key, new ArrayList<>(all.subList(from, to)));
    }

    /** A parameter as a string (numbers included); null when missing. */
    private static String s(JsonObject p, String key) {
        JsonElement e = p.get(key);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int i(JsonObject p, String key, int fallback) {
        try {
            return (int) Double.parseDouble(s(p, key));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static String str(JsonElement o, String key) {
        String v = s(o.getAsJsonObject(), key);
        return v == null ? "" : v;
    }

    private static List<String> strings(JsonElement e) {
        List<String> list = new ArrayList<>();
        if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> list.add(x.isJsonPrimitive() ? x.getAsString() : x.toString()));
        return list;
    }

    private static Map<String, Object> map(JsonElement e) {
        Map<String, Object> map = new LinkedHashMap<>();
        e.getAsJsonObject().entrySet().forEach(x -> map.put(x.getKey(), x.getValue().isJsonPrimitive() ? x.getValue().getAsString() : x.getValue()));
        return map;
    }

    private static List<Map<String, Object>> list(JsonArray array) {
        List<Map<String, Object>> list = new ArrayList<>();
        array.forEach(x -> list.add(map(x)));
        return list;
    }

    /** Seed links "/files/..." become absolute under the API host. */
    private static JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), absolute(x.getValue())));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(absolute(x)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/")) {
            return new JsonPrimitive(StubServer.HOST + e.getAsString());
        }
        return e;
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    private static String nz(String v) {
        return v == null ? "" : v;
    }

    private static boolean zero(String price) {
        try {
            return Double.parseDouble(price) == 0;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String mmss(int secs) {
        return String.format("%02d:%02d", secs / 60, secs % 60);
    }
}
