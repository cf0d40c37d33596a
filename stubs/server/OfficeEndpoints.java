// Part of the CRM server stand-in: the endpoints of attendance, applications and approvals.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import static server.Endpoints.answer;
import static server.Endpoints.callerRoute;
import static server.Endpoints.fail;
import static server.Endpoints.ok;
import static server.Store.str;
import static server.Store.toInt;

final class OfficeEndpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** The applications: workflow type, table, type field, reason field. */
    private static final String[][] KINDS = {
            {"请假", "leaves", "leave_type", "leave_reason"},
            {"加班", "overtimes", "time_type", "leave_reason"},
            {"出差", "trips", "trip_type", "trip_reason"},
            {"报销", "reimbursements", "reim_type", "leave_reason"},
            {"请款", "fund_requests", "funds_type", "funds_reason"},
            {"考勤补签", "replenish_signs", "", "reason"}};

    /** What the records area stores, pending while audit_state is 0: workflow type and table. */
    private static final String[][] RECORDS = {{"订单", "orders"}, {"充值", "top_ups"}, {"赠送/兑换", "exchanges"}, {"奖励积分", "rewards"}};

    private OfficeEndpoints() {
    }

    static void register(CrmServer server) {
        Store store = server.store;
        server.route("/api/Attendance/IsCanAttendance", r -> {
            JsonObject me = store.account(r.s("loginName"));
            if (me == null) {
                return fail("用户不存在");
            }
            int[] next = nextCard(store, str(me, "id"));
            int inside = inside(store, r) ? 1 : 0;
            JsonObject result = new JsonObject();
            result.addProperty("frequency", next[1]);
            result.addProperty("attendance_type", next[0]);
            result.addProperty("position", inside);
            result.addProperty("isAttendance", inside);
            return ok(result);
        });

        server.route("/api/Attendance/TakeAttendance", r -> {
            JsonObject me = store.account(r.s("loginName"));
            if (me == null) {
                return fail("用户不存在");
            }
            if (!inside(store, r)) {
                return fail("不在考勤范围内，无法打卡");
            }
            clock(store, me, r.i("attendance_type"), r.i("frequency"), r).addProperty("outside", 0);
            return answer(1, "打卡成功", "");
        });

        server.route("/api/Attendance/OutsideAttendance", r -> {
            JsonObject me = store.account(r.s("loginName"));
            CrmServer.Part photo = r.files.get("file");
            if (me == null || photo == null) {
                return fail(me == null ? "用户不存在" : "请拍照后打卡");
            }
            int[] next = nextCard(store, str(me, "id"));
            JsonObject card = clock(store, me, next[0], next[1], r);
            card.addProperty("outside", 1);
            card.addProperty("abnormal_type", "外勤");
            card.addProperty("customer_name", r.s("customer_name"));
            card.addProperty("photo", r.base + store.saveFile(photo.fileName, photo.data));
            return answer(1, "打卡成功", "");
        });

        server.route("/api/Attendance/GetSigned", r -> {
            JsonObject me = store.account(r.s("loginName"));
            if (me == null) {
                return fail("用户不存在");
            }
            JsonArray info = new JsonArray();
            for (JsonObject card : cards(store, str(me, "id"), LocalDate.now())) {
                JsonObject item = card.deepCopy();
                item.addProperty("actualtime", clockTime(card));
                info.add(item);
            }
            JsonObject result = new JsonObject();
            result.add("attendanceTime", array(store.table("attendance_shifts")));
            result.add("attendanceInfo", info);
            return ok(result);
        });

        callerRoute(server, "/api/Attendance/GetDayStatistics", (r, me) -> {
            YearMonth month = month(r.s("date"));
            JsonArray days = new JsonArray();
            for (int d = 1; d <= month.lengthOfMonth(); d++) {
                days.add(day(store, str(me, "id"), month.atDay(d)));
            }
            return ok(days);
        });

        callerRoute(server, "/api/Attendance/GetMonthtatistics", (r, me) -> ok(summary(store, str(me, "id"), month(r.s("date")))));

        server.route("/api/DepartmentInfo/GetUserDepartmentList", r -> {
            JsonObject me = store.account(r.s("loginName"));
            if (me == null) {
                return fail("用户不存在");
            }
            JsonArray list = new JsonArray();
            for (int id : departments(store, toInt(str(me, "fk_DepartmentID"), 0))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", id);
                item.add("department_name", store.byId("departments", id).get("name"));
                list.add(item);
            }
            return ok(list);
        });

        server.route("/api/Attendance/GetAttSummary", r -> {
            JsonObject me = store.account(r.s("loginName"));
            if (me == null) {
                return fail("用户不存在");
            }
            List<Integer> departments = departments(store, r.i("deptid") > 0 ? r.i("deptid") : toInt(str(me, "fk_DepartmentID"), 0));
            YearMonth month = month(r.s("date"));
            JsonArray list = new JsonArray();
            for (JsonObject a : store.where("accounts", a -> departments.contains(toInt(str(a, "fk_DepartmentID"), 0)))) {
                JsonObject item = summary(store, str(a, "id"), month);
                item.addProperty("userid", str(a, "id"));
                item.add("truename", a.get("true_name"));
                item.add("department_name", a.get("deptname"));
                item.add("worknumber", a.get("worknum"));
                item.addProperty("index", list.size() + 1);
                list.add(item);
            }
            return ok(list);
        });

        // 考勤统计的下钻：迟到、早退、请假、外勤
        server.route("/api/ReplenishSign/LateSum", r -> {
            String prefix = month(r.s("year_month")).toString();
            JsonObject who = store.byId("accounts", r.i("userid"));
            JsonArray list = new JsonArray();
            for (JsonObject card : store.where("attendances", c -> str(c, "uid").equals(r.s("userid"))
                    && str(c, "date").startsWith(prefix) && str(c, "abnormal_type").equals(r.s("abnormal_type")))) {
                JsonObject item = new JsonObject();
                item.addProperty("userid", r.s("userid"));
                item.addProperty("index", list.size() + 1);
                item.add("truename", who.get("true_name"));
                item.add("worknumber", who.get("worknum"));
                item.add("attendance_type", card.get("attendance_type"));
                item.add("frequency", card.get("frequency"));
                item.add("check_in_time", card.get("actualtime"));
                item.add("today_check_in_time", card.get("attendancetime"));
                item.add("abnormal_type", card.get("abnormal_type"));
                list.add(item);
            }
            return ok(list);
        });

        server.route("/api/ReplenishSign/UserAskForLeaveList", r -> {
            String prefix = month(r.s("year_month")).toString();
            JsonArray list = new JsonArray();
            for (JsonObject leave : store.where("leaves", l -> str(l, "uid").equals(r.s("userid")) && str(l, "start_time").startsWith(prefix))) {
                JsonObject item = leave.deepCopy();
                item.addProperty("name", trueName(store, r.s("userid")));
                list.add(item);
            }
            return ok(list);
        });

        server.route("/api/ReplenishSign/AttendanceInfo_outside", r -> {
            String prefix = month(r.s("year_month")).toString();
            JsonObject who = store.byId("accounts", r.i("userid"));
            JsonArray ds = new JsonArray();
            for (JsonObject card : store.where("attendances", c -> str(c, "uid").equals(r.s("userid"))
                    && str(c, "date").startsWith(prefix) && toInt(str(c, "outside"), 0) == 1)) {
                JsonObject item = new JsonObject();
                item.add("truename", who.get("true_name"));
                item.add("department", who.get("deptname"));
                item.add("today_check_in_time", card.get("actualtime"));
                item.add("address", card.get("address"));
                ds.add(item);
            }
            JsonObject result = new JsonObject();
            result.add("ds", ds);
            return ok(result);
        });

        String[] adds = {"/api/AskForLeavel/Add", "/api/WorkOvertime/Add", "/api/BusinessTrip/Add", "/api/Reimbursement/Add", "/api/RequestFunds/Add"};
        String[] shows = {"/api/AskForLeavel/show", "/api/WorkOvertime/show", "/api/BusinessTrip/show", "/api/Reimbursement/show", "/api/RequestFunds/show", "/api/ReplenishSign/Show"};
        String[] audits = {"/api/AskForLeavel/Auding", "/api/WorkOvertime/Audting", "/api/BusinessTrip/Auding", "/api/Reimbursement/Auding", "/api/RequestFunds/Auding", "/api/ReplenishSign/Auding"};
        String[] idParams = {"askleaveId", "timeid", "tripId", "id", "requestid", "rsid"};
        for (int k = 0; k < KINDS.length; k++) {
            String[] kind = KINDS[k];
            String idParam = idParams[k];
            if (k < adds.length) {
                server.route(adds[k], r -> add(store, kind, r));
            }
            server.route(shows[k], r -> show(store, kind, r));
            server.route(audits[k], r -> audit(store, kind, r, idParam));
        }

        // 审批页：1 待我审批，2 我已审批，3 我发起的
        server.route("/api/DoneWork/List", r -> {
            JsonObject me = store.account(r.s("loginName"));
            if (me == null) {
                return fail("用户不存在");
            }
            String uid = str(me, "id");
            List<JsonObject> list = new ArrayList<>();
            for (int k = 0; k < 5; k++) {
                String[] kind = KINDS[k];
                if (!r.s("workflowtype").isEmpty() && !r.s("workflowtype").equals(kind[0])) {
                    continue;
                }
                for (JsonObject row : store.table(kind[1])) {
                    boolean mine = r.i("doneType") == 1 ? pendingFor(row, uid)
                            : r.i("doneType") == 2 ? audited(row, uid) : str(row, "uid").equals(uid);
                    String added = str(row, "add_time");
                    if (!mine || !trueName(store, str(row, "uid")).contains(r.s("proposer"))
                            || (!r.s("start_time").isEmpty() && added.compareTo(r.s("start_time")) < 0)
                            || (!r.s("end_time").isEmpty() && added.compareTo(r.s("end_time")) > 0)) {
                        continue;
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("id", toInt(str(row, "id"), 0));
                    item.addProperty("workflowtype", kind[0]);
                    item.addProperty("name", trueName(store, str(row, "uid")));
                    item.add("deptname", store.byId("accounts", toInt(str(row, "uid"), 0)).get("deptname"));
                    item.addProperty("header", "");
                    item.addProperty("add_time", added);
                    item.addProperty("remark1", str(row, "remark1"));
                    item.addProperty("reason", str(row, kind[3]));
                    item.addProperty("start_time", str(row, "start_time"));
                    item.addProperty("end_time", str(row, "end_time"));
                    item.add("is_approved", row.get("is_approved"));
                    list.add(item);
                }
            }
            list.sort(Comparator.comparing((JsonObject i) -> str(i, "add_time")).reversed());
            return ok(list);
        });

        // 待办：待我审批的申请，以及订单、充值、赠送兑换、奖励积分
        server.route("/api/Approve/GetApproveList", r -> {
            JsonObject me = store.account(r.s("loginName"));
            if (me == null) {
                return fail("用户不存在");
            }
            JsonArray list = new JsonArray();
            for (String[] kind : KINDS) {
                for (JsonObject row : store.where(kind[1], row -> pendingFor(row, str(me, "id")))) {
                    list.add(todo(store, row, kind[0], str(row, kind[3]), null));
                }
            }
            for (String[] kind : RECORDS) {
                for (JsonObject row : store.where(kind[1], row -> toInt(str(row, "audit_state"), 1) == 0 && turnOf(row, str(me, "id")))) {
                    list.add(todo(store, row, kind[0], str(row, "remark"), row.get("step")));
                }
            }
            return ok(list);
        });
    }

    private static JsonObject todo(Store store, JsonObject row, String type, String remark, JsonElement frequency) {
        JsonObject item = new JsonObject();
        item.addProperty("id", toInt(str(row, "id"), 0));
        item.addProperty("workflowtype", type);
        item.addProperty("name", trueName(store, str(row, "uid")));
        item.addProperty("truename", trueName(store, str(row, "uid")));
        item.add("deptname", store.byId("accounts", toInt(str(row, "uid"), 0)).get("deptname"));
        item.addProperty("header", "");
        item.addProperty("remark", remark);
        item.add("frequency", frequency);
        return item;
    }

    // ---- 打卡 ----

    /** Whether the sent Wi-Fi router is one of the company's places' routers, or the sent position lies within the radius of one. */
    private static boolean inside(Store store, CrmServer.Request r) {
        for (JsonObject place : store.table("attendance_places")) {
            if (!r.s("mac").trim().isEmpty() && str(place, "mac").equalsIgnoreCase(r.s("mac").trim())) {
                return true;
            }
            if (r.s("lat").isEmpty() || r.s("lng").isEmpty()) {
                continue;
            }
            double lat1 = Math.toRadians(r.d("lat"));
            double lat2 = Math.toRadians(place.get("lat").getAsDouble());
            double dLat = lat2 - lat1;
            double dLng = Math.toRadians(place.get("lng").getAsDouble() - r.d("lng"));
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
            if (2 * 6371000 * Math.asin(Math.sqrt(h)) <= place.get("radius").getAsDouble()) {
                return true;
            }
        }
        return false;
    }

    /** The card due now: {attendance_type (1 上班, 0 下班), frequency}. */
    private static int[] nextCard(Store store, String uid) {
        List<JsonObject> today = cards(store, uid, LocalDate.now());
        int last = 1;
        for (int type : new int[]{1, 0}) {
            for (JsonObject shift : store.table("attendance_shifts")) {
                last = toInt(str(shift, "frequency"), 1);
                if (card(today, type, last) == null) {
                    return new int[]{type, last};
                }
            }
        }
        return new int[]{0, last};
    }

    private static JsonObject clock(Store store, JsonObject me, int type, int frequency, CrmServer.Request r) {
        LocalDateTime now = LocalDateTime.now();
        String planned = str(shift(store, frequency), type == 1 ? "attendanceuptime" : "attendanceouttime");
        LocalTime due = LocalTime.parse(planned);
        boolean abnormal = type == 1 ? now.toLocalTime().isAfter(due) : now.toLocalTime().isBefore(due);
        JsonObject card = new JsonObject();
        card.addProperty("uid", str(me, "id"));
        card.addProperty("date", now.toLocalDate().toString());
        card.addProperty("frequency", frequency);
        card.addProperty("attendance_type", type);
        card.addProperty("attendancetime", now.toLocalDate() + " " + planned);
        card.addProperty("actualtime", now.format(TIME));
        card.addProperty("abnormal_type", !abnormal ? "正常" : type == 1 ? "迟到" : "早退");
        card.addProperty("address", r.s("address"));
        card.addProperty("lat", r.s("lat"));
        card.addProperty("lng", r.s("lng"));
        return store.insert("attendances", card);
    }

    private static JsonObject shift(Store store, int frequency) {
        for (JsonObject shift : store.table("attendance_shifts")) {
            if (toInt(str(shift, "frequency"), 1) == frequency) {
                return shift;
            }
        }
        return store.table("attendance_shifts").get(0);
    }

    private static List<JsonObject> cards(Store store, String uid, LocalDate date) {
        return store.where("attendances", c -> str(c, "uid").equals(uid) && str(c, "date").equals(date.toString()));
    }

    /** The first clock-in or the last clock-out of a shift among a day's cards. */
    private static JsonObject card(List<JsonObject> cards, int type, int frequency) {
        JsonObject found = null;
        for (JsonObject c : cards) {
            if (toInt(str(c, "attendance_type"), -1) == type && toInt(str(c, "frequency"), 1) == frequency
                    && (found == null || (type == 1) == (str(c, "actualtime").compareTo(str(found, "actualtime")) < 0))) {
                found = c;
            }
        }
        return found;
    }

    private static String clockTime(JsonObject card) {
        return card == null ? "" : str(card, "actualtime").substring(11);
    }

    // ---- 统计 ----

    private static YearMonth month(String date) {
        if (date.isEmpty()) {
            return YearMonth.now();
        }
        String[] parts = date.split("-");
        return YearMonth.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
    }

    /** Whether a card was due that day: a past workday the user was not away on leave or a trip. */
    private static boolean due(Store store, String uid, LocalDate date) {
        if (!date.isBefore(LocalDate.now()) || date.getDayOfWeek() == DayOfWeek.SATURDAY || date.getDayOfWeek() == DayOfWeek.SUNDAY) {
            return false;
        }
        for (String table : new String[]{"leaves", "trips"}) {
            for (JsonObject a : approved(store, table, uid)) {
                if (str(a, "start_time").substring(0, 10).compareTo(date.toString()) <= 0
                        && str(a, "end_time").substring(0, 10).compareTo(date.toString()) >= 0) {
                    return false;
                }
            }
        }
        return true;
    }

    private static List<JsonObject> approved(Store store, String table, String uid) {
        return store.where(table, a -> str(a, "uid").equals(uid) && toInt(str(a, "is_approved"), 0) == 3);
    }

    /** One day of the day statistics: each shift's cards, what is wrong with them, the hours worked. */
    private static JsonObject day(Store store, String uid, LocalDate date) {
        List<JsonObject> cards = cards(store, uid, date);
        boolean due = due(store, uid, date);
        JsonArray list = new JsonArray();
        boolean error = false;
        long minutes = 0;
        for (JsonObject shift : cards.isEmpty() && !due ? new ArrayList<JsonObject>() : store.table("attendance_shifts")) {
            int f = toInt(str(shift, "frequency"), 1);
            JsonObject in = card(cards, 1, f);
            JsonObject out = card(cards, 0, f);
            String inMsg = status(in, due);
            String outMsg = status(out, due);
            JsonObject item = new JsonObject();
            item.add("InCheckTime", shift.get("attendanceuptime"));
            item.add("OutCheckTime", shift.get("attendanceouttime"));
            item.addProperty("UserInCheckTime", clockTime(in));
            item.addProperty("UserOutCheckTime", clockTime(out));
            item.addProperty("InCheckIsError", wrong(inMsg));
            item.addProperty("InCheckErrorMsg", inMsg);
            item.addProperty("OutCheckIsError", wrong(outMsg));
            item.addProperty("OutCheckErrorMsg", outMsg);
            list.add(item);
            error |= wrong(inMsg) || wrong(outMsg);
            if (in != null && out != null) {
                minutes += Duration.between(at(str(in, "actualtime")), at(str(out, "actualtime"))).toMinutes();
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("DateDay", date.toString());
        result.addProperty("IsError", error);
        result.addProperty("WorkTime", minutes);
        result.addProperty("WorkHour", minutes / 60);
        result.add("WorkAttendanceList", list);
        return result;
    }

    private static String status(JsonObject card, boolean due) {
        if (card == null) {
            return due ? "缺卡" : "";
        }
        return "正常".equals(str(card, "abnormal_type")) ? "" : str(card, "abnormal_type");
    }

    private static boolean wrong(String status) {
        return status.equals("迟到") || status.equals("早退") || status.equals("缺卡");
    }

    /** A user's month: the counts of the month statistics and of the team summary. */
    private static JsonObject summary(Store store, String uid, YearMonth month) {
        int workingday = 0, worked = 0, normal = 0, error = 0, absent = 0, shortage = 0;
        long minutes = 0;
        for (LocalDate d = month.atDay(1); !d.isAfter(month.atEndOfMonth()) && !d.isAfter(LocalDate.now()); d = d.plusDays(1)) {
            boolean due = due(store, uid, d);
            JsonObject day = day(store, uid, d);
            boolean clocked = !cards(store, uid, d).isEmpty();
            workingday += due ? 1 : 0;
            worked += clocked ? 1 : 0;
            minutes += day.get("WorkTime").getAsLong();
            if (due && !clocked) {
                absent++;
            } else if (day.get("IsError").getAsBoolean()) {
                error++;
            } else if (clocked) {
                normal++;
            }
            for (JsonElement shift : day.getAsJsonArray("WorkAttendanceList")) {
                shortage += clocked && str(shift.getAsJsonObject(), "InCheckErrorMsg").equals("缺卡") ? 1 : 0;
                shortage += clocked && str(shift.getAsJsonObject(), "OutCheckErrorMsg").equals("缺卡") ? 1 : 0;
            }
        }
        String prefix = month.toString();
        int late = 0, early = 0, outside = 0;
        long lateMinutes = 0, earlyMinutes = 0;
        for (JsonObject card : store.where("attendances", c -> str(c, "uid").equals(uid) && str(c, "date").startsWith(prefix))) {
            long off = Math.abs(Duration.between(at(str(card, "attendancetime")), at(str(card, "actualtime"))).toMinutes());
            if (str(card, "abnormal_type").equals("迟到")) {
                late++;
                lateMinutes += off;
            } else if (str(card, "abnormal_type").equals("早退")) {
                early++;
                earlyMinutes += off;
            }
            outside += toInt(str(card, "outside"), 0);
        }
        JsonObject shift = store.table("attendance_shifts").get(0);
        long span = Duration.between(LocalTime.parse(str(shift, "attendanceuptime")), LocalTime.parse(str(shift, "attendanceouttime"))).toMinutes();
        JsonObject s = new JsonObject();
        s.addProperty("normalday", normal);
        s.addProperty("errorday", error + absent);
        s.addProperty("absenteeismday", absent);
        s.addProperty("shortagecount", shortage);
        s.addProperty("latecount", late);
        s.addProperty("latetime", lateMinutes);
        s.addProperty("leaveearlycount", early);
        s.addProperty("leaveearlytime", earlyMinutes);
        s.addProperty("outsidecount", outside);
        s.addProperty("workingday", workingday);
        s.addProperty("actual_workingday", worked);
        s.addProperty("workinghours", hours(workingday * span));
        s.addProperty("actual_workinghours", hours(minutes));
        List<JsonObject> leaves = inMonth(approved(store, "leaves", uid), prefix);
        s.addProperty("askforleavecount", leaves.size());
        s.addProperty("askforleavetime", hours(minutes(leaves.stream())));
        s.addProperty("businesstravelcount", inMonth(approved(store, "trips", uid), prefix).size());
        List<JsonObject> overtimes = inMonth(approved(store, "overtimes", uid), prefix);
        s.addProperty("workovertime", hours(minutes(overtimes.stream().filter(o -> str(o, "time_type").equals("工作日加班")))));
        s.addProperty("restdayovertime", hours(minutes(overtimes.stream().filter(o -> str(o, "time_type").equals("休息日加班")))));
        s.addProperty("holidayovertime", hours(minutes(overtimes.stream().filter(o -> !str(o, "time_type").endsWith("日加班")))));
        s.addProperty("replenishsigncount", store.where("replenish_signs", a -> str(a, "uid").equals(uid)
                && toInt(str(a, "is_approved"), 0) == 3 && str(a, "attendance_time").startsWith(prefix)).size());
        return s;
    }

    private static List<JsonObject> inMonth(List<JsonObject> rows, String prefix) {
        rows.removeIf(a -> !str(a, "start_time").startsWith(prefix));
        return rows;
    }

    private static long minutes(Stream<JsonObject> rows) {
        return rows.mapToLong(a -> Duration.between(at(str(a, "start_time")), at(str(a, "end_time"))).toMinutes()).sum();
    }

    private static String hours(long minutes) {
        return minutes % 60 == 0 ? String.valueOf(minutes / 60) : String.valueOf(Math.round(minutes / 6.0) / 10.0);
    }

    private static LocalDateTime at(String time) {
        return LocalDateTime.parse((time.length() == 16 ? time + ":00" : time.substring(0, 19)).replace(' ', 'T'));
    }

    /** A department and the departments under it. */
    private static List<Integer> departments(Store store, int id) {
        List<Integer> ids = new ArrayList<>();
        ids.add(id);
        for (JsonObject d : store.where("departments", d -> toInt(str(d, "parent_id"), 0) == id)) {
            ids.addAll(departments(store, toInt(str(d, "id"), 0)));
        }
        return ids;
    }

    // ---- 申请与审批 ----

    private static Object add(Store store, String[] kind, CrmServer.Request r) {
        JsonObject me = store.account(r.s("loginName"));
        if (me == null) {
            return fail("用户不存在");
        }
        JsonObject flow = store.byId("workflows", r.i("FlowId"));
        if (flow == null || !str(flow, "type").equals(kind[0])) {
            return fail("请选择审批流程");
        }
        JsonObject row = r.json();
        row.remove("name");
        row.addProperty("uid", str(me, "id"));
        if (str(row, "add_time").isEmpty()) {
            row.addProperty("add_time", LocalDateTime.now().format(TIME));
        }
        JsonArray images = new JsonArray();
        for (String image : r.s("images").split(",")) {
            if (!image.isEmpty()) {
                images.add(image);
            }
        }
        row.add("images", images);
        row.add("workflow_id", flow.get("id"));
        row.add("approvers", flow.get("approvers").deepCopy());
        row.addProperty("step", 0);
        row.addProperty("is_approved", 1);
        row.add("audits", new JsonArray());
        store.insert(kind[1], row);
        return answer(1, "提交成功", "");
    }

    private static Object show(Store store, String[] kind, CrmServer.Request r) {
        JsonObject me = store.account(r.s("loginName"));
        JsonObject row = store.byId(kind[1], r.i("id"));
        if (me == null || row == null) {
            return fail(me == null ? "用户不存在" : "申请不存在");
        }
        JsonObject item = row.deepCopy();
        item.addProperty("name", trueName(store, str(row, "uid")));
        JsonArray lst = new JsonArray();
        lst.add(item);
        JsonArray log = new JsonArray();
        JsonArray approvers = row.getAsJsonArray("approvers");
        JsonArray audits = row.getAsJsonArray("audits");
        int step = toInt(str(row, "step"), 0);
        int state = toInt(str(row, "is_approved"), 1);
        for (int i = 0; i < approvers.size(); i++) {
            JsonObject audit = i < audits.size() ? audits.get(i).getAsJsonObject() : new JsonObject();
            JsonObject entry = new JsonObject();
            entry.addProperty("start_by", trueName(store, approvers.get(i).getAsString()));
            entry.addProperty("state", i < step ? 2 : i > step ? 0 : state == 1 ? 1 : -1);
            entry.addProperty("comments", str(audit, "comment"));
            entry.addProperty("App_time", str(audit, "time"));
            log.add(entry);
        }
        JsonObject result = new JsonObject();
        result.add("lst", lst);
        result.add("auditLogList", log);
        result.addProperty("comfirm", pendingFor(row, str(me, "id")));
        result.add("ImageList", row.has("images") ? row.get("images") : new JsonArray());
        return ok(result);
    }

    /** type 1 通过 (the next approver's turn, or approved after the last), 0 驳回, 2 作废. */
    private static Object audit(Store store, String[] kind, CrmServer.Request r, String idParam) {
        JsonObject me = store.account(r.s("loginName"));
        JsonObject row = store.byId(kind[1], r.i(idParam));
        if (me == null || row == null) {
            return fail(me == null ? "用户不存在" : "申请不存在");
        }
        if (!pendingFor(row, str(me, "id"))) {
            return fail(toInt(str(row, "is_approved"), 0) == 1 ? "您不是当前审批人" : "该申请已审批");
        }
        String now = LocalDateTime.now().format(TIME);
        JsonObject audit = new JsonObject();
        audit.addProperty("uid", str(me, "id"));
        audit.addProperty("type", r.i("type"));
        audit.addProperty("comment", r.s("comment"));
        audit.addProperty("time", now);
        row.getAsJsonArray("audits").add(audit);
        if (r.i("type") == 0 || r.i("type") == 2) {
            row.addProperty("is_approved", r.i("type") == 0 ? -1 : 4);
            return answer(1, r.i("type") == 0 ? "已驳回" : "已作废", "");
        }
        int step = toInt(str(row, "step"), 0) + 1;
        row.addProperty("step", step);
        if (step == row.getAsJsonArray("approvers").size()) {
            row.addProperty("is_approved", 3);
            row.addProperty("pass_time", now);
            if (kind[1].equals("replenish_signs")) {
                replenish(store, row);
            }
        }
        return answer(1, "审批成功", "");
    }

    /** An approved correction makes the card it names a normal one. */
    private static void replenish(Store store, JsonObject sign) {
        String time = str(sign, "attendance_time");
        String date = time.substring(0, 10);
        int type = toInt(str(sign, "attendance_type"), 1);
        int frequency = toInt(str(sign, "frequency"), 1);
        JsonObject card = card(store.where("attendances", c -> str(c, "uid").equals(str(sign, "uid")) && str(c, "date").equals(date)), type, frequency);
        if (card == null) {
            card = new JsonObject();
            card.add("uid", sign.get("uid"));
            card.addProperty("date", date);
            card.addProperty("frequency", frequency);
            card.addProperty("attendance_type", type);
            card.addProperty("attendancetime", time);
            card.addProperty("outside", 0);
            card.addProperty("address", "");
            store.insert("attendances", card);
        }
        card.addProperty("actualtime", at(time).format(TIME));
        card.addProperty("abnormal_type", "正常");
        card.addProperty("isapproved", 1);
    }

    private static boolean pendingFor(JsonObject row, String uid) {
        return toInt(str(row, "is_approved"), 0) == 1 && turnOf(row, uid);
    }

    private static boolean turnOf(JsonObject row, String uid) {
        JsonArray approvers = row.getAsJsonArray("approvers");
        int step = toInt(str(row, "step"), 0);
        return approvers != null && step < approvers.size() && approvers.get(step).getAsString().equals(uid);
    }

    private static boolean audited(JsonObject row, String uid) {
        for (JsonElement a : row.getAsJsonArray("audits")) {
            if (str(a.getAsJsonObject(), "uid").equals(uid)) {
                return true;
            }
        }
        return false;
    }

    private static String trueName(Store store, String uid) {
        return str(store.byId("accounts", toInt(uid, 0)), "true_name");
    }

    private static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }
}
