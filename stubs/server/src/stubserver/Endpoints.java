// The server stand-in's endpoints (accounts, files, articles, messages, organisations, party work, volunteers); classes and exams are in SchoolEndpoints.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import stubserver.StubServer.Fail;

/**
 * Serves the app's requests from records in a shared Store: register() makes one instance whose
 * grouped methods bind paths on the StubServer to handlers, then passes on to SchoolEndpoints.
 * Each handler takes values from its request's query, path or body, reads and edits those records,
 * and returns a result or throws Fail. Some reads also write, raising the browse counts of
 * articles and activities. Helpers build shown forms of records: overdue tasks, activity status
 * and sign-up counts, and nested town and organisation trees. time() turns stored date texts into
 * milliseconds, and missing or unreadable ones into Long.MAX_VALUE.
 */
class Endpoints {
    private final StubServer s;
    private final Store db;
    private final Random random = new Random();

    private Endpoints(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    static void register(StubServer s) {
        Endpoints e = new Endpoints(s);
        e.accounts();
        e.files();
        e.content();
        e.organisations();
        e.partyWork();
        e.volunteers();
        new SchoolEndpoints(s).register();
    }

    // ---- accounts -------------------------------------------------------------------------

    private void accounts() {
        s.get("login/appLogin", r -> {
            JSONObject u = userByPhone(r.q("phone"));
            if (u == null) {
                throw new Fail("该手机号尚未注册");
            }
            if (!Store.md5(r.q("password")).equalsIgnoreCase(u.getString("password"))) {
                throw new Fail("密码错误，请重新输入");
            }
            JSONObject answer = Store.without(u, "password");
            answer.put("token", db.login(u));
            return answer;
        });
        s.get("djVercode/save", r -> {
            String phone = r.q("mobile");
            if (!phone.matches("1\\d{10}")) {
                throw new Fail("手机号码格式不正确");
            }
            boolean registering = "zc".equals(r.q("sendType")) || "0".equals(r.q("sendType"));
            if (registering && userByPhone(phone) != null) {
                throw new Fail("该手机号已注册");
            }
            if (!registering && userByPhone(phone) == null) {
                throw new Fail("该手机号尚未注册");
            }
            JSONObject code = new JSONObject(true);
            code.put("phone", phone);
            code.put("code", String.format("%06d", random.nextInt(1000000)));
            code.put("sendType", r.q("sendType"));
            code.put("time", System.currentTimeMillis());
            db.all("codes").removeIf(c -> phone.equals(c.getString("phone")));
            db.insert("codes", code);
            System.out.println("[stub sms] " + phone + " code " + code.getString("code"));
            return null;
        });
        s.post("login/websitRegister", r -> {
            JSONObject vo = r.body();
            String phone = vo.getString("phone");
            if (userByPhone(phone) != null) {
                throw new Fail("该手机号已注册");
            }
            useCode(phone, vo.getString("code"));
            if (Store.empty(vo.get("name")) || Store.empty(vo.get("password"))) {
                throw new Fail("姓名和密码不能为空");
            }
            JSONObject u = new JSONObject(true);
            u.put("account", phone);
            u.put("mainmobile", phone);
            u.put("name", vo.getString("name"));
            u.put("password", Store.md5(vo.getString("password")));
            u.put("accountType", Store.dict("TOURIST", "游客"));
            u.put("photo", "");
            return db.insert("users", u).getString("id");
        });
        s.get("login/updatePwdByCode", r -> {
            JSONObject u = userByPhone(r.q("phone"));
            if (u == null) {
                throw new Fail("该手机号尚未注册");
            }
            useCode(r.q("phone"), r.q("code"));
            if (r.q("password").isEmpty()) {
                throw new Fail("密码不能为空");
            }
            u.put("password", Store.md5(r.q("password")));
            return u.getString("id");
        });
        s.post("emp/updatePassword", r -> {
            JSONObject u = r.user();
            JSONObject vo = r.body();
            if (!String.valueOf(vo.getString("oldPassword")).equalsIgnoreCase(u.getString("password"))) {
                throw new Fail("原密码不正确");
            }
            if (Store.empty(vo.get("newPassword"))) {
                throw new Fail("新密码不能为空");
            }
            u.put("password", vo.getString("newPassword").toLowerCase());
            return u.getString("id");
        });
        s.get("emp/updatePhoto", r -> {
            JSONObject u = r.user();
            u.put("photo", r.q("filePath"));
            return u.getString("photo");
        });
        s.get("emp/updateName", r -> {
            JSONObject u = r.user();
            if (r.q("name").trim().isEmpty()) {
                throw new Fail("姓名不能为空");
            }
            u.put("name", r.q("name").trim());
            return u.getString("name");
        });
        s.get("clientVersion/getLatest", r -> db.all("versions").stream()
                .max(Comparator.comparingInt(v -> v.getIntValue("verNumber"))).orElse(null));
        s.get("partyTask/getMyWorkCount", r -> {
            JSONObject u = r.user();
            String id = u.getString("id");
            JSONObject c = new JSONObject(true);
            c.put("noticeCount", db.where("notices", "userId", id).size());
            c.put("gralCount", db.where("points", "userId", id).stream()
                    .mapToInt(p -> p.getIntValue("integralTotal")).sum());
            c.put("taskCount", db.where("tasks", t -> id.equals(t.getString("receiveUserId"))
                    && !"YWC".equals(Store.key(taskView(t).get("state")))).size());
            c.put("examCount", db.where("examSigns", x -> id.equals(x.getString("userId"))
                    && db.where("examResults", res -> res.getString("examinationId").equals(x.getString("examinationId"))
                    && id.equals(res.getString("userId"))).isEmpty()).size());
            return c;
        });
    }

    private static String html(String text) {
        return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private JSONObject userByPhone(String phone) {
        if (phone == null || phone.isEmpty()) {
            return null;
        }
        JSONObject u = db.first("users", "account", phone);
        return u != null ? u : db.first("users", "mainmobile", phone);
    }

    /** Checks the last code sent to the phone (valid 10 minutes, used once). */
    private void useCode(String phone, String code) {
        JSONObject sent = db.first("codes", "phone", phone);
        if (sent == null || !sent.getString("code").equals(code)) {
            throw new Fail("验证码不正确");
        }
        db.all("codes").remove(sent);
        if (System.currentTimeMillis() - sent.getLongValue("time") > 10 * 60 * 1000) {
            throw new Fail("验证码已过期，请重新获取");
        }
    }

    // ---- files ----------------------------------------------------------------------------

    /** The file kept under the address whose last part is the name. */
    private JSONObject fileAt(String name) {
        return db.first("files", "url", db.base + "/files/" + name);
    }

    private void files() {
        s.post("attachment/upload", r -> {
            Object[] part = r.filePart();
            String name = (String) part[0];
            JSONObject f = new JSONObject(true);
            f.put("bizId", r.q("bizId"));
            f.put("bizType", r.q("bizType"));
            f.put("fileName", name);
            f.put("submittedFileName", name);
            String type = (String) part[1];
            f.put("contentType", type.startsWith("application/octet-stream") && URLConnection.guessContentTypeFromName(name) != null
                    ? URLConnection.guessContentTypeFromName(name) : type);
            f.put("ext", name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "");
            db.insert("files", f);
            // a file server's address ends in the file's own extension, by which the app tells pictures from files
            f.put("url", db.base + "/files/" + f.getString("id") + (f.getString("ext").isEmpty() ? "" : "." + f.getString("ext")));
            f.put("filePath", f.getString("url"));
            db.blobs.put(f.getString("id"), (byte[]) part[2]);
            return f;
        });
        s.get("files/{id}", r -> {
            JSONObject f = fileAt(r.pathVar);
            if (f == null) {
                return new StubServer.Raw(404, "text/plain", "no such file".getBytes());
            }
            String type = f.getString("contentType");
            return new StubServer.Raw(200, type == null ? "application/octet-stream" : type, db.blobs.get(f.getString("id")));
        });
        s.get("file-view/onlinePreview", r -> {
            String url = r.q("url");
            JSONObject f = fileAt(url.substring(url.lastIndexOf('/') + 1));
            if (f == null) {
                return new StubServer.Raw(404, "text/html;charset=UTF-8", "<p>文件不存在</p>".getBytes(StandardCharsets.UTF_8));
            }
            String page = "<html><body><h3>" + html(f.getString("fileName")) + "</h3><iframe src=\"" + html(url)
                    + "\" style=\"width:100%;height:90vh;border:0\"></iframe></body></html>";
            return new StubServer.Raw(200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
        });
        s.get("api/authority/attachment", r -> {
            List<String> ids = r.qs("bizIds");
            List<String> types = r.qs("bizTypes");
            return db.where("files", f -> (ids.isEmpty() || ids.contains(f.getString("bizId")))
                    && (types.isEmpty() || types.contains(f.getString("bizType"))));
        });
        s.delete("attachment", r -> {
            List<String> ids = r.qs("ids");
            boolean removed = db.all("files").removeIf(f -> ids.contains(f.getString("id")));
            ids.forEach(db.blobs::remove);
            if (!removed) {
                throw new Fail("文件不存在");
            }
            return true;
        });
    }

    // ---- articles, messages, points, guides, leaders, courses ------------------------------

    private void content() {
        StubServer.Handler articles = r -> Store.page(Store.filter(db.all("articles"), r.pageData()), r.body());
        s.post("post/getMoreNewsList", articles);
        s.post("biz/post/appNewsMore", articles);
        s.get("post/getWzPostDetailById", r -> {
            JSONObject a = db.need("articles", r.q("id"));
            a.put("browseTimes", a.getIntValue("browseTimes") + 1);
            return a;
        });
        s.post("notice/pageAppNoticeList", r -> Store.page(Store.filter(
                db.where("notices", n -> !"ORG_LIFE".equals(Store.key(n.get("noticeType")))), r.pageData()), r.body()));
        s.post("notice/pageMyNoticeList", r -> Store.page(Store.filter(
                db.where("notices", "userId", r.user().getString("id")), r.pageData()), r.body()));
        s.post("notice/pageAppOrgLifeNoticeList", r -> Store.page(Store.filter(
                db.where("notices", "noticeType", "ORG_LIFE"), r.pageData()), r.body()));
        s.post("integralDetailed/pageIntegralDetailedList", r -> Store.page(
                db.where("points", "userId", r.user().getString("id")), r.body()));
        s.get("bussGuide/pageBusNodeList", r -> db.all("bizGuides"));
        s.get("leaderInfo/getLeaderList", r -> db.where("leaders", "busType", r.q("busType")));

        s.post("learningMaterialsManagement/getWLearningList", r -> Store.page(
                Store.filter(db.all("materials"), r.pageData()), r.body()));
        s.get("coursewareManagement/getWzCoursewareListByLmmId", r -> {
            JSONObject u = r.userOrNull();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : db.where("coursewares", "lmmId", r.q("LmmId"))) {
                JSONObject v = Store.without(c);
                JSONObject rec = u == null ? null : studyRecord(u, c.getString("id"));
                v.put("start", rec != null);
                v.put("finish", rec != null && rec.getBooleanValue("finish"));
                out.add(v);
            }
            return out;
        });
        s.post("learningRecord/saveOrUpdate", r -> {
            JSONObject u = r.user();
            JSONObject vo = r.body();
            JSONObject c = db.need("coursewares", vo.getString("cmId"));
            JSONObject rec = studyRecord(u, c.getString("id"));
            if (rec == null) {
                rec = new JSONObject(true);
                rec.put("userId", u.getString("id"));
                rec.put("cmId", c.getString("id"));
                rec.put("learnId", c.getString("lmmId"));
                rec.put("learningDuration", 0L);
                rec.put("finish", false);
                db.insert("studyRecords", rec);
            }
            rec.put("learningDuration", Math.max(rec.getLongValue("learningDuration"), vo.getLongValue("learningDuration")));
            if (vo.getBooleanValue("state")) {
                rec.put("finish", true);
            }
            rec.put("updateTime", Store.now());
            return rec;
        });
        s.post("learningRecord/pageAppMyRecord", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject rec : db.where("studyRecords", "userId", r.user().getString("id"))) {
                JSONObject m = db.byId("materials", rec.getString("learnId"));
                JSONObject c = db.byId("coursewares", rec.getString("cmId"));
                JSONObject v = Store.without(rec);
                v.put("learningDuration", String.valueOf(rec.getLongValue("learningDuration")));
                v.put("mmName", c == null ? "" : c.getString("name"));
                if (m != null) {
                    v.put("imgUrl", m.get("imgUrl"));
                    v.put("integral", m.get("integral"));
                    v.put("learningInfo", m.get("learningInfo"));
                }
                out.add(v);
            }
            return Store.page(out, r.body());
        });
        s.get("learningRecord/getClassHours", r -> {
            long seconds = db.where("studyRecords", "userId", r.user().getString("id")).stream()
                    .mapToLong(rec -> rec.getLongValue("learningDuration")).sum();
            return String.format("%.1f", seconds / 3600.0);
        });

        s.post("suggestions", r -> {
            JSONObject vo = r.body();
            if (Store.empty(vo.get("suggestions"))) {
                throw new Fail("请填写意见建议");
            }
            JSONObject u = r.userOrNull();
            vo.put("userId", u == null ? null : u.getString("id"));
            return db.insert("suggestions", vo);
        });
        s.post("report/save", r -> {
            JSONObject vo = r.body();
            if (Store.empty(vo.get("mainQuestion"))) {
                throw new Fail("请填写举报的主要问题");
            }
            vo.put("code", "JB" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                    + String.format("%04d", db.all("reports").size() + 1));
            vo.put("isReply", false);
            vo.put("rptType", Store.empty(vo.get("infoName")) ? "匿名" : "实名");
            db.insert("reports", vo);
            JSONObject answer = new JSONObject(true);
            answer.put("code", vo.getString("code"));
            return answer;
        });
        s.post("report/getReplyByCode", r -> {
            JSONObject rep = db.first("reports", "code", r.q("code"));
            if (rep == null) {
                throw new Fail("没有查到该编号的举报");
            }
            return rep;
        });
    }

    private JSONObject studyRecord(JSONObject u, String cmId) {
        return db.where("studyRecords", "userId", u.getString("id")).stream()
                .filter(rec -> cmId.equals(rec.getString("cmId"))).findFirst().orElse(null);
    }

    // ---- organisations, towns, members, party development ----------------------------------

    private void organisations() {
        s.get("township/getTownMapList", r -> Store.filter(db.all("towns"), named(r.q("name"))));
        s.get("township/getWzTownList", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject t : db.where("towns", t -> Store.empty(t.get("parentId")))) {
                JSONObject tree = townTree(t);
                if (r.q("name").isEmpty() || containsName(tree, r.q("name"))) {
                    out.add(tree);
                }
            }
            return out;
        });
        s.post("township/updateTownLocation", r -> {
            r.user();
            JSONObject vo = r.body();
            JSONObject t = db.need("towns", vo.getString("id"));
            t.put("lat", vo.getDouble("lat"));
            t.put("lng", vo.getDouble("lng"));
            if (!Store.empty(vo.get("address"))) {
                t.put("address", vo.getString("address"));
            }
            return t.getString("id");
        });
        s.post("partyOrg/getGroupOrglist", r -> {
            String parentId = r.pageData().getString("parentId");
            JSONObject root = db.byId("orgs", parentId);
            List<JSONObject> out = new ArrayList<>();
            if (root != null) {
                out.add(orgTree(root));
            } else {
                db.where("orgs", "parentId", parentId).forEach(o -> out.add(orgTree(o)));
            }
            return out;
        });
        s.post("partyMember/page", r -> Store.page(Store.filter(db.all("partyMembers"), r.pageData()), r.body()));
        s.post("department/pageBySelect", r -> Store.page(Store.filter(db.all("depts"), r.pageData()), r.body()));
        s.get("emp/getUserList", r -> db.where("emps", "maindeptid", r.q("maindeptid")));
        s.post("partyDevelop/detail", r -> {
            Map<String, List<JSONObject>> groups = new LinkedHashMap<>();
            db.all("partyDevSteps").stream().sorted(Comparator.comparingInt(p -> p.getIntValue("sortvalue")))
                    .forEach(p -> groups.computeIfAbsent(p.getString("progressStage"), k -> new ArrayList<>()).add(p));
            return groups;
        });
        s.post("dyfzFile/page", r -> Store.page(Store.filter(db.all("devFiles"), r.pageData()), r.body()));
    }

    private static JSONObject named(String name) {
        JSONObject q = new JSONObject();
        q.put("name", name);
        return q;
    }

    private JSONObject townTree(JSONObject t) {
        JSONObject v = Store.without(t);
        List<JSONObject> children = new ArrayList<>();
        db.where("towns", "parentId", t.getString("id")).forEach(c -> children.add(townTree(c)));
        v.put("children", children);
        return v;
    }

    private static boolean containsName(JSONObject tree, String name) {
        if (tree.getString("name").contains(name)) {
            return true;
        }
        for (Object c : tree.getJSONArray("children") == null ? new JSONArray() : tree.getJSONArray("children")) {
            if (containsName((JSONObject) c, name)) {
                return true;
            }
        }
        return false;
    }

    private JSONObject orgTree(JSONObject o) {
        JSONObject v = Store.without(o);
        List<JSONObject> children = new ArrayList<>();
        db.where("orgs", "parentId", o.getString("id")).forEach(c -> children.add(orgTree(c)));
        v.put("children", children);
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject m : db.where("partyMembers", "orgId", o.getString("id"))) {
            JSONObject u = new JSONObject(true);
            u.put("userName", m.getString("name"));
            u.put("phone", m.getString("phone"));
            users.add(u);
        }
        v.put("userList", users);
        return v;
    }

    // ---- party life, tasks, votes, surveys, photo reports -----------------------------------

    private void partyWork() {
        s.post("orgLife/pageAppOrgLifeList", r -> {
            JSONObject u = r.userOrNull();
            JSONObject rights = new JSONObject();
            rights.put("isAdmin", u != null && "PARTY_ADMIN".equals(Store.key(u.get("accountType"))));
            return new StubServer.WithExtra(Store.page(Store.filter(db.all("partyLives"), r.pageData()), r.body()), rights.toJSONString());
        });
        s.get("orgLife/get", r -> db.need("partyLives", r.q("id")));
        s.post("orgLife/insertOrgLife", r -> {
            JSONObject u = r.user();
            if (!"PARTY_ADMIN".equals(Store.key(u.get("accountType")))) {
                throw new Fail("只有党组织管理员可以发布组织生活");
            }
            JSONObject vo = r.body();
            if (Store.empty(vo.get("name")) || Store.empty(vo.get("lifeType"))) {
                throw new Fail("请填写会议名称和类型");
            }
            vo.put("orgName", u.getString("orgName"));
            JSONArray files = vo.getJSONArray("fileList");
            for (Object f : files == null ? new JSONArray() : files) {
                ((JSONObject) f).putIfAbsent("filePath", ((JSONObject) f).getString("url"));
            }
            vo.put("showList", vo.remove("fileList"));
            vo.put("createUser", u.getString("id"));
            return db.insert("partyLives", vo);
        });

        s.post("partyTask/pageOnlineTaskList", r -> {
            String id = r.user().getString("id");
            String who = "send".equals(r.pageData().getString("seachflag")) ? "pushUserId" : "receiveUserId";
            return Store.page(views(db.where("tasks", t -> t.getBooleanValue("online") && id.equals(t.getString(who)))), r.body());
        });
        s.post("partyTask/pageMyTaskList", r -> {
            String id = r.user().getString("id");
            String flag = String.valueOf(r.pageData().getString("seachflag"));
            List<JSONObject> mine = views(db.where("tasks", t -> !t.getBooleanValue("online") && id.equals(t.getString("receiveUserId"))));
            mine.removeIf(t -> !"all".equals(flag) && !flag.equalsIgnoreCase(Store.key(t.get("state"))));
            return Store.page(mine, r.body());
        });
        s.get("partyTask/{id}", r -> {
            JSONObject d = new JSONObject(true);
            d.put("taskVO", taskView(db.need("tasks", r.pathVar)));
            d.put("flowList", db.where("taskFlows", "taskId", r.pathVar));
            return d;
        });
        s.get("partyTaskFlow/{id}", r -> db.need("taskFlows", r.pathVar));
        s.post("partyTaskFlow", r -> {
            JSONObject u = r.user();
            JSONObject flow = r.body();
            JSONObject t = db.need("tasks", flow.getString("taskId"));
            if (!u.getString("id").equals(t.getString("receiveUserId"))) {
                throw new Fail("只有任务接收人可以上报进度");
            }
            if (Store.empty(flow.get("description"))) {
                throw new Fail("请填写进度说明");
            }
            flow.put("userName", u.getString("name"));
            db.insert("taskFlows", flow);
            t.put("state", Store.dict("SHZ", "审核中"));
            return flow;
        });
        s.post("partyTask/saveAudit", r -> {
            JSONObject u = r.user();
            JSONObject vo = r.body();
            JSONObject t = db.need("tasks", vo.getString("id"));
            if (!u.getString("id").equals(t.getString("pushUserId"))) {
                throw new Fail("只有任务发布人可以审核");
            }
            if (!"SHZ".equals(Store.key(t.get("state")))) {
                throw new Fail("该任务不在审核中");
            }
            String code = Store.key(vo.get("state"));
            t.put("state", Store.dict(code, "YWC".equals(code) ? "已完成" : "已退回"));
            t.put("backDesc", vo.getString("backDesc"));
            return t.getString("id");
        });

        s.post("voting/page", r -> Store.page(Store.filter(db.all("votings"), r.pageData()), r.body()));
        s.get("voting/details", r -> db.need("votings", r.q("id")));
        s.post("voting/insertVotingAnswer", r -> {
            JSONObject u = r.user();
            JSONObject vo = r.body();
            JSONObject v = db.need("votings", vo.getString("questionnaireId"));
            JSONArray picks = vo.getJSONArray("resultList");
            if (picks == null || picks.isEmpty()) {
                throw new Fail("请选择候选人");
            }
            if (!db.where("votingAnswers", a -> v.getString("id").equals(a.getString("votingId"))
                    && u.getString("id").equals(a.getString("userId"))).isEmpty()) {
                throw new Fail("您已经投过票了");
            }
            JSONObject answer = new JSONObject(true);
            answer.put("votingId", v.getString("id"));
            answer.put("userId", u.getString("id"));
            answer.put("resultList", picks);
            db.insert("votingAnswers", answer);
            return true;
        });
        s.post("questionnaire/availablePage", r -> Store.page(Store.filter(views(db.all("questionnaires"), "list"), r.pageData()), r.body()));
        s.get("questionnaire/get", r -> db.need("questionnaires", r.q("id")));
        s.post("questionnaire/insertAnswer", r -> {
            JSONObject u = r.user();
            JSONObject vo = r.body();
            JSONObject q = db.need("questionnaires", vo.getString("questionnaireId"));
            if (!db.where("questionnaireAnswers", a -> q.getString("id").equals(a.getString("questionnaireId"))
                    && u.getString("id").equals(a.getString("userId"))).isEmpty()) {
                throw new Fail("您已经提交过该问卷");
            }
            vo.put("userId", u.getString("id"));
            db.insert("questionnaireAnswers", vo);
            return true;
        });

        s.post("shotQuestion/save", r -> {
            JSONObject u = r.user();
            JSONObject vo = r.body();
            if (Store.empty(vo.get("questionDesc"))) {
                throw new Fail("请填写问题描述");
            }
            JSONObject shot = new JSONObject(true);
            shot.put("questionCode", "SSP" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
            shot.put("userId", u.getString("id"));
            shot.put("userName", u.getString("name"));
            shot.put("phone", u.getString("mainmobile"));
            for (String k : new String[]{"questionDesc", "questionAddress", "worryLevel", "lootDeptId",
                    "lootDeptName", "claimUser", "claimUserName", "questionFom", "longitude", "latitude"}) {
                shot.put(k, vo.get(k));
            }
            shot.put("status", Store.dict("ING", "待处理"));
            shot.put("fileList", tagFiles(vo.getJSONArray("fileList"), "SB", "上报"));
            return db.insert("shotQuestions", shot);
        });
        s.post("shotQuestion/pageAppMyShotList", r -> {
            String id = r.user().getString("id");
            String flag = r.pageData().getString("seachFlag");
            // 1: reported by me; 2: waiting for me to handle; 3: handled by me
            List<JSONObject> list = db.where("shotQuestions", q -> {
                boolean open = "ING".equals(Store.key(q.get("status")));
                return "1".equals(flag) ? id.equals(q.getString("userId"))
                        : id.equals(q.getString("claimUser")) && open == "2".equals(flag);
            });
            return Store.page(list, r.body());
        });
        s.get("shotQuestion/getById", r -> db.need("shotQuestions", r.q("id")));
        s.post("shotQuestion/updateTask", r -> {
            JSONObject u = r.user();
            JSONObject vo = r.body();
            JSONObject q = db.need("shotQuestions", vo.getString("id"));
            if (!u.getString("id").equals(q.getString("claimUser"))) {
                throw new Fail("只有认领人可以处理该问题");
            }
            if (!"ING".equals(Store.key(q.get("status")))) {
                throw new Fail("该问题已处理");
            }
            q.put("status", Store.dict("END", "已处理"));
            q.put("summary", vo.getString("doneDesc"));
            q.put("doneTime", Store.now());
            q.getJSONArray("fileList").addAll(tagFiles(vo.getJSONArray("fileList"), "CL", "处理"));
            return true;
        });
    }

    private static JSONArray tagFiles(JSONArray files, String code, String desc) {
        JSONArray out = new JSONArray();
        for (Object o : files == null ? new JSONArray() : files) {
            JSONObject f = (JSONObject) o;
            if (Store.empty(f.get("scourceType")) || Store.key(f.get("scourceType")).trim().isEmpty()) {
                f.put("scourceType", Store.dict(code, desc));
            } else {
                f.put("scourceType", Store.dict(Store.key(f.get("scourceType")).trim(), desc));
            }
            out.add(f);
        }
        return out;
    }

    /** A task as shown: an unfinished task past its end time counts as overdue (YYQ). */
    private JSONObject taskView(JSONObject t) {
        JSONObject v = Store.without(t);
        if ("JXZ".equals(Store.key(t.get("state"))) && time(t.getString("endTime")) < System.currentTimeMillis()) {
            v.put("state", Store.dict("YYQ", "已逾期"));
        }
        return v;
    }

    private List<JSONObject> views(List<JSONObject> tasks) {
        List<JSONObject> out = new ArrayList<>();
        tasks.forEach(t -> out.add(taskView(t)));
        return out;
    }

    private static List<JSONObject> views(List<JSONObject> list, String... without) {
        List<JSONObject> out = new ArrayList<>();
        list.forEach(o -> out.add(Store.without(o, without)));
        return out;
    }

    // ---- volunteers -------------------------------------------------------------------------

    private void volunteers() {
        s.post("volunteerActivity/page", r -> Store.page(Store.filter(activities(db.all("activities"), r.userOrNull()),
                r.pageData(), "currDateTime", "startTime", "endTime"), r.body()));
        s.post("volunteerActivity/myPage", r -> {
            JSONObject u = r.user();
            List<JSONObject> mine = db.where("activities", a -> enrolled(a, u) != null);
            return Store.page(Store.filter(activities(mine, u), r.pageData(), "currDateTime", "startTime", "endTime"), r.body());
        });
        s.get("volunteerActivity/{id}", r -> {
            JSONObject a = db.need("activities", r.pathVar);
            a.put("browseTimes", a.getIntValue("browseTimes") + 1);
            return activities(List.of(a), r.userOrNull()).get(0);
        });
        s.get("volunteerActivityConfig/getActiveTimeList", r -> db.where("activityTimes", "activityId", r.q("activityId")));
        s.post("volunteerActivityEnroll", r -> {
            JSONObject u = r.user();
            String requestId = r.body().getString("requestId");
            JSONObject a = db.where("activities", x -> request(x, requestId) != null).stream().findFirst()
                    .orElseThrow(() -> new Fail("没有这个岗位"));
            if (time(a.getString("endTime")) < System.currentTimeMillis()) {
                throw new Fail("活动已结束");
            }
            if (enrolled(a, u) != null) {
                throw new Fail("您已经报名了该活动");
            }
            JSONObject req = request(a, requestId);
            long taken = db.where("activityEnrolls", "requestId", requestId).size();
            if (taken >= req.getIntValue("quantum")) {
                throw new Fail("该岗位人数已满");
            }
            JSONObject e = new JSONObject(true);
            e.put("activityId", a.getString("id"));
            e.put("requestId", requestId);
            e.put("userId", u.getString("id"));
            e.put("userName", u.getString("name"));
            return db.insert("activityEnrolls", e);
        });
        s.post("volunteerActivitySign", r -> {
            JSONObject u = r.user();
            JSONObject vo = r.body();
            JSONObject a = db.need("activities", vo.getString("activityId"));
            if (enrolled(a, u) == null) {
                throw new Fail("您还没有报名该活动");
            }
            JSONObject slot = db.need("activityTimes", vo.getString("configId"));
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (!db.where("activitySigns", x -> u.getString("id").equals(x.getString("userId"))
                    && slot.getString("id").equals(x.getString("configId")) && today.equals(x.getString("serviceDate"))).isEmpty()) {
                throw new Fail("该时段已经签到");
            }
            vo.put("userId", u.getString("id"));
            vo.put("serviceDate", today);
            vo.put("serviceTime", hm(slot.getString("serviceStartTime")) + "-" + hm(slot.getString("serviceEndTime")));
            db.insert("activitySigns", vo);
            return true;
        });
        s.post("volunteerActivitySign/page", r -> {
            String id = r.user().getString("id");
            return Store.page(Store.filter(db.where("activitySigns", "userId", id), r.pageData()), r.body());
        });
        s.get("volunteerMember/getInfo", r -> {
            JSONObject u = r.user();
            JSONObject v = db.first("volunteers", "userId", u.getString("id"));
            if (v != null) {
                return v;
            }
            JSONObject blank = new JSONObject(true);
            blank.put("name", u.getString("name"));
            blank.put("phone", u.getString("mainmobile"));
            return blank;
        });
        s.post("volunteerOrg/pageAppOrgList", r -> Store.page(Store.filter(teams(db.all("volunteerOrgs"), r.userOrNull()),
                r.pageData()), r.body()));
        s.get("volunteerOrg/{id}", r -> teams(List.of(db.need("volunteerOrgs", r.pathVar)), r.userOrNull()).get(0));
        s.post("volunteerMember/page", r -> Store.page(Store.filter(db.all("volunteers"), r.pageData()), r.body()));
        s.post("volunteerMember", r -> {
            JSONObject u = r.user();
            JSONObject vo = r.body();
            db.need("volunteerOrgs", vo.getString("orgId"));
            if (!db.where("volunteers", v -> u.getString("id").equals(v.getString("userId"))
                    && vo.getString("orgId").equals(v.getString("orgId"))).isEmpty()) {
                throw new Fail("您已经是该团队的成员");
            }
            if (Store.empty(vo.get("name")) || Store.empty(vo.get("phone"))) {
                throw new Fail("请填写姓名和电话");
            }
            vo.put("userId", u.getString("id"));
            vo.putIfAbsent("duration", "0");
            vo.putIfAbsent("thisYearDuration", "0");
            vo.putIfAbsent("lastYearDuration", "0");
            db.insert("volunteers", vo);
            return true;
        });
        s.get("volunteerRanking", r -> byScore(db.all("streetRankings")));
        s.post("volunteerRanking/page", r -> Store.page(byScore(Store.filter(db.all("rankings"), r.pageData())), r.body()));
    }

    private static List<JSONObject> byScore(List<JSONObject> list) {
        List<JSONObject> out = new ArrayList<>(list);
        out.sort(Comparator.comparingInt((JSONObject o) -> o.getIntValue("score")).reversed());
        return out;
    }

    private JSONObject enrolled(JSONObject activity, JSONObject u) {
        return u == null ? null : db.where("activityEnrolls", "activityId", activity.getString("id")).stream()
                .filter(e -> u.getString("id").equals(e.getString("userId"))).findFirst().orElse(null);
    }

    private static JSONObject request(JSONObject activity, String requestId) {
        JSONArray list = activity.getJSONArray("requestDTOList");
        for (Object o : list == null ? new JSONArray() : list) {
            if (requestId != null && requestId.equals(((JSONObject) o).getString("id"))) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** Activities as shown: status from their dates, sign-up counts, and whether the user is in. */
    private List<JSONObject> activities(List<JSONObject> list, JSONObject u) {
        long now = System.currentTimeMillis();
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : list) {
            JSONObject v = JSONObject.parseObject(a.toJSONString());
            long start = time(a.getString("startTime"));
            long end = time(a.getString("endTime"));
            v.put("recStatus", now < start ? "未开始" : now <= end ? "进行中" : "已结束");
            v.put("finishFlag", now > end);
            v.put("inActivity", enrolled(a, u) != null);
            int total = 0;
            for (Object o : v.getJSONArray("requestDTOList")) {
                JSONObject req = (JSONObject) o;
                int n = db.where("activityEnrolls", "requestId", req.getString("id")).size();
                req.put("recNum", n);
                total += n;
            }
            v.put("recNum", String.valueOf(total));
            v.put("recProgress", total + "/" + v.getIntValue("perNum"));
            out.add(v);
        }
        return out;
    }

    private List<JSONObject> teams(List<JSONObject> list, JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject t : list) {
            JSONObject v = Store.without(t);
            List<JSONObject> members = db.where("volunteers", "orgId", t.getString("id"));
            v.put("memCount", members.size());
            v.put("actCount", db.where("activities", "orgId", t.getString("id")).size());
            v.put("inOrg", u != null && members.stream().anyMatch(m -> u.getString("id").equals(m.getString("userId"))));
            out.add(v);
        }
        return out;
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** A stored date text ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") as milliseconds; a missing date is far ahead. */
    static long time(String text) {
        if (text == null || text.isEmpty()) {
            return Long.MAX_VALUE;
        }
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(f).parse(text).getTime();
            } catch (ParseException ignored) {
                // next format
            }
        }
        return Long.MAX_VALUE;
    }

    private static String hm(String text) {
        return text != null && text.length() >= 16 ? text.substring(11, 16) : String.valueOf(text);
    }
}
