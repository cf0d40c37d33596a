// Part of the CRM server stand-in: the endpoints of the home tab, schedule, statistics, search, the message centre and reminders, and the Mine tab.
// Tables: schedules (uid: whose), company (hotline, card URL, share poster). Reads the other areas' tables when present: orders
// (salesman or uid, customer_id, actual_amount, audit_state, order_purchase_date, create_time, next_trace_time),
// order_payments (payment_amount, add_time), follow_ups (uid, customer_id, create_time, next_trace_time),
// target_plans (fkid_type 2, fk_userid, yearmonth, salestarget), work_diaries (uid, userids, report_to, create_time).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.Endpoints.answer;
import static server.Endpoints.callerRoute;
import static server.Endpoints.fail;
import static server.Endpoints.ok;
import static server.Store.date;
import static server.Store.str;
import static server.Store.toInt;

final class HomeEndpoints {
    /** A client with no follow-up for this many days is due for a visit. */
    private static final int VISIT_DAYS = 7;

    private HomeEndpoints() {
    }

    static void register(CrmServer server) {
        Store store = server.store;

        callerRoute(server, "/api/Schedule/Add", (r, me) -> {
            JsonObject body = r.json();
            LocalDate day = date(str(body, "ScheduleDate"));
            if (day == null) {
                return fail("请选择日期");
            }
            if (str(body, "ScheduleTime").isEmpty()) {
                return fail("请选择时间");
            }
            if (str(body, "Contents").isEmpty()) {
                return fail("请输入提醒内容");
            }
            JsonObject row = new JsonObject();
            row.addProperty("uid", str(me, "id"));
            row.addProperty("schedule_date", day.toString());
            row.addProperty("schedule_time", str(body, "ScheduleTime"));
            row.addProperty("contents", str(body, "Contents"));
            row.addProperty("create_time", now());
            store.insert("schedules", row);
            return answer(1, "添加成功", null);
        });

        // 一天（Day）或一个月每天（YearMonth）的日程
        callerRoute(server, "/api/Schedule/GetList", (r, me) -> {
            JsonObject body = r.json();
            LocalDate day = date(str(body, "Day"));
            List<LocalDate> days = new ArrayList<>();
            if (day != null) {
                days.add(day);
            } else {
                YearMonth month = month(str(body, "YearMonth"));
                for (int d = 1; d <= month.lengthOfMonth(); d++) {
                    days.add(month.atDay(d));
                }
            }
            JsonArray list = new JsonArray();
            int count = 0;
            for (LocalDate d : days) {
                JsonArray data = new JsonArray();
                for (JsonObject s : sorted(store.where("schedules", s -> str(s, "uid").equals(str(me, "id")) && d.equals(date(str(s, "schedule_date")))), "schedule_time")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("Id", toInt(str(s, "id"), 0));
                    item.addProperty("ScheduleDate", str(s, "schedule_date"));
                    item.addProperty("ScheduleTime", str(s, "schedule_time"));
                    item.addProperty("Contents", str(s, "contents"));
                    item.addProperty("TimeType", str(s, "schedule_time").compareTo("12:00") < 0 ? "上午" : "下午");
                    data.add(item);
                }
                count += data.size();
                JsonObject one = new JsonObject();
                one.addProperty("CurrentDay", d.toString());
                one.add("Data", data);
                list.add(one);
            }
            JsonObject result = new JsonObject();
            result.addProperty("Count", count);
            result.add("List", list);
            result.addProperty("PageIndex", 1);
            result.addProperty("PageSize", count);
            result.addProperty("PageCount", 1);
            return ok(result);
        });

        // 销售简报：今天和本月的客户、跟进、订单
        callerRoute(server, "/api/CustomerInfo/GetSaleBriefing", (r, me) -> {
            LocalDate today = LocalDate.now();
            JsonObject result = new JsonObject();
            result.add("DayData", briefing(store, str(me, "id"), "day", today::equals));
            result.add("MonthData", briefing(store, str(me, "id"), "month", d -> YearMonth.from(d).equals(YearMonth.from(today))));
            return ok(result);
        });

        // 业绩排行：一个月的成交金额和目标完成率
        server.route("/api/Achievement/Top", r -> {
            YearMonth month = month(r.s("yearMonth"));
            Predicate<LocalDate> in = d -> YearMonth.from(d).equals(month);
            List<JsonObject> rank = new ArrayList<>();
            for (JsonObject a : store.table("accounts")) {
                double achievement = money(orders(store, str(a, "id"), in));
                double target = store.where("target_plans", t -> toInt(str(t, "fkid_type"), 2) == 2 && str(t, "fk_userid").equals(str(a, "id"))
                        && month.equals(month(str(t, "yearmonth")))).stream().mapToDouble(t -> number(t, "salestarget")).sum();
                JsonObject item = new JsonObject();
                item.addProperty("header", str(a, "photo"));
                item.add("truename", a.get("true_name"));
                item.addProperty("achievement", achievement);
                item.addProperty("completionRate", target > 0 ? round(achievement * 100 / target) : 0);
                rank.add(item);
            }
            rank.sort(Comparator.comparingDouble((JsonObject o) -> o.get("achievement").getAsDouble()).reversed());
            Map<String, Object> m = answer(1, "成功", null);
            m.put("Data", r.i("top") > 0 && rank.size() > r.i("top") ? rank.subList(0, r.i("top")) : rank);
            return m;
        });

        // 战斗力分析：本人（code 为账号 id）与本部门人均
        server.route("/api/CharDataRadar/GetEnergyDataAjaxData", r -> {
            JsonObject me = store.byId("accounts", toInt(r.s("code"), -1));
            if (me == null) {
                return fail("用户不存在");
            }
            List<JsonObject> staff = store.where("accounts", a -> str(a, "fk_DepartmentID").equals(str(me, "fk_DepartmentID")));
            String[] mine = {"getIdCount", "getOrderMainInfo", "getmobile_phone", "getactual_amount", "getattention",
                    "getaccounts_user", "getcontract_amountCount"};
            String[] department = {"getIdfk_customer", "fk_DepartmentIDId", "getFk_salesmanid", "getamountFk",
                    "getfk_Department", "getfk_DepartmentID", "getfk_DepartmentIDCount"};
            double[] own = energy(store, str(me, "id"));
            double[] sum = new double[own.length];
            for (JsonObject a : staff) {
                double[] e = energy(store, str(a, "id"));
                for (int i = 0; i < sum.length; i++) {
                    sum[i] += e[i];
                }
            }
            JsonObject category = new JsonObject();
            for (int i = 0; i < own.length; i++) {
                category.addProperty(mine[i], own[i]);
                category.addProperty(department[i], round(sum[i] / staff.size()));
            }
            JsonObject result = new JsonObject();
            result.add("category", category);
            return ok(result);
        });

        // 某字段的客户分布，上月和本月；developer_user 按开发人
        server.route("/api/CustomerDataStatistics/FiledData", r -> {
            String field = r.s("filedName");
            YearMonth month = YearMonth.now();
            List<String> names = new ArrayList<>();
            List<Predicate<JsonObject>> groups = new ArrayList<>();
            if ("developer_user".equals(field)) {
                for (JsonObject a : store.table("accounts")) {
                    names.add(str(a, "true_name"));
                    groups.add(c -> str(c, "uid").equals(str(a, "id")));
                }
            } else {
                for (String v : store.table("clients").stream().map(c -> str(c, field)).collect(Collectors.toCollection(TreeSet::new))) {
                    names.add(v);
                    groups.add(c -> str(c, field).equals(v));
                }
            }
            JsonArray result = new JsonArray();
            for (YearMonth m : new YearMonth[]{month.minusMonths(1), month}) {
                JsonArray data = new JsonArray();
                for (int i = 0; i < names.size(); i++) {
                    Predicate<JsonObject> group = groups.get(i);
                    JsonObject item = new JsonObject();
                    item.addProperty("Index", i);
                    item.addProperty("DataName", names.get(i));
                    item.addProperty("DataValue", String.valueOf(store.where("clients", c -> group.test(c)
                            && in(c, "create_time", d -> YearMonth.from(d).equals(m))).size()));
                    data.add(item);
                }
                JsonObject one = new JsonObject();
                one.addProperty("FiledName", field);
                one.addProperty("DataName", m.toString());
                one.addProperty("Title", "developer_user".equals(field) ? "客户开发" : field);
                one.add("Data", data);
                result.add(one);
            }
            return ok(result);
        });

        // 每人的新增客户、跟进、订单、成交金额，上月和本月
        server.route("/api/CustomerDataStatistics/FiledDataAll", r -> {
            YearMonth month = month(r.s("yearMonth"));
            String[] titles = {"新增客户", "跟进次数", "订单数", "成交金额"};
            JsonArray result = new JsonArray();
            for (int t = 0; t < titles.length; t++) {
                JsonArray pair = new JsonArray();
                for (YearMonth m : new YearMonth[]{month.minusMonths(1), month}) {
                    Predicate<LocalDate> in = d -> YearMonth.from(d).equals(m);
                    JsonArray data = new JsonArray();
                    for (JsonObject a : store.table("accounts")) {
                        String uid = str(a, "id");
                        double[] values = {clients(store, uid, in).size(), followUps(store, uid, in).size(),
                                orders(store, uid, in).size(), money(orders(store, uid, in))};
                        JsonObject item = new JsonObject();
                        item.addProperty("DataName", str(a, "true_name"));
                        item.addProperty("DataValue", values[t]);
                        data.add(item);
                    }
                    JsonObject one = new JsonObject();
                    one.addProperty("Title", titles[t]);
                    one.add("Data", data);
                    pair.add(one);
                }
                result.add(pair);
            }
            return ok(result);
        });

        // 商机漏斗：各客户类型的客户数
        server.route("/api/CustomerDataStatistics/GetOpportunity", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject type : store.where("dictionaries", d -> str(d, "field").equals("customer_type"))) {
                JsonObject item = new JsonObject();
                item.add("DataName", type.get("chinese_name"));
                item.addProperty("DataValue", store.where("clients", c -> str(c, "customer_type").equals(str(type, "chinese_name"))).size());
                data.add(item);
            }
            JsonObject one = new JsonObject();
            one.addProperty("Title", "商机");
            one.add("Data", data);
            JsonArray result = new JsonArray();
            result.add(one);
            return ok(result);
        });

        // 今日提醒：发给我的工作日志、到期的跟进和订单
        server.route("/api/Remind/GetRemindList", r -> {
            JsonObject me = store.account(r.s("loginName"));
            if (me == null) {
                return fail("用户不存在");
            }
            String uid = str(me, "id");
            LocalDate today = LocalDate.now();
            JsonArray result = new JsonArray();
            for (JsonObject w : store.where("work_diaries", w -> (listed(w.get("userids"), uid) || listed(w.get("report_to"), uid))
                    && in(w, "create_time", today::equals))) {
                JsonObject author = store.byId("accounts", toInt(str(w, "uid"), -1));
                result.add(remind(str(author, "true_name") + "的工作日志", "工作日志", w));
            }
            for (JsonObject t : store.where("follow_ups", t -> str(t, "uid").equals(uid) && in(t, "next_trace_time", today::equals))) {
                result.add(remind("跟进" + clientName(store, t), "跟踪提醒", t));
            }
            for (JsonObject o : store.where("orders", o -> salesman(o).equals(uid) && in(o, "next_trace_time", today::equals))) {
                result.add(remind(clientName(store, o) + "的订单", "订单提醒", o));
            }
            return ok(result);
        });

        // 走访提醒：我的客户中最近一次跟进（或建档）已超过 VISIT_DAYS 天的
        server.route("/api/Remind/Customer", r -> {
            JsonObject me = store.account(r.s("loginName"));
            if (me == null) {
                return fail("用户不存在");
            }
            LocalDate today = LocalDate.now();
            List<JsonObject> due = new ArrayList<>();
            for (JsonObject c : store.where("clients", c -> str(c, "uid").equals(str(me, "id")) && toInt(str(c, "state"), 0) == 0)) {
                LocalDate last = date(str(c, "create_time"));
                for (JsonObject t : store.where("follow_ups", t -> str(t, "customer_id").equals(str(c, "id")))) {
                    LocalDate d = date(str(t, "create_time"));
                    if (d != null && (last == null || d.isAfter(last))) {
                        last = d;
                    }
                }
                long days = last == null ? 0 : ChronoUnit.DAYS.between(last, today);
                if (days >= VISIT_DAYS) {
                    JsonObject item = new JsonObject();
                    item.addProperty("reminddate", last.plusDays(VISIT_DAYS).toString());
                    item.addProperty("remark", str(c, "customer_name") + " 已" + days + "天未跟进");
                    item.add("name", c.get("customer_name"));
                    item.addProperty("id", toInt(str(c, "id"), 0));
                    due.add(item);
                }
            }
            due.sort(Comparator.comparing(o -> str(o, "reminddate")));
            return ok(due);
        });

        // 关注的客户
        server.route("/api/Clue/GetClue", r -> {
            JsonObject me = store.account(r.s("loginName"));
            String uid = r.s("userid").isEmpty() ? str(me, "id") : r.s("userid");
            JsonArray result = new JsonArray();
            for (JsonObject c : store.where("clients", c -> str(c, "uid").equals(uid) && toInt(str(c, "attention"), 0) == 1)) {
                JsonObject item = new JsonObject();
                item.add("name", c.get("customer_name"));
                item.addProperty("workflowtype", "关注客户");
                item.addProperty("id", toInt(str(c, "id"), 0));
                result.add(item);
            }
            return ok(result);
        });

        server.route("/api/Hotline/Index", r -> {
            JsonObject company = company(store);
            if (str(company, "service_phone").isEmpty() && str(company, "qq").isEmpty()) {
                return fail("暂无热线");
            }
            JsonObject result = new JsonObject();
            result.addProperty("service_phone", str(company, "service_phone"));
            result.addProperty("qq", str(company, "qq"));
            return ok(result);
        });

        callerRoute(server, "/api/Share/Image", (r, me) -> {
            String poster = str(company(store), "poster");
            return poster.isEmpty() ? fail("暂无分享图片") : ok(poster);
        });

        callerRoute(server, "/api/Share/BusinessCard", (r, me) -> {
            String url = str(company(store), "card_url");
            if (url.isEmpty()) {
                return fail("暂无名片");
            }
            JsonObject result = new JsonObject();
            result.addProperty("url", url + "?user=" + str(me, "login_name"));
            return ok(result);
        });
    }

    /** The caller's own: the clients it owns, its follow-ups, the orders it sold or entered and their payments. */
    private static JsonObject briefing(Store store, String uid, String type, Predicate<LocalDate> in) {
        List<JsonObject> orders = store.where("orders", o -> str(o, "salesman").equals(uid) || str(o, "uid").equals(uid));
        Set<String> orderIds = orders.stream().map(o -> str(o, "id")).collect(Collectors.toSet());
        double paid = store.where("order_payments", p -> orderIds.contains(str(p, "order_id")) && in(p, "add_time", in)).stream()
                .mapToDouble(p -> number(p, "payment_amount")).sum();
        JsonObject data = new JsonObject();
        data.addProperty("CustomerCount", store.where("clients", c -> str(c, "uid").equals(uid)).size());
        data.addProperty("TrackidRecordCount", followUps(store, uid, in).size());
        data.addProperty("NewCustomerCount", clients(store, uid, in).size());
        data.addProperty("NewOrderCount", orders.stream().filter(o -> approved(o) && in(o, sold(o), in))
                .map(o -> str(o, "customer_id")).distinct().count());
        data.addProperty("OrderNum", orders.stream().filter(o -> in(o, "create_time", in)).count());
        data.addProperty("PayOrderMoney", BigDecimal.valueOf(paid).stripTrailingZeros().toPlainString());
        JsonObject one = new JsonObject();
        one.addProperty("DataType", type);
        one.add("Data", data);
        return one;
    }

    /** 客户开发、订单数、转介绍、成交数、线索（关注）、回访量、订单金额 of one account, over all time. */
    private static double[] energy(Store store, String uid) {
        List<JsonObject> orders = orders(store, uid, d -> true);
        return new double[]{
                store.where("clients", c -> str(c, "uid").equals(uid)).size(),
                orders.size(),
                store.where("clients", c -> str(c, "uid").equals(uid) && str(c, "source").equals("转介绍")).size(),
                orders.stream().map(o -> str(o, "customer_id")).distinct().count(),
                store.where("clients", c -> str(c, "uid").equals(uid) && toInt(str(c, "attention"), 0) == 1).size(),
                followUps(store, uid, d -> true).size(),
                money(orders)};
    }

    private static List<JsonObject> clients(Store store, String uid, Predicate<LocalDate> in) {
        return store.where("clients", c -> str(c, "uid").equals(uid) && in(c, "create_time", in));
    }

    private static List<JsonObject> followUps(Store store, String uid, Predicate<LocalDate> in) {
        return store.where("follow_ups", t -> str(t, "uid").equals(uid) && in(t, "create_time", in));
    }

    /** The approved orders an account sold within the dates. */
    private static List<JsonObject> orders(Store store, String uid, Predicate<LocalDate> in) {
        return store.where("orders", o -> approved(o) && salesman(o).equals(uid) && in(o, sold(o), in));
    }

    private static boolean approved(JsonObject order) {
        return toInt(str(order, "audit_state"), 1) == 1;
    }

    private static String salesman(JsonObject order) {
        return str(order, "salesman").isEmpty() ? str(order, "uid") : str(order, "salesman");
    }

    /** The key of the date an order was sold. */
    private static String sold(JsonObject order) {
        return str(order, "order_purchase_date").isEmpty() ? "create_time" : "order_purchase_date";
    }

    private static double money(List<JsonObject> orders) {
        return orders.stream().mapToDouble(o -> number(o, "actual_amount")).sum();
    }

    private static double number(JsonObject row, String key) {
        String v = str(row, key);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    private static double round(double v) {
        return BigDecimal.valueOf(v).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    private static JsonObject remind(String name, String type, JsonObject row) {
        JsonObject item = new JsonObject();
        item.addProperty("name", name);
        item.addProperty("workflowtype", type);
        item.addProperty("id", str(row, "id"));
        item.addProperty("frequency", "");
        return item;
    }

    private static String clientName(Store store, JsonObject row) {
        return str(store.byId("clients", toInt(str(row, "customer_id"), -1)), "customer_name");
    }

    /** Whether an id is in a list of ids, given as a JSON array or as text separated by commas. */
    private static boolean listed(JsonElement ids, String id) {
        if (ids == null || ids.isJsonNull()) {
            return false;
        }
        if (ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                if (e.getAsString().equals(id)) {
                    return true;
                }
            }
            return false;
        }
        for (String s : ids.getAsString().split(",")) {
            if (s.trim().equals(id)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject company(Store store) {
        List<JsonObject> rows = store.table("company");
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static List<JsonObject> sorted(List<JsonObject> rows, String key) {
        rows.sort(Comparator.comparing(o -> str(o, key)));
        return rows;
    }

    private static boolean in(JsonObject row, String key, Predicate<LocalDate> in) {
        LocalDate d = date(str(row, key));
        return d != null && in.test(d);
    }

    /** A month written as yyyy-M; this month if none. */
    private static YearMonth month(String s) {
        String[] p = s.trim().split("-");
        try {
            return YearMonth.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        } catch (RuntimeException e) {
            return YearMonth.now();
        }
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
