// Part of the CRM server stand-in: the endpoints of the Clients tab: client lists, the client form, public pool, transfer, nearby clients, enterprise leads.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static server.Endpoints.answer;
import static server.Endpoints.fail;
import static server.Endpoints.ok;
import static server.Store.str;
import static server.Store.toInt;

final class ClientEndpoints {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** 周边客户的范围（米） */
    private static final double NEARBY_METERS = 5000;
    /** Form fields that are also columns of the client row. */
    private static final List<String> ROW_KEYS = Arrays.asList("customer_name", "phone", "sex", "company_name",
            "company_address", "customer_type", "member_level", "source");

    private ClientEndpoints() {
    }

    static void register(CrmServer server) {
        Store store = server.store;

        // 客户列表：type 0 本人所在部门及下属部门员工的客户，1 某部门（uid）的，2 某员工（uid，空为本人）的
        server.route("/api/CustomerInfo/Index", r -> {
            JsonObject me = store.account(r.s("loginName"));
            if (me == null) {
                return fail("用户不存在");
            }
            Set<String> owners;
            if (r.i("type") == 2) {
                owners = Collections.singleton(r.s("uid").isEmpty() ? str(me, "id") : r.s("uid"));
            } else {
                owners = staffOf(store, r.i("type") == 1 ? toInt(r.s("uid"), 0) : toInt(str(me, "fk_DepartmentID"), 0));
            }
            return ok(list(store, r, c -> state(c) == 0 && owners.contains(str(c, "uid"))));
        });

        // 公海客户
        server.route("/api/CustomerInfo/DiscardList", r -> ok(list(store, r, c -> state(c) == 1)));

        // 共享给我的（searchType 1）：客户的 shared_to 或跟踪记录 @ 了我；我共享的（2）：我的客户的 shared_to 或我的跟踪记录 @ 了同事
        server.route("/api/CustomerInfo/AtCustomerList", r -> {
            String me = str(store.account(r.s("loginName")), "id");
            Predicate<JsonObject> test = r.i("searchType") == 1
                    ? c -> sharedTo(c).contains(me) || followUps(store, c, f -> Arrays.asList(str(f, "userids").split(",")).contains(me))
                    : c -> (str(c, "uid").equals(me) && !sharedTo(c).isEmpty())
                            || followUps(store, c, f -> str(f, "uid").equals(me) && !str(f, "userids").isEmpty());
            return ok(list(store, r, c -> state(c) == 0 && test.test(c) && named(c, r.s("searchName"))));
        });

        // 筛选抽屉的标签：客户来源、销售线索（客户类型）、会员类型
        server.route("/api/SubDataDictionary/GetCustomerListQueryData", r -> {
            JsonObject result = new JsonObject();
            result.add("developer_user", names(store, "source", "chinese_name"));
            result.add("customer_type", names(store, "customer_type", "chinese_name"));
            result.add("customlevel", names(store, "member_levels", "member_level"));
            return ok(result);
        });

        server.route("/api/CustomerInfo/Show", r -> {
            JsonObject c = store.byId("clients", r.i("id"));
            if (c == null) {
                return fail("客户不存在");
            }
            JsonObject owner = store.byId("accounts", toInt(str(c, "uid"), 0));
            JsonObject result = new JsonObject();
            result.addProperty("customerPhoto", str(c, "photo"));
            result.addProperty("CustomerName", str(c, "customer_name"));
            result.addProperty("memberLevel", str(c, "member_level"));
            result.addProperty("memberColor", str(c, "member_color").replace("#", ""));
            result.addProperty("discount", str(c, "discount"));
            result.addProperty("createTime", str(c, "create_time"));
            result.addProperty("updateTime", str(c, "update_time"));
            result.addProperty("salename", owner == null ? "公海" : str(owner, "true_name"));
            result.addProperty("deptName", str(owner, "deptname"));
            result.addProperty("companyName", str(c, "company_name"));
            result.addProperty("customerType", str(c, "customer_type"));
            result.addProperty("phone", str(c, "phone"));
            JsonArray info = new JsonArray();
            for (JsonObject f : store.table("client_fields")) {
                JsonObject item = new JsonObject();
                item.add("filedtitle", f.get("filedtitle"));
                item.add("filedname", f.get("filedname"));
                item.addProperty("Value", value(c, str(f, "filedname")));
                info.add(item);
            }
            result.add("customerInfo", info);
            return ok(result);
        });

        // 新增客户的表单
        server.route("/api/CustomerInfo/GetFiledManger", r -> ok(form(store, null)));

        server.route("/api/CustomerInfo/GetEditFiledManger", r -> {
            JsonObject c = store.byId("clients", r.i("id"));
            return c == null ? fail("客户不存在") : ok(form(store, c));
        });

        server.route("/api/CustomerInfo/Add", r -> {
            JsonObject me = store.account(r.s("loginName"));
            if (me == null) {
                return fail("用户不存在");
            }
            JsonObject c = newClient(str(me, "id"), 0);
            String error = fill(store, c, r.jsonArray());
            if (error != null) {
                return fail(error);
            }
            c.addProperty("photo", r.s("photo"));
            return answer(1, "添加成功", toInt(str(store.insert("clients", c), "id"), 0));
        });

        server.route("/api/CustomerInfo/Edit", r -> {
            JsonObject c = store.byId("clients", r.i("id"));
            if (c == null) {
                return fail("客户不存在");
            }
            JsonObject edited = c.deepCopy();
            String error = fill(store, edited, r.jsonArray());
            if (error != null) {
                return fail(error);
            }
            for (String key : edited.keySet()) {
                c.add(key, edited.get(key));
            }
            if (!r.s("photo").isEmpty()) {
                c.addProperty("photo", r.s("photo"));
            }
            c.addProperty("update_time", now());
            return answer(1, "修改成功", r.i("id"));
        });

        // 导入通讯录：[{CustomerName, Tel}]
        server.route("/api/CustomerInfo/AddCustomers", r -> {
            JsonObject me = store.account(r.s("loginName"));
            if (me == null) {
                return fail("用户不存在");
            }
            int added = 0;
            int skipped = 0;
            for (JsonElement e : r.jsonArray()) {
                JsonObject contact = e.getAsJsonObject();
                String phone = str(contact, "Tel");
                if (phone.isEmpty() || phoneTaken(store, phone, -1)) {
                    skipped++;
                    continue;
                }
                JsonObject c = newClient(str(me, "id"), 0);
                c.addProperty("customer_name", str(contact, "CustomerName").isEmpty() ? phone : str(contact, "CustomerName"));
                c.addProperty("phone", phone);
                c.addProperty("source", "通讯录");
                store.insert("clients", c);
                added++;
            }
            if (added == 0) {
                return fail("没有可导入的联系人（号码为空或已是客户）");
            }
            return answer(1, "成功导入" + added + "个客户" + (skipped > 0 ? "，" + skipped + "个已存在或无号码" : ""), null);
        });

        // 放弃到公海（state 1）或从公海收回（state 0，归当前用户）
        server.route("/api/CustomerInfo/UpdateState", r -> {
            JsonObject me = store.account(r.s("loginName"));
            JsonObject c = store.byId("clients", r.i("customerId"));
            if (me == null || c == null) {
                return fail("客户不存在");
            }
            if (r.i("state") == 1) {
                if (state(c) != 0 || !staffOf(store, toInt(str(me, "fk_DepartmentID"), 0)).contains(str(c, "uid"))) {
                    return fail("只能放弃本人或下属的客户");
                }
                c.addProperty("uid", "");
            } else {
                if (state(c) != 1) {
                    return fail("该客户已被领取");
                }
                c.addProperty("uid", str(me, "id"));
            }
            c.addProperty("state", r.i("state"));
            c.addProperty("update_time", now());
            return answer(1, r.i("state") == 1 ? "放弃成功" : "收回成功", null);
        });

        server.route("/api/CustomerInfo/AttentionCustonerInfo", r -> {
            JsonObject c = store.byId("clients", r.i("customerid"));
            if (c == null) {
                return fail("客户不存在");
            }
            c.addProperty("attention", r.i("attention"));
            return answer(1, r.i("attention") == 1 ? "关注成功" : "取消关注成功", null);
        });

        // 转移给员工 saleid
        server.route("/api/CustomerInfo/MoveCustom", r -> {
            JsonObject sale = store.byId("accounts", toInt(r.s("saleid"), 0));
            JsonObject c = store.byId("clients", toInt(r.s("customid"), 0));
            if (sale == null || c == null) {
                return fail(sale == null ? "请选择员工" : "客户不存在");
            }
            c.addProperty("uid", str(sale, "id"));
            c.addProperty("update_time", now());
            return answer(1, "转移成功", null);
        });

        // 周边客户：本人及下属的客户中，离 (latitude, longitude) 不到 5 公里的
        server.route("/api/CustomerInfo/PerimeterCustomer", r -> {
            JsonObject me = store.account(r.s("loginName"));
            if (me == null || r.s("latitude").isEmpty()) {
                return fail("无法获取当前位置");
            }
            Set<String> owners = staffOf(store, toInt(str(me, "fk_DepartmentID"), 0));
            JsonArray found = new JsonArray();
            for (JsonObject c : store.where("clients", c -> state(c) == 0 && owners.contains(str(c, "uid")) && c.has("lat"))) {
                if (meters(r.d("latitude"), r.d("longitude"), c.get("lat").getAsDouble(), c.get("lng").getAsDouble()) <= NEARBY_METERS) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", toInt(str(c, "id"), 0));
                    item.addProperty("customer_name", str(c, "customer_name"));
                    item.addProperty("phone", str(c, "phone"));
                    item.addProperty("latitude", str(c, "lat"));
                    item.addProperty("longitude", str(c, "lng"));
                    found.add(item);
                }
            }
            return ok(found);
        });

        // 客户的折扣（uid 为客户id）
        server.route("/api/CustomerInfo/GetCustomerMemberLevel", r -> {
            JsonObject c = store.byId("clients", r.i("uid"));
            return c == null ? fail("客户不存在") : ok(str(c, "discount"));
        });

        server.route("/api/Profession/GetProfessionOne", r -> ok(tree(store, "professions", "professionname")));

        server.route("/api/AreaInfo/GetAreaInfoOne", r -> ok(tree(store, "areas", "area_name")));

        // 企业搜索：条件
        server.route("/api/CustomerInfo/ClueEnterpriseSearchPara", r -> {
            JsonObject result = new JsonObject();
            result.add("region", distinct(store, "province"));
            result.add("registeredCapital", names(store.table("enterprise_capital_ranges")));
            result.add("establishment", names(store.table("enterprise_age_ranges")));
            result.add("industry", distinct(store, "industry"));
            return ok(result);
        });

        // 企业搜索：未被收回的线索企业，按关键字、省份、注册资本、成立年限、行业筛选
        server.route("/api/CustomerInfo/ClueEnterpriseList", r -> {
            JsonObject capital = range(store, "enterprise_capital_ranges", r.s("registeredCapital"));
            JsonObject age = range(store, "enterprise_age_ranges", r.s("establishment"));
            List<JsonObject> leads = store.where("enterprise_leads", e -> toInt(str(e, "claimed"), 0) == 0
                    && (str(e, "customer_name").contains(r.s("value")) || str(e, "company_name").contains(r.s("value")))
                    && (r.s("province").isEmpty() || str(e, "province").equals(r.s("province")))
                    && (r.s("industry").isEmpty() || str(e, "industry").equals(r.s("industry")))
                    && within(capital, e.get("registered_capital").getAsDouble())
                    && within(age, ChronoUnit.DAYS.between(LocalDate.parse(str(e, "establishment")), LocalDate.now()) / 365.25));
            JsonArray rows = new JsonArray();
            for (JsonObject e : Store.page(leads, r.i("pageIndex"), r.i("pageSize"))) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "phone", "customer_name", "company_address", "photo", "sex"}) {
                    item.addProperty(key, str(e, key));
                }
                rows.add(item);
            }
            return ok(rows);
        });

        // 收回线索企业：成为公海客户
        server.route("/api/CustomerInfo/EnterpriseState", r -> {
            JsonObject lead = store.byId("enterprise_leads", toInt(r.s("customerId"), 0));
            if (lead == null || toInt(str(lead, "claimed"), 0) == 1) {
                return fail("该企业已被收回");
            }
            lead.addProperty("claimed", 1);
            JsonObject c = newClient("", 1);
            for (String key : new String[]{"customer_name", "phone", "sex", "photo", "company_name", "company_address"}) {
                c.add(key, lead.get(key));
            }
            c.addProperty("source", "企业搜索");
            store.insert("clients", c);
            return answer(1, "收回成功", null);
        });
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** A new client row of this owner in this state (0 owned, 1 public pool), at full price. */
    private static JsonObject newClient(String uid, int state) {
        JsonObject c = new JsonObject();
        c.addProperty("photo", "");
        c.addProperty("uid", uid);
        c.addProperty("state", state);
        c.addProperty("attention", 0);
        c.addProperty("discount", "100");
        c.addProperty("create_time", now());
        c.addProperty("update_time", now());
        return c;
    }

    private static int state(JsonObject c) {
        return toInt(str(c, "state"), 0);
    }

    /** The ids of the accounts in a department and the departments under it. */
    private static Set<String> staffOf(Store store, int departmentId) {
        Set<String> ids = new HashSet<>();
        for (JsonObject a : store.where("accounts", a -> toInt(str(a, "fk_DepartmentID"), 0) == departmentId)) {
            ids.add(str(a, "id"));
        }
        for (JsonObject d : store.where("departments", d -> toInt(str(d, "parent_id"), 0) == departmentId)) {
            ids.addAll(staffOf(store, toInt(str(d, "id"), 0)));
        }
        return ids;
    }

    private static Set<String> sharedTo(JsonObject c) {
        Set<String> ids = new HashSet<>();
        if (c.has("shared_to")) {
            for (JsonElement id : c.getAsJsonArray("shared_to")) {
                ids.add(id.getAsString());
            }
        }
        return ids;
    }

    private static boolean followUps(Store store, JsonObject c, Predicate<JsonObject> test) {
        return !store.where("follow_ups", f -> about(f, c) && test.test(f)).isEmpty();
    }

    private static boolean named(JsonObject c, String search) {
        return str(c, "customer_name").contains(search) || str(c, "phone").contains(search);
    }

    /** A page of client rows: search (value, customerName), filters, sorts, as the list screens ask. */
    private static JsonArray list(Store store, CrmServer.Request r, Predicate<JsonObject> scope) {
        List<JsonObject> rows = store.where("clients", c -> scope.test(c)
                && named(c, r.s("value")) && named(c, r.s("customerName"))
                && str(c, "phone").contains(r.s("memberNumber"))
                && (r.s("sex").isEmpty() || str(c, "sex").equals(r.s("sex")))
                && (r.s("developer_user").isEmpty() || str(c, "source").equals(r.s("developer_user")))
                && (r.s("customer_type").isEmpty() || str(c, "customer_type").equals(r.s("customer_type")))
                && (r.s("customlevel").isEmpty() || str(c, "member_level").equals(r.s("customlevel"))));
        rows.sort(order(store, r.s("sorts")));
        JsonArray page = new JsonArray();
        for (JsonObject c : Store.page(rows, r.i("pageIndex"), r.i("pageSize"))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", toInt(str(c, "id"), 0));
            item.addProperty("attention", toInt(str(c, "attention"), 0));
            for (String key : new String[]{"customer_name", "phone", "sex", "discount", "company_address", "photo",
                    "member_level", "customer_type"}) {
                item.addProperty(key, str(c, key));
            }
            item.addProperty("member_color", str(c, "member_color").replace("#", ""));
            page.add(item);
        }
        return page;
    }

    /**
     * 录入时间 / 累计金额 (of its orders) / 购买时间 (its last order's) / 回访日期 (its follow-ups' latest next
     * visit), 升序 or 降序; newest entry first when none.
     */
    private static Comparator<JsonObject> order(Store store, String sorts) {
        Comparator<JsonObject> by;
        if (sorts.startsWith("累计金额")) {
            by = Comparator.comparingDouble(c -> store.where("orders", o -> about(o, c)).stream()
                    .mapToDouble(o -> o.get("actual_amount").getAsDouble()).sum());
        } else if (sorts.startsWith("购买时间")) {
            by = Comparator.comparing(c -> latest(store, "orders", "order_purchase_date", c));
        } else if (sorts.startsWith("回访日期")) {
            by = Comparator.comparing(c -> latest(store, "follow_ups", "next_trace_time", c));
        } else {
            by = Comparator.comparing(c -> str(c, "create_time"));
        }
        return sorts.endsWith("升序") ? by : by.reversed();
    }

    /** Whether a record (order, follow-up) is about the client. */
    private static boolean about(JsonObject record, JsonObject c) {
        return str(record, "customer_id").equals(str(c, "id"));
    }

    private static String latest(Store store, String table, String key, JsonObject c) {
        return store.where(table, row -> about(row, c)).stream().map(row -> str(row, key)).max(String::compareTo).orElse("");
    }

    /** A form value: the fields kept by filedname, else the row's column of that name. */
    private static String value(JsonObject c, String filedname) {
        JsonObject fields = c.has("fields") ? c.getAsJsonObject("fields") : new JsonObject();
        return fields.has(filedname) ? str(fields, filedname) : str(c, filedname);
    }

    /** The form's field definitions, with each one's choices, and the client's values when given. */
    private static JsonArray form(Store store, JsonObject client) {
        JsonArray form = new JsonArray();
        for (JsonObject f : store.table("client_fields")) {
            JsonObject item = new JsonObject();
            for (String key : new String[]{"texttype", "filedname", "filedtitle", "ismustwrite"}) {
                item.add(key, f.get(key));
            }
            JsonArray choices = new JsonArray();
            for (String choice : choices(store, str(f, "dictionary"))) {
                JsonObject d = new JsonObject();
                d.addProperty("chinese_name", choice);
                choices.add(d);
            }
            item.add("dataDictionary", choices);
            if (client != null) {
                item.addProperty("Value", value(client, str(f, "filedname")));
            }
            form.add(item);
        }
        return form;
    }

    private static List<String> choices(Store store, String dictionary) {
        switch (dictionary) {
            case "":
                return Collections.emptyList();
            case "member_levels":
                return store.table("member_levels").stream().map(l -> str(l, "member_level")).collect(Collectors.toList());
            case "professions":
                return pairs(store, "professions", "professionname");
            case "areas":
                return pairs(store, "areas", "area_name");
            default:
                return store.where("dictionaries", d -> str(d, "field").equals(dictionary)).stream()
                        .map(d -> str(d, "chinese_name")).collect(Collectors.toList());
        }
    }

    /** "一级,二级" for each second-level entry, as the app's two-level picker writes them. */
    private static List<String> pairs(Store store, String table, String name) {
        return store.where(table, p -> toInt(str(p, "parent_id"), 0) != 0).stream()
                .map(p -> str(store.byId(table, toInt(str(p, "parent_id"), 0)), name) + "," + str(p, name))
                .collect(Collectors.toList());
    }

    private static JsonArray tree(Store store, String table, String name) {
        JsonArray tree = new JsonArray();
        for (JsonObject top : store.where(table, p -> toInt(str(p, "parent_id"), 0) == 0)) {
            JsonArray children = new JsonArray();
            for (JsonObject child : store.where(table, p -> str(p, "parent_id").equals(str(top, "id")))) {
                JsonObject c = new JsonObject();
                c.add(name, child.get(name));
                children.add(c);
            }
            JsonObject item = new JsonObject();
            item.add(name, top.get(name));
            item.add("children", children);
            tree.add(item);
        }
        return tree;
    }

    /**
     * Puts the form's values ([{filedname, filedtitle, value}]) on the client: in its fields, and in
     * its columns of the same names; the member level brings its colour and discount. Gives the
     * message of the first rule broken (a required field empty, a phone number already taken).
     */
    private static String fill(Store store, JsonObject c, JsonArray values) {
        JsonObject fields = c.has("fields") ? c.getAsJsonObject("fields") : new JsonObject();
        c.add("fields", fields);
        for (JsonElement e : values) {
            JsonObject v = e.getAsJsonObject();
            fields.addProperty(str(v, "filedname"), str(v, "value"));
        }
        for (JsonObject f : store.table("client_fields")) {
            if (toInt(str(f, "ismustwrite"), 0) == 1 && value(c, str(f, "filedname")).trim().isEmpty()) {
                return "请填写" + str(f, "filedtitle");
            }
        }
        if (phoneTaken(store, value(c, "phone"), toInt(str(c, "id"), -1))) {
            return "该手机号已是客户：" + value(c, "phone");
        }
        for (String key : ROW_KEYS) {
            c.addProperty(key, value(c, key));
        }
        for (JsonObject level : store.where("member_levels", l -> str(l, "member_level").equals(str(c, "member_level")))) {
            c.add("member_color", level.get("member_color"));
            c.add("discount", level.get("discount"));
        }
        return null;
    }

    private static boolean phoneTaken(Store store, String phone, int exceptId) {
        return !phone.isEmpty() && !store.where("clients", c -> str(c, "phone").equals(phone)
                && toInt(str(c, "id"), 0) != exceptId).isEmpty();
    }

    private static JsonArray names(Store store, String field, String key) {
        JsonArray out = new JsonArray();
        for (String name : choices(store, field)) {
            JsonObject item = new JsonObject();
            item.addProperty(key, name);
            out.add(item);
        }
        return out;
    }

    private static JsonArray names(List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(row -> out.add(str(row, "name")));
        return out;
    }

    private static JsonArray distinct(Store store, String key) {
        JsonArray out = new JsonArray();
        store.table("enterprise_leads").stream().map(e -> str(e, key)).collect(Collectors.toCollection(LinkedHashSet::new))
                .forEach(out::add);
        return out;
    }

    private static JsonObject range(Store store, String table, String name) {
        return name.isEmpty() ? null : store.where(table, row -> str(row, "name").equals(name)).stream().findFirst().orElse(null);
    }

    /** min (inclusive) to max (exclusive); any value when no range. */
    private static boolean within(JsonObject range, double value) {
        return range == null || value >= range.get("min").getAsDouble() && value < range.get("max").getAsDouble();
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }
}
