// Part of the CRM server stand-in: the endpoints of diaries, news, the shared folder, targets and reports.
// Tables: work_diaries (uid = author's account id, userids / report_to = ids "1,2", comments), news (readers = login
// names who opened it), share_folders (classifyid = parent folder, 0 the top; downuser = ids allowed to see a file),
// target_plans (fk_userid + fkid_type: a department 1 or an account 2). Reports and target progress are computed from
// clients and the records area's orders, order_payments, follow_ups, meetings and exchanges.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.Endpoints.answer;
import static server.Endpoints.fail;
import static server.Endpoints.ok;
import static server.Endpoints.userRoute;
import static server.Store.date;
import static server.Store.str;
import static server.Store.toInt;

final class WorkEndpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private WorkEndpoints() {
    }

    static void register(CrmServer server) {
        Store store = server.store;
        // 种子里的共享文件带着内容：先存起来，下载地址才有文件
        for (JsonObject f : store.where("share_folders", f -> f.has("content"))) {
            f.addProperty("path", store.saveFile(str(f, "folderName"), str(f, "content").getBytes(StandardCharsets.UTF_8)));
            f.remove("content");
        }
        diaries(server, store);
        news(server, store);
        shareFolder(server, store);
        targets(server, store);
        reports(server, store);
    }

    // 工作日志
    private static void diaries(CrmServer server, Store store) {
        userRoute(server, "/api/Workdiary/AddWorkdiary", (r, me) -> {
            JsonObject body = r.json();
            if (str(body, "start_time").isEmpty() || str(body, "end_time").isEmpty()) {
                return fail("请选择开始时间和结束时间");
            }
            if (str(body, "work_content").trim().isEmpty()) {
                return fail("日志内容不能为空");
            }
            JsonObject row = new JsonObject();
            row.addProperty("uid", str(me, "id"));
            row.addProperty("addname", str(me, "true_name"));
            for (String key : new String[]{"remark1", "remark2", "start_time", "end_time", "work_content", "work_comment", "report_to"}) {
                row.addProperty(key, str(body, key));
            }
            row.addProperty("userids", r.s("userids"));
            row.addProperty("create_time", now());
            row.add("comments", new JsonArray());
            store.insert("work_diaries", row);
            return answer(1, "添加成功", null);
        });
        userRoute(server, "/api/Workdiary/GetListPage", (r, me) -> {
            String content = r.s("Content").trim();
            String name = r.s("name").trim();
            String auditor = r.s("auditor").trim();
            List<JsonObject> rows = newestFirst(store.where("work_diaries", d -> canSee(store, me, d)
                    && str(d, "work_content").contains(content)
                    && (str(d, "addname").contains(name) || str(d, "remark1").contains(name))
                    && (auditor.isEmpty() || listed(str(d, "report_to"), auditor) || str(d, "remark2").contains(auditor))
                    && from(str(d, "start_time"), r.s("startTime")) && upTo(str(d, "start_time"), r.s("endTime"))));
            JsonArray list = new JsonArray();
            for (JsonObject d : Store.page(rows, r.i("PageNow"), r.i("PageSize"))) {
                JsonObject item = new JsonObject();
                item.add("id", d.get("id"));
                item.addProperty("CommentCount", d.getAsJsonArray("comments").size());
                item.addProperty("addtime", str(d, "create_time"));
                for (String key : new String[]{"addname", "remark2", "work_content", "start_time", "end_time"}) {
                    item.addProperty(key, str(d, key));
                }
                list.add(item);
            }
            JsonObject result = new JsonObject();
            result.addProperty("Count", rows.size());
            result.add("list", list);
            return ok(result);
        });
        userRoute(server, "/api/Workdiary/Show", (r, me) -> {
            JsonObject d = store.byId("work_diaries", r.i("id"));
            if (d == null || !canSee(store, me, d)) {
                return fail("日志不存在");
            }
            JsonObject result = new JsonObject();
            for (String key : new String[]{"remark1", "start_time", "end_time", "remark2", "work_content", "work_comment", "report_to"}) {
                result.addProperty(key, str(d, key));
            }
            result.addProperty("addtime", str(d, "create_time"));
            result.add("workdiaryCommentList", d.get("comments"));
            return ok(result);
        });
        userRoute(server, "/api/Workdiary/Comment", (r, me) -> {
            JsonObject d = store.byId("work_diaries", r.i("id"));
            if (d == null || !canSee(store, me, d)) {
                return fail("日志不存在");
            }
            if (r.s("strComment").trim().isEmpty()) {
                return fail("回复内容不能为空");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("uid", str(me, "id"));
            comment.addProperty("addUser", str(me, "true_name"));
            comment.addProperty("Comment", r.s("strComment"));
            comment.addProperty("addtime", now());
            comment.addProperty("userids", r.s("userids"));
            d.getAsJsonArray("comments").add(comment);
            return answer(1, "回复成功", null);
        });
        userRoute(server, "/api/Workdiary/Edit", (r, me) -> {
            JsonObject body = r.json();
            JsonObject d = store.byId("work_diaries", toInt(str(body, "id"), 0));
            if (d == null) {
                return fail("日志不存在");
            }
            if (!str(d, "uid").equals(str(me, "id"))) {
                return fail("只能修改自己的日志");
            }
            for (String key : new String[]{"start_time", "end_time", "work_comment", "remark2"}) {
                if (body.has(key)) {
                    d.addProperty(key, str(body, key));
                }
            }
            return answer(1, "修改成功", str(d, "id"));
        });
    }

    /** My own diaries, those reported or shown to me, and those of the staff of my department and below. */
    private static boolean canSee(Store store, JsonObject me, JsonObject diary) {
        String id = str(me, "id");
        return str(diary, "uid").equals(id) || listed(str(diary, "report_to"), id) || listed(str(diary, "userids"), id)
                || staff(store, 1, str(me, "fk_DepartmentID")).contains(str(diary, "uid"));
    }

    // 新闻公告
    private static void news(CrmServer server, Store store) {
        userRoute(server, "/api/News/List", (r, me) -> {
            String title = r.s("title").trim();
            JsonArray list = new JsonArray();
            for (JsonObject n : Store.page(newestFirst(store.where("news", n -> str(n, "news_title").contains(title))),
                    r.i("pageindex"), r.i("pagesize"))) {
                JsonObject item = new JsonObject();
                item.add("id", n.get("id"));
                item.addProperty("click_rate", str(n, "click_rate"));
                item.addProperty("news_title", str(n, "news_title"));
                item.addProperty("news_content", str(n, "news_content").replaceAll("<[^>]*>", ""));
                item.addProperty("user_name", str(n, "user_name"));
                item.addProperty("add_time", str(n, "create_time"));
                list.add(item);
            }
            return ok(list);
        });
        userRoute(server, "/api/News/Show", (r, me) -> {
            JsonObject n = store.byId("news", r.i("id"));
            if (n == null) {
                return fail("新闻不存在");
            }
            n.addProperty("click_rate", toInt(str(n, "click_rate"), 0) + 1);
            if (!listed(n.get("readers"), str(me, "login_name"))) {
                n.getAsJsonArray("readers").add(str(me, "login_name"));
            }
            JsonObject result = new JsonObject();
            result.addProperty("news_title", str(n, "news_title"));
            result.addProperty("add_user", str(n, "user_name"));
            result.addProperty("add_time", str(n, "create_time"));
            result.addProperty("news_content", str(n, "news_content"));
            return ok(result);
        });
    }

    // 共享文件夹
    private static void shareFolder(CrmServer server, Store store) {
        userRoute(server, "/api/ShareFolder/List", (r, me) -> {
            int folder = toInt(r.s("folderId"), 0);
            if (folder != 0 && store.byId("share_folders", folder) == null) {
                return fail("文件夹不存在");
            }
            List<JsonObject> rows = store.where("share_folders", f -> toInt(str(f, "classifyid"), 0) == folder
                    && (folder(f) || str(f, "uid").equals(str(me, "id")) || listed(str(f, "downuser"), str(me, "id"))));
            rows.sort(Comparator.comparing((JsonObject f) -> !folder(f)).thenComparing(f -> str(f, "addtime"), Comparator.reverseOrder()));
            JsonArray list = new JsonArray();
            for (JsonObject f : rows) {
                JsonObject item = new JsonObject();
                item.addProperty("isFolder", folder(f));
                for (String key : new String[]{"id", "folderName", "adduser", "addtime", "downuser", "remark", "classifyid", "documenttype", "documentsize"}) {
                    item.add(key, f.get(key));
                }
                item.addProperty("url", folder(f) ? "" : r.base + str(f, "path"));
                list.add(item);
            }
            return ok(list);
        });
        userRoute(server, "/api/ShareFolder/Add", (r, me) -> {
            int folder = toInt(r.s("folderId"), 0);
            if (folder != 0 && !folder(store.byId("share_folders", folder))) {
                return fail("文件夹不存在");
            }
            if (r.files.isEmpty()) {
                return fail("请选择上传文件");
            }
            if (r.s("downuser").isEmpty()) {
                return fail("请选择可查看对象");
            }
            CrmServer.Part part = r.files.values().iterator().next();
            JsonObject row = new JsonObject();
            row.addProperty("isFolder", false);
            row.addProperty("folderName", part.fileName);
            row.addProperty("uid", str(me, "id"));
            row.addProperty("adduser", str(me, "true_name"));
            row.addProperty("addtime", now());
            row.addProperty("downuser", r.s("downuser"));
            row.addProperty("remark", r.s("remark"));
            row.addProperty("classifyid", folder);
            row.addProperty("documenttype", part.fileName.substring(part.fileName.lastIndexOf('.') + 1));
            row.addProperty("documentsize", String.format("%.1fKB", part.data.length / 1024.0));
            row.addProperty("path", store.saveFile(part.fileName, part.data));
            store.insert("share_folders", row);
            return answer(1, "上传成功", null);
        });
    }

    private static boolean folder(JsonObject f) {
        return f != null && "true".equals(str(f, "isFolder"));
    }

    // 目标管理：完成额是执行人（部门则为其下员工）当月审批通过的订单实收金额
    private static void targets(CrmServer server, Store store) {
        userRoute(server, "/api/TargetPlan/GetTargetPlanType", (r, me) -> {
            List<String> months = new ArrayList<>();
            for (int m = 1; m <= 12; m++) {
                months.add(YearMonth.of(LocalDate.now().getYear(), m).toString());
            }
            return ok(months);
        });
        userRoute(server, "/api/TargetPlan/AddTargetPlan", (r, me) -> {
            JsonObject row = new JsonObject();
            row.addProperty("uid", str(me, "id"));
            row.addProperty("addtime", now());
            String error = fillTarget(store, row, r.json(), 0);
            if (error != null) {
                return fail(error);
            }
            store.insert("target_plans", row);
            return answer(1, "添加成功", null);
        });
        userRoute(server, "/api/TargetPlan/UpdateTargetPlan", (r, me) -> {
            JsonObject row = store.byId("target_plans", r.i("id"));
            if (row == null) {
                return fail("目标不存在");
            }
            String error = fillTarget(store, row, r.json(), r.i("id"));
            return error != null ? fail(error) : answer(1, "修改成功", null);
        });
        userRoute(server, "/api/TargetPlan/GetListPage", (r, me) -> {
            String month = r.s("yearMonth");
            String name = r.s("username").trim();
            // username is a name the list is searched by, or the login name of the home card's user
            List<JsonObject> rows = newestFirst(store.where("target_plans", t -> (str(t, "fk_username").contains(name)
                    || toInt(str(t, "fkid_type"), 2) == 2 && name.equals(str(store.byId("accounts", toInt(str(t, "fk_userid"), 0)), "login_name")))
                    && (month.isEmpty() || Objects.equals(month(str(t, "yearmonth")), month(month)))));
            JsonArray list = new JsonArray();
            for (JsonObject t : Store.page(rows, r.i("index"), r.i("pageSize"))) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "fk_username", "yearmonth", "salestarget", "saleforecast", "fkid_type", "fk_userid", "remark", "addtime"}) {
                    item.add(key, t.get(key));
                }
                YearMonth ym = month(str(t, "yearmonth"));
                Set<String> staff = staff(store, toInt(str(t, "fkid_type"), 2), str(t, "fk_userid"));
                item.addProperty("achievement", sum(orders(store, staff, d -> YearMonth.from(d).equals(ym)), o -> number(o, "actual_amount")));
                list.add(item);
            }
            JsonObject result = new JsonObject();
            result.addProperty("Count", rows.size());
            result.add("list", list);
            return ok(result);
        });
    }

    /** Copies a target's fields from the body after checking them; the error, or null. */
    private static String fillTarget(Store store, JsonObject row, JsonObject body, int id) {
        int type = toInt(str(body, "fkid_type"), 0);
        JsonObject who = type == 1 ? store.byId("departments", toInt(str(body, "fk_userid"), 0))
                : type == 2 ? store.byId("accounts", toInt(str(body, "fk_userid"), 0)) : null;
        if (who == null) {
            return "请选择执行人";
        }
        if (str(body, "yearmonth").isEmpty()) {
            return "请选择月份";
        }
        if (toInt(str(body, "salestarget"), 0) <= 0) {
            return "目标金额必须大于0";
        }
        if (!store.where("target_plans", t -> toInt(str(t, "id"), 0) != id && str(t, "fk_userid").equals(str(body, "fk_userid"))
                && str(t, "fkid_type").equals(String.valueOf(type)) && str(t, "yearmonth").equals(str(body, "yearmonth"))).isEmpty()) {
            return "该执行人在此月份已有目标";
        }
        row.addProperty("fk_userid", str(body, "fk_userid"));
        row.addProperty("fkid_type", type);
        row.addProperty("fk_username", str(who, type == 1 ? "name" : "true_name"));
        row.addProperty("yearmonth", str(body, "yearmonth"));
        row.addProperty("salestarget", toInt(str(body, "salestarget"), 0));
        row.addProperty("saleforecast", toInt(str(body, "saleforecast"), 0));
        row.addProperty("remark", str(body, "remark"));
        return null;
    }

    // 报表：reporttype 选统计什么；deptype/department 是所选部门（1）或员工（2），0 为全公司
    private static void reports(CrmServer server, Store store) {
        userRoute(server, "/api/Report/Report", (r, me) -> {
            LocalDate start = date(r.s("starttime"));
            LocalDate end = date(r.s("endtime"));
            if (start == null || end == null || start.isAfter(end)) {
                return fail("请选择正确的开始时间和结束时间");
            }
            String type = r.s("reporttype");
            boolean all = toInt(r.s("department"), 0) == 0 || type.startsWith("总");
            Set<String> staff = all ? staff(store, 1, "") : staff(store, toInt(r.s("deptype"), 1), r.s("department"));
            if (all) {
                staff.add("");
            }
            Predicate<LocalDate> in = d -> !d.isBefore(start) && !d.isAfter(end);
            Function<LocalDate, String> period = "年".equals(r.s("datetype")) ? d -> String.valueOf(d.getYear())
                    : "月".equals(r.s("datetype")) ? d -> YearMonth.from(d).toString() : LocalDate::toString;
            List<JsonObject> clients = store.where("clients", c -> staff.contains(str(c, "uid")) && in(c, "create_time", in));
            Map<String, Double> values;
            if (type.contains("新增客户")) {
                values = series(type, store, staff, start, end, period, clients, c -> str(c, "uid"), "create_time", c -> 1.0);
            } else if (type.contains("回访")) {
                values = series(type, store, staff, start, end, period,
                        rows(store, "follow_ups", staff, in), f -> str(f, "uid"), "create_time", f -> 1.0);
            } else if (type.contains("销量") && !type.startsWith("产品")) {
                values = series(type, store, staff, start, end, period,
                        orders(store, staff, in), WorkEndpoints::salesman, "order_purchase_date", o -> number(o, "actual_amount"));
            } else if (type.startsWith("参会")) {
                values = series(type, store, staff, start, end, period,
                        rows(store, "meetings", staff, in), m -> str(m, "uid"), "create_time", m -> 1.0);
            } else if (type.equals("排行榜")) {
                values = byKey(orders(store, staff, in), o -> name(store, salesman(o)), o -> number(o, "actual_amount"));
                values = values.entrySet().stream().sorted(Map.Entry.<String, Double>comparingByValue().reversed())
                        .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (a, b) -> a, LinkedHashMap::new));
            } else if (type.equals("销售机会")) {
                values = byKey(clients, c -> str(c, "customer_type"), c -> 1.0);
            } else if (type.equals("会员类型")) {
                values = byKey(clients, c -> str(c, "member_level"), c -> 1.0);
            } else if (type.equals("客户来源")) {
                values = byKey(clients, c -> str(c, "source"), c -> 1.0);
            } else if (type.equals("客户爱好")) {
                values = new LinkedHashMap<>();
                for (JsonObject c : clients) {
                    for (String hobby : str(c, "hobby").split(",")) {
                        if (!hobby.trim().isEmpty()) {
                            values.merge(hobby.trim(), 1.0, Double::sum);
                        }
                    }
                }
            } else if (type.startsWith("产品销量")) {
                values = byKey(lines(orders(store, staff, in)), l -> str(l, "buy_product"), l -> number(l, "quantity"));
            } else if (type.contains("寄存")) {
                values = byKey(lines(orders(store, staff, in)), l -> str(l, "buy_product"), l -> number(l, "deposits_quantity"));
            } else if (type.contains("已发")) {
                List<JsonObject> sent = lines(store.where("order_payments", p -> staff.contains(str(p, "uid"))
                        && in(p, str(p, "to_account_time").isEmpty() ? "add_time" : "to_account_time", in)));
                values = byKey(sent, l -> str(l, "product_name"), l -> number(l, "real_quantity"));
            } else if (type.equals("赠品")) {
                values = byKey(lines(rows(store, "exchanges", staff, in).stream().filter(WorkEndpoints::approved).collect(Collectors.toList())),
                        l -> str(store.byId("products", toInt(str(l, "productid"), 0)), "products_name"), l -> number(l, "quantity"));
            } else {
                return fail("没有这种报表: " + type);
            }
            JsonObject result = new JsonObject();
            JsonArray category = new JsonArray();
            JsonArray data = new JsonArray();
            for (Map.Entry<String, Double> e : values.entrySet()) {
                category.add(e.getKey());
                data.add(e.getValue() % 1 == 0 ? String.valueOf(e.getValue().longValue()) : String.format("%.2f", e.getValue()));
            }
            JsonObject series = new JsonObject();
            series.add("Data", data);
            JsonArray seriesList = new JsonArray();
            seriesList.add(series);
            result.add("category", category);
            result.add("series", seriesList);
            result.addProperty("Title", type + "（" + start + "至" + end + "）");
            return ok(result);
        });
    }

    /** An employee report: each employee's total; otherwise the totals by day, month or year over the range. */
    private static Map<String, Double> series(String type, Store store, Set<String> staff, LocalDate start, LocalDate end,
                                              Function<LocalDate, String> period, List<JsonObject> rows,
                                              Function<JsonObject, String> who, String dateKey, Function<JsonObject, Double> value) {
        Map<String, Double> values = new LinkedHashMap<>();
        if (type.startsWith("员工")) {
            for (JsonObject a : store.table("accounts")) {
                if (staff.contains(str(a, "id"))) {
                    values.put(str(a, "true_name"), 0.0);
                }
            }
            for (JsonObject row : rows) {
                String name = name(store, who.apply(row));
                if (!name.isEmpty()) {
                    values.merge(name, value.apply(row), Double::sum);
                }
            }
            return values;
        }
        for (LocalDate d = start; !d.isAfter(end); d = d.plusDays(1)) {
            values.put(period.apply(d), 0.0);
        }
        for (JsonObject row : rows) {
            LocalDate d = date(str(row, dateKey).isEmpty() ? str(row, "create_time") : str(row, dateKey));
            values.merge(period.apply(d), value.apply(row), Double::sum);
        }
        return values;
    }

    private static Map<String, Double> byKey(List<JsonObject> rows, Function<JsonObject, String> key, Function<JsonObject, Double> value) {
        Map<String, Double> values = new LinkedHashMap<>();
        for (JsonObject row : rows) {
            String k = key.apply(row);
            if (value.apply(row) != 0) {
                values.merge(k.isEmpty() ? "未填写" : k, value.apply(row), Double::sum);
            }
        }
        return values;
    }

    /** The rows of a records table entered by the staff within the dates. */
    private static List<JsonObject> rows(Store store, String table, Set<String> staff, Predicate<LocalDate> in) {
        return store.where(table, row -> staff.contains(str(row, "uid")) && in(row, "create_time", in));
    }

    /** The approved orders the staff sold within the dates. */
    private static List<JsonObject> orders(Store store, Set<String> staff, Predicate<LocalDate> in) {
        return store.where("orders", o -> approved(o) && staff.contains(salesman(o))
                && in(o, str(o, "order_purchase_date").isEmpty() ? "create_time" : "order_purchase_date", in));
    }

    private static boolean approved(JsonObject row) {
        return toInt(str(row, "audit_state"), 1) == 1;
    }

    private static String salesman(JsonObject order) {
        return str(order, "salesman").isEmpty() ? str(order, "uid") : str(order, "salesman");
    }

    /** The product lines of the rows. */
    private static List<JsonObject> lines(List<JsonObject> rows) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject row : rows) {
            if (row.has("products")) {
                for (JsonElement e : row.getAsJsonArray("products")) {
                    lines.add(e.getAsJsonObject());
                }
            }
        }
        return lines;
    }

    /** The account ids of an employee (type 2), or of the staff of a department and those under it (type 1; "" = all). */
    private static Set<String> staff(Store store, int type, String id) {
        Set<String> ids = new HashSet<>();
        if (type == 2) {
            ids.add(id);
            return ids;
        }
        Set<String> departments = new HashSet<>();
        if (!id.isEmpty()) {
            departments.add(id);
        }
        for (int before = -1; before != departments.size(); ) {
            before = departments.size();
            for (JsonObject d : store.table("departments")) {
                if (id.isEmpty() || departments.contains(str(d, "parent_id"))) {
                    departments.add(str(d, "id"));
                }
            }
        }
        for (JsonObject a : store.table("accounts")) {
            if (id.isEmpty() || departments.contains(str(a, "fk_DepartmentID"))) {
                ids.add(str(a, "id"));
            }
        }
        return ids;
    }

    private static String name(Store store, String accountId) {
        return str(store.byId("accounts", toInt(accountId, 0)), "true_name");
    }

    private static double sum(List<JsonObject> rows, Function<JsonObject, Double> value) {
        return rows.stream().mapToDouble(value::apply).sum();
    }

    private static double number(JsonObject row, String key) {
        try {
            return Double.parseDouble(str(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Whether ids ("1,2" or a JSON array) hold the id. */
    private static boolean listed(Object ids, String id) {
        if (ids instanceof JsonElement && ((JsonElement) ids).isJsonArray()) {
            for (JsonElement e : ((JsonElement) ids).getAsJsonArray()) {
                if (e.getAsString().equals(id)) {
                    return true;
                }
            }
            return false;
        }
        String s = ids instanceof JsonElement ? ((JsonElement) ids).getAsString() : String.valueOf(ids);
        return !id.isEmpty() && Arrays.asList(s.split(",")).contains(id);
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "create_time").isEmpty() ? str(o, "addtime") : str(o, "create_time"))
                .thenComparing(o -> toInt(str(o, "id"), 0)).reversed());
        return rows;
    }

    private static boolean in(JsonObject row, String key, Predicate<LocalDate> in) {
        LocalDate d = date(str(row, key));
        return d != null && in.test(d);
    }

    /** A filter's lower bound: a month (yyyy-M) takes that month, a date the days from it on, nothing all. */
    private static boolean from(String value, String bound) {
        if (bound.trim().isEmpty()) {
            return true;
        }
        LocalDate d = date(value);
        if (d == null) {
            return false;
        }
        return bound.trim().split("-").length == 2 ? YearMonth.from(d).equals(month(bound)) : !d.isBefore(date(bound));
    }

    private static boolean upTo(String value, String bound) {
        LocalDate d = date(value);
        return bound.trim().isEmpty() || date(bound) == null || d != null && !d.isAfter(date(bound));
    }

    private static YearMonth month(String s) {
        String[] p = s.trim().split("-");
        try {
            return YearMonth.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
