// The server stand-in's endpoints for classes (members, courses, attendance, evaluations) and exams (sign-up, papers, answers, scores).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import stubserver.StubServer.Fail;

class SchoolEndpoints {
    private final StubServer s;
    private final Store db;

    SchoolEndpoints(StubServer s) {
        this.s = s;
        this.db = s.store;
    }

    void register() {
        classes();
        courses();
        evaluations();
        exams();
    }

    // ---- classes and members ----------------------------------------------------------------

    private void classes() {
        s.get("schoolClasses/getJoinClassList", r -> classViews(db.all("classes"), r.user()));
        s.get("schoolClasses/getMyClassList", r -> {
            JSONObject u = r.user();
            return classViews(db.where("classes", c -> {
                JSONObject m = member(c.getString("id"), u);
                return m != null && "pass".equals(m.getString("state"));
            }), u);
        });
        s.get("schoolClasses/get", r -> classViews(List.of(db.need("classes", r.q("id"))), r.userOrNull()).get(0));
        s.post("schoolUser/updateJoinClass", r -> join(r.user(), r.body()));
        s.post("schoolUser/save", r -> join(r.user(), r.body()));
        s.post("schoolUser/page", r -> Store.page(Store.filter(
                db.where("classMembers", "state", "pass"), r.pageData()), r.body()));
        s.get("schoolUser/getAuditList", r -> {
            r.user();
            return db.where("classMembers", m -> r.q("classId").equals(m.getString("classId"))
                    && "audit".equals(m.getString("state")));
        });
        s.post("schoolUser/saveAudit", r -> {
            r.user();
            JSONObject vo = r.body();
            JSONObject m = db.need("classMembers", vo.getString("id"));
            if (!"audit".equals(m.getString("state"))) {
                throw new Fail("该申请已经审批过了");
            }
            if (!"pass".equals(vo.getString("state")) && !"back".equals(vo.getString("state"))) {
                throw new Fail("请选择审批结果");
            }
            m.put("state", vo.getString("state"));
            m.put("remark", vo.getString("remark"));
            return m.getString("id");
        });
    }

    private JSONObject member(String classId, JSONObject u) {
        return u == null ? null : db.where("classMembers", "classId", classId).stream()
                .filter(m -> u.getString("id").equals(m.getString("userId"))).findFirst().orElse(null);
    }

    private JSONObject passedMember(String classId, JSONObject u) {
        JSONObject m = member(classId, u);
        if (m == null || !"pass".equals(m.getString("state"))) {
            throw new Fail("您还不是该班级的学员");
        }
        return m;
    }

    /** Classes as shown to the user: the member count and the user's own state in each. */
    private List<JSONObject> classViews(List<JSONObject> list, JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : list) {
            JSONObject v = Store.without(c);
            v.put("userCount", db.where("classMembers", m -> c.getString("id").equals(m.getString("classId"))
                    && "pass".equals(m.getString("state"))).size());
            JSONObject m = member(c.getString("id"), u);
            v.put("state", m == null ? "noJoin" : m.getString("state"));
            out.add(v);
        }
        return out;
    }

    /** Joins the user to a class (a rejected request is sent again); classes take members without review. */
    private String join(JSONObject u, JSONObject vo) {
        JSONObject c = db.need("classes", vo.getString("classId"));
        if (Store.empty(vo.get("userName")) || Store.empty(vo.get("userPhone"))) {
            throw new Fail("请填写姓名和电话");
        }
        JSONObject m = member(c.getString("id"), u);
        if (m != null && "pass".equals(m.getString("state"))) {
            throw new Fail("您已经加入了该班级");
        }
        if (m == null) {
            m = new JSONObject(true);
            m.put("classId", c.getString("id"));
            m.put("userId", u.getString("id"));
            db.insert("classMembers", m);
        }
        for (String k : new String[]{"userName", "userPhone", "unitName", "sex", "userType"}) {
            if (vo.containsKey(k)) {
                m.put(k, vo.get(k));
            }
        }
        m.put("state", "pass");
        return m.getString("id");
    }

    // ---- courses, teachers, attendance -------------------------------------------------------

    private void courses() {
        s.post("schoolCourse/pageList", r -> {
            JSONObject q = r.pageData();
            String day = q.getString("courseDate");
            List<JSONObject> list = Store.filter(db.all("courses"), q, "courseDate");
            list.removeIf(c -> !Store.empty(day) && !c.getString("startTime").startsWith(day));
            return Store.page(list, r.body());
        });
        s.get("schoolCourse/getCourseList", r -> {
            JSONObject u = r.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : db.where("courses", "classId", r.q("classId"))) {
                JSONObject v = Store.without(c);
                v.put("schId", c.getString("id"));
                JSONObject signed = attendances(u, c.getString("classId")).stream()
                        .filter(a -> c.getString("id").equals(a.getString("courseId"))).findFirst().orElse(null);
                if (signed != null) {
                    JSONObject attence = new JSONObject();
                    attence.put("createTime", signed.getString("createTime"));
                    v.put("attence", attence);
                }
                v.put("hasSelected", false);
                out.add(v);
            }
            return out;
        });
        s.get("schoolTeacher/getCourseTeacherList", r -> {
            JSONObject u = r.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : db.where("courses", "classId", r.q("classId"))) {
                JSONObject t = new JSONObject(true);
                t.put("id", c.getString("id"));
                t.put("userName", c.getString("teacherName"));
                t.put("classId", c.getString("classId"));
                t.put("courseId", c.getString("id"));
                t.put("courseName", c.getString("courseName"));
                t.put("startTime", c.getString("startTime"));
                t.put("endTime", c.getString("endTime"));
                t.put("eval", teacherEval(c.getString("classId"), c.getString("id"), u.getString("id")) != null);
                out.add(t);
            }
            return out;
        });
        s.post("schoolAttendance/save", r -> {
            JSONObject u = r.user();
            JSONObject vo = r.body();
            String classId = vo.getString("classId");
            passedMember(classId, u);
            // With a course it is that course's check; without one, the class's check for the day.
            String courseId = Store.empty(vo.get("courseId")) ? vo.getString("schId") : vo.getString("courseId");
            JSONObject c = Store.empty(courseId) ? null : db.need("courses", courseId);
            String type = "out".equals(vo.getString("checkType")) ? "out" : "sign";
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            if (attendances(u, classId).stream().anyMatch(a -> type.equals(a.getString("checkType"))
                    && (c != null ? courseId.equals(a.getString("courseId"))
                    : Store.empty(a.get("courseId")) && today.equals(a.getString("checkDate"))))) {
                throw new Fail("sign".equals(type) ? "已经签到过了" : "已经签退过了");
            }
            JSONObject a = new JSONObject(true);
            a.put("classId", classId);
            a.put("userId", u.getString("id"));
            a.put("userName", u.getString("name"));
            a.put("courseId", c == null ? null : courseId);
            a.put("courseName", c == null ? db.need("classes", classId).getString("className") : c.getString("courseName"));
            a.put("checkType", type);
            a.put("checkDate", today);
            a.put("address", vo.getString("address"));
            a.put("lat", vo.get("lat"));
            a.put("lng", vo.get("lng"));
            return db.insert("attendances", a);
        });
        s.get("schoolAttendance/get", r -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            return attendances(r.user(), r.q("classId")).stream()
                    .filter(a -> today.equals(a.getString("checkDate"))).collect(Collectors.toList());
        });
        s.post("schoolAttendance/getPageList", r -> Store.page(
                attendances(r.user(), r.pageData().getString("classId")), r.body()));
    }

    private List<JSONObject> attendances(JSONObject u, String classId) {
        return db.where("attendances", a -> u.getString("id").equals(a.getString("userId"))
                && (classId == null || classId.equals(a.getString("classId"))));
    }

    // ---- evaluations --------------------------------------------------------------------------

    private void evaluations() {
        s.get("schoolTeacherEval/getTeacherEval", r -> {
            // userId names the course's teacher; the evaluation looked up is the logged-in user's.
            JSONObject e = teacherEval(r.q("classId"), r.q("courseId"), r.user().getString("id"));
            if (e == null) {
                throw new Fail("还没有评价该课程");
            }
            return e;
        });
        s.post("schoolTeacherEval/save", r -> {
            JSONObject u = r.user();
            JSONObject vo = r.body();
            passedMember(vo.getString("classId"), u);
            db.need("courses", vo.getString("courseId"));
            if (teacherEval(vo.getString("classId"), vo.getString("courseId"), u.getString("id")) != null) {
                throw new Fail("您已经评价过该课程");
            }
            vo.put("userId", u.getString("id"));
            vo.put("userName", u.getString("name"));
            String discipline = String.valueOf(vo.get("isDiscipline"));
            vo.put("isDiscipline", "true".equals(discipline) || "1".equals(discipline));
            int total = 0;
            for (String k : new String[]{"teachAttitude", "teachContent", "teachFunction", "teachEffect"}) {
                total += vo.getIntValue(k);
            }
            vo.put("totalScore", total);
            return db.insert("teacherEvals", vo);
        });
        for (String kind : new String[]{"Bx", "Xm"}) {
            String coll = kind.toLowerCase() + "Evals";
            // No evaluation yet answers with no data: the screen then shows the form to fill in.
            s.get("schoolTeacherEval/get" + kind + "Eval", r -> classEval(coll, r.q("classId"), r.user()));
            s.post("schoolTeacherEval/save" + kind + "Eval", r -> {
                JSONObject u = r.user();
                JSONObject vo = r.body();
                JSONObject c = db.need("classes", vo.getString("classId"));
                passedMember(c.getString("id"), u);
                if (classEval(coll, c.getString("id"), u) != null) {
                    throw new Fail("您已经评价过该班级");
                }
                int total = 0;
                for (int i = 1; i <= 20; i++) {
                    total += vo.getIntValue("score" + i);
                }
                vo.put("total", String.valueOf(total));
                vo.put("className", c.getString("className"));
                vo.put("evalUserId", u.getString("id"));
                vo.put("evalUserName", u.getString("name"));
                return db.insert(coll, vo);
            });
        }
    }

    private JSONObject teacherEval(String classId, String courseId, String userId) {
        return db.where("teacherEvals", e -> String.valueOf(classId).equals(e.getString("classId"))
                && String.valueOf(courseId).equals(e.getString("courseId"))
                && String.valueOf(userId).equals(e.getString("userId"))).stream().findFirst().orElse(null);
    }

    private JSONObject classEval(String coll, String classId, JSONObject u) {
        return db.where(coll, e -> String.valueOf(classId).equals(e.getString("classId"))
                && u.getString("id").equals(e.getString("evalUserId"))).stream().findFirst().orElse(null);
    }

    // ---- exams --------------------------------------------------------------------------------
    // examType: PXKS (training exam, signed up by form), FORMAL (cadres' exam, three attempts),
    // SIMULATION (cadres' mock exam, any number of attempts), CLASS (a class's exam, one attempt).

    private void exams() {
        s.post("examinationTest/pageAppSignList", r -> {
            JSONObject u = r.user();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject e : db.where("exams", "examType", "PXKS")) {
                if (Endpoints.time(e.getString("endTime")) >= System.currentTimeMillis()) {
                    out.add(examView(e, u));
                }
            }
            return Store.page(out, r.body());
        });
        s.post("examinationSign/pageAppMyExamList", r -> {
            JSONObject u = r.user();
            Boolean done = r.pageData().getBoolean("isTest");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject sign : db.where("examSigns", "userId", u.getString("id"))) {
                JSONObject e = db.byId("exams", sign.getString("examinationId"));
                if (e == null || !"PXKS".equals(e.getString("examType"))) {
                    continue;
                }
                JSONObject v = examView(e, u);
                boolean over = !results(e, u).isEmpty() || v.getIntValue("state") == -1;
                v.put("test", over);
                if (done == null || done == over) {
                    out.add(v);
                }
            }
            return Store.page(out, r.body());
        });
        s.post("examinationTest/updateUserSign", r -> {
            JSONObject u = r.user();
            JSONObject vo = r.body();
            JSONObject e = db.need("exams", vo.getString("examinationId"));
            if (Endpoints.time(e.getString("endTime")) < System.currentTimeMillis()) {
                throw new Fail("考试已结束，不能报名");
            }
            JSONObject sign = sign(e, u, vo.getString("userName"), vo.getString("phone"), vo.getString("unitName"));
            JSONObject answer = new JSONObject(true);
            answer.put("examCode", sign.getString("examCode"));
            return answer;
        });
        s.post("schoolUser/insertExamUser", r -> {
            JSONObject u = r.user();
            JSONObject vo = r.body();
            JSONObject e = db.need("exams", vo.getString("examinationId"));
            JSONObject sign = sign(e, u, vo.getString("userName"), vo.getString("userPhone"), vo.getString("unitName"));
            sign.put("userType", vo.getString("userType"));
            return sign.getString("id");
        });
        s.get("examinationTest/getWzExaminationList", r -> examList("CLASS", r.q("classId"), r.user()));
        s.get("examinationTest/getFormalExamList", r -> examList("FORMAL", null, r.user()));
        s.get("examinationTest/getSimulationExamList", r -> examList("SIMULATION", null, r.user()));
        s.get("examinationTest/getFormalExamScore", r -> scores("FORMAL", r.user()));
        s.get("examinationTest/getSimExamScore", r -> scores("SIMULATION", r.user()));
        s.get("examinationTest/getDxksExamScore", r -> scores("CLASS", r.user()));
        s.post("examinationResult/insertStartExam", r -> {
            JSONObject u = r.user();
            JSONObject e = db.need("exams", r.body().getString("examinationId"));
            mayTake(e, u);
            JSONObject start = new JSONObject(true);
            start.put("examinationId", e.getString("id"));
            start.put("userId", u.getString("id"));
            return db.insert("examStarts", start).getString("id");
        });
        s.get("examinationTest/getExaminationTest", r -> {
            JSONObject e = db.need("exams", r.q("id"));
            JSONObject paper = Store.without(e, "rightAnswers");
            JSONArray subjects = new JSONArray();
            for (Object o : e.getJSONArray("subjectList")) {
                subjects.add(Store.without((JSONObject) o, "rightAnswer"));
            }
            paper.put("subjectList", subjects);
            return paper;
        });
        s.post("examinationTest/submitAnswer", r -> {
            JSONObject u = r.user();
            JSONObject vo = r.body();
            JSONObject e = db.need("exams", vo.getString("eid"));
            mayTake(e, u);
            int score = 0;
            JSONArray answers = vo.getJSONArray("alist") == null ? new JSONArray() : vo.getJSONArray("alist");
            for (Object o : e.getJSONArray("subjectList")) {
                JSONObject q = (JSONObject) o;
                for (Object a : answers) {
                    JSONObject given = (JSONObject) a;
                    if (q.getString("id").equals(given.getString("subjectId"))
                            && !Store.empty(q.get("rightAnswer"))
                            && normal(q.getString("rightAnswer")).equals(normal(given.getString("optionNum")))) {
                        score += q.getIntValue("score");
                    }
                }
            }
            JSONObject result = new JSONObject(true);
            result.put("examinationId", e.getString("id"));
            result.put("userId", u.getString("id"));
            result.put("score", score);
            result.put("answers", answers);
            db.insert("examResults", result);
            return String.valueOf(score);
        });
    }

    private static String normal(String answer) {
        if (answer == null) {
            return "";
        }
        String[] parts = answer.replace("，", ",").split(",");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i].trim();
        }
        Arrays.sort(parts);
        return String.join(",", parts).replaceAll("^,+", "");
    }

    private JSONObject sign(JSONObject e, JSONObject u, String name, String phone, String unit) {
        if (Store.empty(name) || Store.empty(phone) || Store.empty(unit)) {
            throw new Fail("请填写姓名、电话和单位");
        }
        if (signOf(e, u) != null) {
            throw new Fail("您已经报名了该考试");
        }
        JSONObject sign = new JSONObject(true);
        sign.put("examinationId", e.getString("id"));
        sign.put("userId", u.getString("id"));
        sign.put("userName", name);
        sign.put("phone", phone);
        sign.put("unitName", unit);
        sign.put("examCode", "KS" + new SimpleDateFormat("yyyyMMdd").format(new Date())
                + String.format("%04d", db.where("examSigns", "examinationId", e.getString("id")).size() + 1));
        return db.insert("examSigns", sign);
    }

    private JSONObject signOf(JSONObject e, JSONObject u) {
        return db.where("examSigns", x -> e.getString("id").equals(x.getString("examinationId"))
                && u.getString("id").equals(x.getString("userId"))).stream().findFirst().orElse(null);
    }

    private List<JSONObject> results(JSONObject e, JSONObject u) {
        return db.where("examResults", x -> e.getString("id").equals(x.getString("examinationId"))
                && u != null && u.getString("id").equals(x.getString("userId")));
    }

    private static int attempts(JSONObject e) {
        switch (e.getString("examType")) {
            case "FORMAL":
                return 3;
            case "SIMULATION":
                return Integer.MAX_VALUE;
            default:
                return 1;
        }
    }

    /** Refuses an exam the user may not take now: outside its time, not signed up, or no attempts left. */
    private void mayTake(JSONObject e, JSONObject u) {
        long now = System.currentTimeMillis();
        String type = e.getString("examType");
        if (!"SIMULATION".equals(type) && (now < Endpoints.time(e.getString("startTime"))
                || now > Endpoints.time(e.getString("endTime")))) {
            throw new Fail("当前不是考试时间");
        }
        if (("PXKS".equals(type) || "FORMAL".equals(type)) && signOf(e, u) == null) {
            throw new Fail("请先报名该考试");
        }
        if ("CLASS".equals(type)) {
            passedMember(e.getString("classId"), u);
        }
        if (results(e, u).size() >= attempts(e)) {
            throw new Fail("考试次数已用完");
        }
    }

    /** An exam as the lists show it to the user: time window, sign-up, best score and state. */
    private JSONObject examView(JSONObject e, JSONObject u) {
        JSONObject v = Store.without(e, "subjectList");
        long now = System.currentTimeMillis();
        long start = Endpoints.time(e.getString("startTime"));
        long end = Endpoints.time(e.getString("endTime"));
        List<JSONObject> rs = results(e, u);
        int best = rs.stream().mapToInt(x -> x.getIntValue("score")).max().orElse(0);
        JSONObject sign = u == null ? null : signOf(e, u);
        v.put("examinationId", e.getString("id"));
        v.put("examinationName", e.getString("name"));
        v.put("subjectNumber", e.getJSONArray("subjectList").size());
        v.put("time", now >= start && now <= end);
        v.put("examinationState", now < start ? "未开始" : now > end ? "已结束" : "考试中");
        v.put("sign", sign != null);
        v.put("signTime", sign == null ? null : sign.getString("createTime"));
        v.put("score", best);
        v.put("pass", best >= e.getIntValue("passScore"));
        v.put("state", !rs.isEmpty() ? 3 : now < start ? 1 : now > end ? -1 : 2);
        v.put("test", rs.size() < attempts(e));
        return v;
    }

    private List<JSONObject> examList(String type, String classId, JSONObject u) {
        return db.where("exams", e -> type.equals(e.getString("examType"))
                && (classId == null || classId.equals(e.getString("classId"))))
                .stream().map(e -> examView(e, u)).collect(Collectors.toList());
    }

    private List<JSONObject> scores(String type, JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject res : db.where("examResults", "userId", u.getString("id"))) {
            JSONObject e = db.byId("exams", res.getString("examinationId"));
            if (e == null || !type.equals(e.getString("examType"))) {
                continue;
            }
            JSONObject v = new JSONObject(true);
            v.put("id", res.getString("id"));
            v.put("examinationId", e.getString("id"));
            v.put("name", e.getString("name"));
            v.put("examinationName", e.getString("name"));
            v.put("lengthOfExamination", e.getIntValue("lengthOfExamination"));
            v.put("integral", e.getIntValue("integral"));
            v.put("score", res.getIntValue("score"));
            v.put("pass", res.getIntValue("score") >= e.getIntValue("passScore"));
            v.put("createTime", res.getString("createTime"));
            out.add(v);
        }
        return out;
    }
}
