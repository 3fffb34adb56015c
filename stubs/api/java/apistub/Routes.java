// Stand-in for the app's HTTP API: the paths the app calls, answered from data.json and from
// what earlier requests stored (users, tokens, SMS codes, student info, answers, orders,
// feedback, uploads), all kept in memory. Billing here only creates unpaid orders.
package apistub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.talrinex.data.http.StatusCode;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apistub.ApiServer.Failure;
import apistub.ApiServer.Request;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

class Routes {
    static final int PAGE_SIZE = 10;

    private final JsonObject data;
    private final Random random = new Random();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, String> answers = new HashMap<>();
    private final Map<String, String> hobbyAnswers = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    Routes(JsonObject data) {
        this.data = data;
    }

    /** Returns a JsonElement for the reply's data, or a String for an HTML page. */
    Object handle(Request r) {
        JsonObject me = null;
        if (r.path.startsWith("api/") && !r.path.equals("api/auth/code") && !r.path.equals("api/auth/smsLogin")) {
            me = auth(r);
        }
        switch (r.method + " " + r.path) {
            case "POST api/auth/code": return sendCode(r.param("mobile"));
            case "POST api/auth/smsLogin": return smsLogin(r.param("mobile"), r.param("code"));
            case "POST applogininfo/login": return wxLogin(r.param("code"));
            case "GET api/student/detail": return me;
            case "POST api/student": return saveStudent(me, r.json());
            case "GET public/area/city": return data.get("cities");
            case "GET public/college/recommend": return page(briefs(filter("colleges", "recommend", "true")), r.page());
            case "GET public/college/search": return page(briefs(filter("colleges", "city", r.param("city"))), r.page());
            case "GET public/college/searchByMajor": return r.param("id") != null ? collegesWithMajor(r.param("id")) : page(briefs(searchColleges(r.param("q"))), r.page());
            case "GET public/college/detail": return collegeDetail(r.param("id"));
            case "GET public/plan/search": return page(plans(r.param("collegeId"), r.param("degree")), r.page());
            case "GET public/school/search": return page(search(filter("schools", "degree", r.param("degree")), r.param("q")), r.page());
            case "GET public/major/search": return page(idNames(search(list("majors"), r.param("q"))), r.page());
            case "GET public/classification/getTree": return tree();
            case "GET public/classification/detail": return majorDetail(r.param("id"));
            case "GET public/article/recommend": return page(articleBriefs(filter("articles", "kind", "recommend")), r.page());
            case "GET public/article/notice": return page(articleBriefs(filter(filter("articles", "kind", "notice"), "degree", r.param("degree"))), r.page());
            case "GET public/article/detail": return find("articles", r.param("id"), "文章不存在");
            case "GET public/article/page": return articlePage(find("articles", r.param("id"), "文章不存在"));
            case "GET public/question/list": return data.get("questions");
            case "GET public/question/hobbyList": return data.get("hobbyQuestions");
            case "POST api/question/submitFirst": return submit(me, r.json(), "answer", "questions", answers, "tested");
            case "POST api/question/submit": return submit(me, r.json(), "hobbyAnswer", "hobbyQuestions", hobbyAnswers, "testedHobby");
            case "GET api/report/detail": return report(me);
            case "GET public/training/search": return page(list("trainings"), r.page());
            case "GET public/training/detail": return find("trainings", r.param("id"), "培训不存在");
            case "GET api/order/myTraining": return page(myTrainings(me), r.page());
            case "POST api/wxPay/appPay": return payTraining(me, r.json());
            case "POST api/wxPay/vip": return payVip(me, r.json());
            case "POST api/feedback": return saveFeedback(me, r.json());
            case "POST api/file/upload": return upload(r);
            default: throw new Failure(404, 404, "没有这个接口: " + r.method + " " + r.path);
        }
    }

    // ---------------------------------------------------------------- login and student

    private JsonObject auth(Request r) {
        String header = r.authorization == null ? "" : r.authorization;
        JsonObject me = header.startsWith("Bearer ") ? tokens.get(header.substring(7)) : null;
        if (me == null) {
            throw new Failure(401, StatusCode.AUTHORIZATION_EXPIRED, "登录已过期，请重新登录");
        }
        return me;
    }

    /**
     * No text message is sent here: the six-digit code goes back as the reply's data and is
     * printed to standard output, so a test or a person running the server can read it without a
     * phone.
     */
    private JsonElement sendCode(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, code);
        System.out.println("[apistub] SMS code for " + mobile + ": " + code);
        return new JsonPrimitive(code);
    }

    private JsonObject smsLogin(String mobile, String code) {
        if (code == null || code.isEmpty()) {
            throw fail("请输入验证码");
        }
        if (mobile == null || !code.equals(codes.get(mobile))) {
            throw fail("验证码错误");
        }
        codes.remove(mobile);
        return login(users.computeIfAbsent(mobile, m -> newStudent(m, "学生" + m.substring(7))));
    }

    /** The WeChat auth code stands for the WeChat account: no WeChat service is reached here. */
    private JsonObject wxLogin(String code) {
        if (code == null || code.isEmpty()) {
            throw fail("缺少微信授权码");
        }
        return login(users.computeIfAbsent("wx:" + code, k -> newStudent(null, "微信用户")));
    }

    private JsonObject newStudent(String mobile, String name) {
        String id = String.valueOf(users.size() + 1);
        JsonObject s = new JsonObject();
        s.addProperty("id", id);
        s.addProperty("mobile", mobile);
        s.addProperty("name", name);
        s.addProperty("gender", "");
        s.addProperty("avatar", "");
        s.addProperty("tested", false);
        s.addProperty("testedHobby", false);
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("mobile", mobile);
        user.addProperty("vip", false);
        s.add("user", user);
        return s;
    }

    private JsonObject login(JsonObject student) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, student);
        JsonObject out = student.deepCopy();
        out.addProperty("token", token);
        return out;
    }

    /**
     * Stores the non-empty text fields sent (base info or grades), leaving id and the nested
     * objects (user, school) alone; schoolId also sets school, and grades recompute performance.
     */
    private JsonObject saveStudent(JsonObject me, JsonObject in) {
        if (in == null) {
            return me;
        }
        boolean grades = false;
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            JsonElement v = e.getValue();
            boolean keep = e.getKey().equals("id") || (me.has(e.getKey()) && me.get(e.getKey()).isJsonObject());
            if (keep || !v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString() || v.getAsString().isEmpty()) {
                continue;
            }
            me.add(e.getKey(), v);
            grades |= e.getKey().endsWith("Score");
        }
        if (in.has("schoolId") && me.has("schoolId")) {
            JsonObject school = find("schools", str(me, "schoolId"), "学校不存在");
            JsonObject s = new JsonObject();
            s.addProperty("id", str(school, "id"));
            s.addProperty("name", str(school, "name"));
            me.add("school", s);
        }
        if (grades) {
            me.addProperty("performance", performance(me));
        }
        return me;
    }

    /** The overall grade: the mean of the A-D subject grades, rounded to a letter. */
    private static String performance(JsonObject me) {
        int sum = 0;
        int n = 0;
        for (Map.Entry<String, JsonElement> e : me.entrySet()) {
            String grade = e.getKey().endsWith("Score") ? e.getValue().getAsString() : "";
            if (grade.length() == 1 && "DCBA".contains(grade)) {
                sum += "DCBA".indexOf(grade) + 1;
                n++;
            }
        }
        return n == 0 ? "" : String.valueOf("DCBA".charAt(Math.round((float) sum / n) - 1));
    }

    // ---------------------------------------------------------------- colleges, plans, majors

    private List<JsonObject> searchColleges(String q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : list("colleges")) {
            boolean hit = has(str(c, "name"), q) || has(str(c, "city"), q) || has(str(c, "address"), q);
            for (JsonObject p : filter("plans", "collegeId", str(c, "id"))) {
                hit |= has(str(find("majors", str(p, "majorId"), ""), "name"), q);
            }
            if (hit) {
                out.add(c);
            }
        }
        return out;
    }

    private JsonArray collegesWithMajor(String majorId) {
        JsonArray out = new JsonArray();
        for (JsonObject c : briefs(list("colleges"))) {
            if (!filter(filter("plans", "collegeId", str(c, "id")), "majorId", majorId).isEmpty()) {
                out.add(c);
            }
        }
        return out;
    }

    private List<JsonObject> briefs(List<JsonObject> colleges) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : colleges) {
            out.add(pick(c, "id", "name", "logo", "city", "address", "description"));
        }
        return out;
    }

    private JsonObject collegeDetail(String id) {
        JsonObject c = find("colleges", id, "学校不存在").deepCopy();
        c.remove("recommend");
        c.remove("years");
        int count = 0;
        JsonArray planList = new JsonArray();
        for (JsonObject p : plans(id, null)) {
            count += p.get("enrollment").getAsInt();
            planList.add(p);
        }
        c.addProperty("planCount", String.valueOf(count));
        c.add("planList", planList);
        JsonArray articles = new JsonArray();
        for (JsonObject a : filter(filter("articles", "kind", "brochure"), "collegeId", id)) {
            articles.add(pick(a, "id", "title", "updateTime"));
        }
        c.add("articleList", articles);
        return c;
    }

    private List<JsonObject> plans(String collegeId, String degree) {
        JsonObject college = find("colleges", collegeId, "学校不存在");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : filter(filter("plans", "collegeId", collegeId), "degree", degree)) {
            JsonObject plan = p.deepCopy();
            plan.addProperty("collegeName", str(college, "name"));
            plan.addProperty("years", str(college, "years"));
            plan.addProperty("majorName", str(find("majors", str(p, "majorId"), ""), "name"));
            out.add(plan);
        }
        return out;
    }

    private JsonObject tree() {
        List<JsonObject> roots = new ArrayList<>();
        for (JsonObject root : list("classifications")) {
            JsonObject node = pick(root, "id", "name");
            JsonArray children = new JsonArray();
            for (JsonElement e : root.getAsJsonArray("children")) {
                JsonObject child = pick(e.getAsJsonObject(), "id", "name");
                JsonArray majors = new JsonArray();
                for (JsonObject m : filter("majors", "parentId", str(child, "id"))) {
                    majors.add(pick(m, "id", "name"));
                }
                child.add("children", majors);
                children.add(child);
            }
            node.add("children", children);
            roots.add(node);
        }
        return page(roots, 0);
    }

    private JsonObject majorDetail(String id) {
        JsonObject m = find("majors", id, "专业不存在").deepCopy();
        String parentId = str(m, "parentId");
        for (JsonObject root : list("classifications")) {
            for (JsonElement e : root.getAsJsonArray("children")) {
                if (parentId.equals(str(e.getAsJsonObject(), "id"))) {
                    m.add("firstClassification", pick(root, "id", "name"));
                    m.add("secondClassification", e);
                }
            }
        }
        m.remove("types");
        m.remove("parentId");
        return m;
    }

    private List<JsonObject> idNames(List<JsonObject> items) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            out.add(pick(o, "id", "name"));
        }
        return out;
    }

    // ---------------------------------------------------------------- articles

    private List<JsonObject> articleBriefs(List<JsonObject> articles) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : articles) {
            out.add(pick(a, "id", "title", "updateTime", "poster"));
        }
        return out;
    }

    private static String articlePage(JsonObject a) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + html(str(a, "title")) + "</title></head><body><h2>" + html(str(a, "title")) + "</h2><p>"
                + html(str(a, "updateTime")) + "</p><p>" + html(str(a, "content")) + "</p></body></html>";
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- tests and report

    private JsonObject submit(JsonObject me, JsonObject in, String field, String questions, Map<String, String> store, String flag) {
        String answer = in == null ? null : str(in, field);
        Report.count(list(questions), answer);
        store.put(str(me, "id"), answer);
        me.addProperty(flag, true);
        JsonObject out = report(me, false);
        out.addProperty("answer", answers.get(str(me, "id")));
        out.addProperty("hobbyAnswer", hobbyAnswers.get(str(me, "id")));
        return out;
    }

    private JsonObject report(JsonObject me) {
        if (!answers.containsKey(str(me, "id")) || !hobbyAnswers.containsKey(str(me, "id"))) {
            throw new Failure(200, StatusCode.NO_DATA, "请先完成性格测评和兴趣测评");
        }
        return report(me, true);
    }

    private JsonObject report(JsonObject me, boolean recommend) {
        JsonObject out = new Report(this, answers.get(str(me, "id")), hobbyAnswers.get(str(me, "id"))).build(str(me, "degree"), recommend);
        out.add("student", me);
        return out;
    }

    // ---------------------------------------------------------------- trainings and billing

    private List<JsonObject> myTrainings(JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : filter(filter("orders", "userId", str(me, "id")), "kind", "training")) {
            JsonObject item = pick(o, "orderNo", "status", "createTime");
            item.add("training", find("trainings", str(o, "trainingId"), "培训不存在"));
            out.add(0, item);
        }
        return out;
    }

    /** Reuses the order named, or this user's unpaid order for the training, else makes one. */
    private JsonObject payTraining(JsonObject me, JsonObject in) {
        String trainingId = in == null ? null : str(in, "trainingId");
        JsonObject training = find("trainings", trainingId, "培训不存在");
        for (JsonObject o : filter(filter("orders", "userId", str(me, "id")), "kind", "training")) {
            if (str(o, "orderNo").equals(str(in, "orderNo")) || (trainingId.equals(str(o, "trainingId")) && "待支付".equals(str(o, "status")))) {
                return prepay(o);
            }
        }
        JsonObject o = newOrder(me, "training", training.get("originFee").getAsString());
        o.addProperty("trainingId", trainingId);
        return prepay(o);
    }

    private JsonObject payVip(JsonObject me, JsonObject in) {
        String amount = in == null ? null : str(in, "amount");
        if (amount == null || amount.isEmpty()) {
            throw fail("缺少金额");
        }
        return prepay(newOrder(me, "vip", amount));
    }

    private JsonObject newOrder(JsonObject me, String kind, String amount) {
        Date now = new Date();
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", String.format("%tY%<tm%<td%<tH%<tM%<tS%04d", now, orders.size() + 1));
        o.addProperty("userId", str(me, "id"));
        o.addProperty("kind", kind);
        o.addProperty("amount", amount);
        o.addProperty("status", "待支付");
        o.addProperty("createTime", String.format("%tF %<tT", now));
        orders.add(o);
        return o;
    }

    /** WeChat prepay fields for an order; the order itself stays unpaid. */
    private JsonObject prepay(JsonObject order) {
        JsonObject p = new JsonObject();
        p.addProperty("appid", "YOUR_WX_APP_ID");
        p.addProperty("noncestr", Long.toHexString(random.nextLong()));
        p.addProperty("package", "Sign=WXPay");
        p.addProperty("partnerid", "1900000109");
        p.addProperty("prepayid", "wx" + str(order, "orderNo"));
        p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder signed = new StringBuilder();
        for (String key : new String[]{"appid", "noncestr", "package", "partnerid", "prepayid", "timestamp"}) {
            signed.append(key).append('=').append(str(p, key)).append('&');
        }
        // The sign follows WeChat Pay's MD5 scheme (the keys in alphabetical order joined as
        // key=value&, then key=..., upper-case hex), but the app id, partner id and key are fixed
        // values here rather than a merchant's own, so the WeChat client would not accept these
        // prepay fields for a real payment.
        p.addProperty("sign", md5(signed.append("key=apistub").toString()));
        p.addProperty("orderNo", str(order, "orderNo"));
        return p;
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- feedback and uploads

    private JsonElement saveFeedback(JsonObject me, JsonObject in) {
        if (in == null || str(in, "content") == null || str(in, "content").trim().isEmpty()) {
            throw fail("请输入反馈信息");
        }
        JsonObject f = in.deepCopy();
        f.addProperty("id", String.valueOf(feedback.size() + 1));
        f.addProperty("userId", str(me, "id"));
        f.addProperty("createTime", String.format("%tF %<tT", new Date()));
        feedback.add(f);
        return f.get("id");
    }

    /** Keeps each file part of a multipart body and returns its name and stored path. */
    private JsonArray upload(Request r) {
        int at = r.contentType.indexOf("boundary=");
        if (!r.contentType.startsWith("multipart/form-data") || at < 0) {
            throw fail("请使用 multipart/form-data 上传");
        }
        String boundary = "--" + r.contentType.substring(at + 9).replace("\"", "");
        JsonArray files = new JsonArray();
        for (String part : new String(r.body, ISO_8859_1).split(Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(end < 0 ? "" : part.substring(0, end));
            if (!m.find()) {
                continue;
            }
            String name = new String(m.group(1).getBytes(ISO_8859_1), UTF_8);
            String path = "/upload/" + (uploads.size() + 1) + "-" + name.replaceAll("[^\\w.-]", "_");
            uploads.put(path, part.substring(end + 4, part.length() - 2).getBytes(ISO_8859_1));
            JsonObject f = new JsonObject();
            f.addProperty("name", name);
            f.addProperty("path", path);
            f.addProperty("url", path);
            files.add(f);
        }
        if (files.size() == 0) {
            throw fail("没有收到文件");
        }
        return files;
    }

    // ---------------------------------------------------------------- helpers over the data

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        if (key.equals("orders")) {
            out.addAll(orders);
        } else {
            for (JsonElement e : data.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    List<JsonObject> filter(String key, String field, String value) {
        return filter(list(key), field, value);
    }

    /** The items whose field equals value; all of them when value is null or empty. */
    static List<JsonObject> filter(List<JsonObject> items, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            if (value == null || value.isEmpty() || value.equals(str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    private static List<JsonObject> search(List<JsonObject> items, String q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) {
            if (has(str(o, "name"), q)) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject find(String key, String id, String missing) {
        for (JsonObject o : list(key)) {
            if (str(o, "id").equals(id)) {
                return o;
            }
        }
        throw fail(missing);
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static boolean has(String text, String q) {
        return q == null || q.isEmpty() || (text != null && text.contains(q));
    }

    private static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (o.has(f)) {
                out.add(f, o.get(f));
            }
        }
        return out;
    }

    static JsonObject page(List<JsonObject> items, int page) {
        int from = Math.max(page, 0) * PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(from + PAGE_SIZE, items.size()); i++) {
            list.add(items.get(i));
        }
        JsonObject p = new JsonObject();
        p.add("dataList", list);
        p.addProperty("noMore", from + PAGE_SIZE >= items.size());
        return p;
    }

    static Failure fail(String message) {
        return new Failure(200, 400, message);
    }
}
