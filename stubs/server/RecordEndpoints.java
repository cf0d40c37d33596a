// Part of the CRM server stand-in: the endpoints of a client's records: follow-ups, orders, payments, top-ups, gifts, points, meetings, contracts, relations, recordings.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import static server.Endpoints.answer;
import static server.Endpoints.fail;
import static server.Endpoints.ok;
import static server.Endpoints.userRoute;
import static server.Store.str;
import static server.Store.toInt;

/**
 * Tables (rows keyed by "id"; customer_id = the client's id, uid = the account id of who entered it,
 * create_time "yyyy-MM-dd HH:mm:ss"): follow_ups, orders (products = its lines), order_payments
 * (order_id), top_ups, exchanges (products), rewards, meetings, contracts, relations, calls.
 * Orders, top_ups, exchanges and rewards go through a workflow: workflow_id, approvers (account ids,
 * copied from the workflow), step (the index of the approver whose turn it is), audits [{uid, state
 * 2 passed / -1 not, comments, time}] and audit_state (0 pending, 1 approved, 2 rejected, 3 voided).
 */
final class RecordEndpoints {

    private static final int PENDING = 0;
    private static final int APPROVED = 1;
    private static final int REJECTED = 2;
    private static final int VOIDED = 3;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] FOLLOW_KEYS = {"entry_date", "track_date", "track_mode", "track_state", "track_people",
            "trace_content", "trace_object", "feedback_comment", "competent_comment", "next_trace_time", "remind_time", "remark3"};
    private static final String[] ORDER_TEXTS = {"order_purchase_date", "next_trace_time", "salesman", "salesmanname",
            "order_place", "member_level_discount", "discount_scale", "remark", "entry_people"};
    private static final String[] ORDER_NUMBERS = {"contract_amount", "contract_amount_after", "actual_amount",
            "privilege_amount", "integral_all"};
    private static final String[] MEETING_KEYS = {"meettime", "meeting_type", "inviter", "invited", "meeting_theme",
            "at_info", "meetaddress", "meetMatter", "meetCus", "remark1"};
    private static final String[] RELATION_KEYS = {"type", "name", "sex", "age", "birthday", "mobile_phone", "phone",
            "email", "qq", "hobby", "job", "id_card_number", "remark"};

    private RecordEndpoints() {
    }

    static void register(CrmServer server) {
        followUps(server, server.store);
        orders(server, server.store);
        topUps(server, server.store);
        exchanges(server, server.store);
        rewards(server, server.store);
        meetings(server, server.store);
        contracts(server, server.store);
        relations(server, server.store);
        calls(server, server.store);
    }

    // 跟踪记录
    private static void followUps(CrmServer server, Store store) {
        userRoute(server, "/api/TrackidRecord/GetCustomerType", (r, me) -> {
            JsonObject client = store.byId("clients", r.i("id"));
            return client == null ? fail("客户不存在") : ok(str(client, "customer_type"));
        });
        // 跟踪对象：客户本人和他的社会关系
        userRoute(server, "/api/CustomerInfo/GetSrelations_People", (r, me) -> {
            JsonObject client = store.byId("clients", r.i("customerid"));
            if (client == null) {
                return fail("客户不存在");
            }
            JsonArray people = new JsonArray();
            people.add(named(str(client, "customer_name")));
            for (JsonObject relation : forClient(store, "relations", r.i("customerid"))) {
                people.add(named(str(relation, "name")));
            }
            return ok(people);
        });
        userRoute(server, "/api/TrackidRecord/Add", (r, me) -> {
            JsonObject body = r.json();
            JsonObject client = store.byId("clients", toInt(str(body, "fk_customerID"), 0));
            if (client == null) {
                return fail("客户不存在");
            }
            if (str(body, "trace_content").isEmpty()) {
                return fail("跟踪内容不能为空");
            }
            JsonObject row = created(me, client);
            copy(body, row, FOLLOW_KEYS);
            row.addProperty("entry_people", str(body, "entry_people"));
            row.addProperty("userids", r.s("userids"));
            row.addProperty("customertype", r.s("customertype"));
            JsonArray images = new JsonArray();
            for (String image : r.s("images").split(",")) {
                if (!image.isEmpty()) {
                    images.add(image);
                }
            }
            row.add("images", images);
            row.add("comments", new JsonArray());
            store.insert("follow_ups", row);
            typeChanged(client, r.s("customertype"));
            return answer(1, "添加成功", null);
        });
        userRoute(server, "/api/TrackidRecord/Edit", (r, me) -> {
            JsonObject body = r.json();
            JsonObject row = store.byId("follow_ups", toInt(str(body, "id"), 0));
            if (row == null) {
                return fail("跟踪记录不存在");
            }
            if (str(body, "trace_content").isEmpty()) {
                return fail("跟踪内容不能为空");
            }
            copy(body, row, FOLLOW_KEYS);
            row.addProperty("customertype", r.s("customertype"));
            typeChanged(store.byId("clients", toInt(str(row, "customer_id"), 0)), r.s("customertype"));
            return answer(1, "修改成功", null);
        });
        userRoute(server, "/api/TrackidRecord/Index", (r, me) ->
                ok(rows(page(forClient(store, "follow_ups", r.i("customerId")), r), f -> followUp(store, f))));
        userRoute(server, "/api/TrackidRecord/AllListPage", (r, me) -> {
            List<JsonObject> list = newestFirst(store.where("follow_ups", f -> visible(store, me, f)
                    && sameDay(str(f, "track_date"), r.s("startTime"))
                    && chosen(str(f, "track_mode"), r.s("track_mode"))
                    && (name(store, str(f, "uid")) + " " + str(f, "track_people")).contains(r.s("track_people"))));
            JsonObject result = new JsonObject();
            result.add("list", rows(page(list, r), f -> followUp(store, f)));
            result.addProperty("Count", list.size());
            return ok(result);
        });
        userRoute(server, "/api/TrackidRecord/Show", (r, me) -> {
            JsonObject row = store.byId("follow_ups", r.i("id"));
            return row == null ? fail("跟踪记录不存在") : ok(followUp(store, row));
        });
        userRoute(server, "/api/TrackidRecord/Comment", (r, me) -> {
            JsonObject row = store.byId("follow_ups", r.i("id"));
            if (row == null) {
                return fail("跟踪记录不存在");
            }
            if (r.s("strComment").trim().isEmpty()) {
                return fail("回复内容不能为空");
            }
            JsonArray comments = array(row, "comments");
            JsonObject comment = new JsonObject();
            comment.addProperty("id", comments.size() + 1);
            comment.addProperty("uid", str(me, "id"));
            comment.addProperty("adduser", str(me, "true_name"));
            comment.addProperty("truename", str(me, "true_name"));
            comment.addProperty("department_name", str(me, "deptname"));
            comment.addProperty("header", "");
            comment.addProperty("addtime", now());
            comment.addProperty("Comment", r.s("strComment"));
            comment.addProperty("userids", r.s("userids"));
            comments.add(comment);
            return answer(1, "回复成功", null);
        });
    }

    private static JsonObject followUp(Store store, JsonObject row) {
        JsonObject out = row.deepCopy();
        JsonObject author = store.byId("accounts", toInt(str(row, "uid"), 0));
        out.addProperty("truename", str(author, "true_name"));
        out.addProperty("department_name", str(author, "deptname"));
        out.addProperty("header", "");
        out.add("fk_customerID", row.get("customer_id"));
        out.add("imageList", array(row, "images"));
        out.add("ImageList", array(row, "images"));
        out.add("TrackidCommentList", array(row, "comments"));
        out.addProperty("CommentCount", array(row, "comments").size());
        return out;
    }

    // 订单、付款
    private static void orders(CrmServer server, Store store) {
        userRoute(server, "/api/OrderMainInfo/Add", (r, me) -> {
            JsonObject client = store.byId("clients", r.i("orderInfo.fk_customer"));
            if (client == null) {
                return fail("客户不存在");
            }
            JsonArray lines = r.jsonArray();
            if (lines.size() == 0) {
                return fail("请先选择商品");
            }
            double cash = r.d("orderPayInfo.cash_consume_amount");
            double card = r.d("orderPayInfo.card_consume_amount");
            if (cash < 0 || card < 0 || cash + card > r.d("orderInfo.actual_amount")) {
                return fail("收款金额错误,请检查输入数据");
            }
            JsonObject order = created(me, client);
            for (String key : ORDER_TEXTS) {
                order.addProperty(key, r.s("orderInfo." + key));
            }
            for (String key : ORDER_NUMBERS) {
                order.addProperty(key, r.d("orderInfo." + key));
            }
            order.addProperty("remind_time", r.i("orderInfo.remind_time"));
            int n = 0;
            for (JsonElement line : lines) {
                line.getAsJsonObject().addProperty("id", String.valueOf(++n));
            }
            order.add("products", lines);
            submit(store, order, r.i("workflowId"));
            store.insert("orders", order);
            order.addProperty("remark2", "DD" + str(order, "create_time").substring(0, 10).replace("-", "") + str(order, "id"));
            if (cash + card > 0) {
                JsonObject payment = payment(me, order, r.s("orderPayInfo.to_account_time"), cash, card, r.s("orderPayInfo.remark1"));
                payment.add("products", new JsonArray());
                store.insert("order_payments", payment);
            }
            return answer(1, "添加成功", null);
        });
        userRoute(server, "/api/OrderMainInfo/List", (r, me) ->
                ok(rows(forClient(store, "orders", r.i("id")), o -> orderItem(store, o))));
        userRoute(server, "/api/OrderMainInfo/AllList", (r, me) -> ok(rows(page(newestFirst(store.where("orders", o ->
                visible(store, me, o) && sameDay(str(o, "order_purchase_date"), r.s("startTime"))
                        && sameDay(str(o, "next_trace_time"), r.s("next_trace_time"))
                        && str(o, "salesmanname").contains(r.s("salesmanname")))), r), o -> orderItem(store, o))));
        userRoute(server, "/api/OrderMainInfo/Show", (r, me) -> {
            JsonObject order = store.byId("orders", r.i("orderid"));
            if (order == null) {
                return fail("订单不存在");
            }
            double[] paid = paid(store, order);
            JsonObject result = new JsonObject();
            result.add("orderMainInfo", orderMain(store, order));
            result.addProperty("cash_consume_amount", String.valueOf(paid[0]));
            result.addProperty("card_consume_amount", String.valueOf(paid[1]));
            result.addProperty("cash_consume_flow", String.valueOf(paid[0]));
            result.addProperty("card_consume_flow", String.valueOf(paid[1]));
            result.addProperty("Weiapp_by", String.valueOf(unpaid(store, order)));
            result.addProperty("Confirm", mayAudit(store, order, me));
            result.addProperty("IsModify", state(order) == APPROVED && unpaid(store, order) > 0);
            JsonArray lines = new JsonArray();
            for (JsonElement e : array(order, "products")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject sub = new JsonObject();
                sub.add("OrderSubInfo_Id", line.get("id"));
                sub.add("OrderSubInfo_fk_main_orderID", order.get("id"));
                sub.add("OrderSubInfo_Buy_product", line.get("buy_product"));
                sub.add("OrderSubInfo_quantity", line.get("quantity"));
                sub.add("OrderSubInfo_unit_price", line.get("unit_price"));
                sub.addProperty("OrderSubInfo_is_member_price", str(line, "is_member_price").isEmpty() ? "false" : str(line, "is_member_price"));
                for (String key : new String[]{"Remark1", "Remark2", "Remark3", "Remark4"}) {
                    sub.add("OrderSubInfo_" + key, line.get(key.toLowerCase()));
                }
                sub.addProperty("OrderSubInfo_Remark5", str(order, "step"));
                for (String key : new String[]{"privilege_amount", "integral", "all_price_after", "actual_amount"}) {
                    sub.add("OrderSubInfo_" + key, line.get(key));
                }
                sub.addProperty("OrderSubInfo_sented_quantity", sent(store, order, str(line, "id")));
                sub.add("OrderRealQuantityInfo_real_quantity", line.get("real_quantity"));
                sub.add("OrderRealQuantityInfo_deposits_quantity", line.get("deposits_quantity"));
                lines.add(sub);
            }
            result.add("orderSubInfo", lines);
            result.add("auditLogList", auditLog(store, order));
            return ok(result);
        });
        userRoute(server, "/api/OrderMainInfo/Audting", (r, me) -> {
            JsonObject order = store.byId("orders", r.i("orderid"));
            return order == null ? fail("订单不存在") : audit(store, order, me, r.i("type"), r.s("comment"));
        });
        userRoute(server, "/api/OrderMainInfo/PayLsit", (r, me) -> {
            JsonArray list = new JsonArray();
            for (JsonObject payment : newestFirst(store.where("order_payments", p -> toInt(str(p, "order_id"), 0) == r.i("orderId")))) {
                JsonObject item = payment.deepCopy();
                item.addProperty("order_pay_state", "已收款");
                item.add("subProducrtLsit", array(payment, "products"));
                list.add(item);
            }
            return ok(list);
        });
        // 添加付款：收款和发货
        userRoute(server, "/api/OrderMainInfo/SetProduct", (r, me) -> {
            JsonObject order = store.byId("orders", r.i("orderid"));
            if (order == null) {
                return fail("订单不存在");
            }
            if (state(order) != APPROVED) {
                return fail("订单审批通过后才能添加付款");
            }
            double cash = r.d("cash_consume_amountPay");
            double card = r.d("card_consume_amountPay");
            if (cash < 0 || card < 0 || cash + card > unpaid(store, order)) {
                return fail("付款金额不能超过剩余未付款");
            }
            JsonArray products = new JsonArray();
            for (JsonElement e : r.jsonArray()) {
                int quantity = toInt(str(e.getAsJsonObject(), "quantity"), 0);
                JsonObject line = line(order, str(e.getAsJsonObject(), "productid"));
                if (line != null && quantity > 0) {
                    JsonObject product = new JsonObject();
                    product.add("line_id", line.get("id"));
                    product.add("product_name", line.get("buy_product"));
                    product.addProperty("real_quantity", quantity);
                    products.add(product);
                }
            }
            if (cash + card == 0 && products.size() == 0) {
                return fail("请填写付款金额或发货数量");
            }
            JsonObject payment = payment(me, order, r.s("to_account_time"), cash, card, r.s("remark"));
            payment.addProperty("workflow_id", r.i("workflow"));
            payment.add("products", products);
            store.insert("order_payments", payment);
            return answer(1, "添加成功", null);
        });
    }

    private static JsonObject payment(JsonObject me, JsonObject order, String toAccountTime, double cash, double card, String remark) {
        JsonObject payment = new JsonObject();
        payment.add("order_id", order.get("id"));
        payment.add("customer_id", order.get("customer_id"));
        payment.addProperty("uid", str(me, "id"));
        payment.addProperty("add_time", now());
        payment.addProperty("to_account_time", toAccountTime);
        payment.addProperty("cash_consume_amount", cash);
        payment.addProperty("card_consume_amount", card);
        payment.addProperty("payment_amount", cash + card);
        payment.addProperty("remark1", remark);
        return payment;
    }

    private static JsonObject line(JsonObject order, String id) {
        for (JsonElement e : array(order, "products")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Cash and card paid on the order so far. */
    private static double[] paid(Store store, JsonObject order) {
        double[] paid = new double[2];
        for (JsonObject p : store.where("order_payments", p -> str(p, "order_id").equals(str(order, "id")))) {
            paid[0] += p.get("cash_consume_amount").getAsDouble();
            paid[1] += p.get("card_consume_amount").getAsDouble();
        }
        return paid;
    }

    private static double unpaid(Store store, JsonObject order) {
        double[] paid = paid(store, order);
        return Math.round((order.get("actual_amount").getAsDouble() - paid[0] - paid[1]) * 100) / 100.0;
    }

    private static int sent(Store store, JsonObject order, String lineId) {
        int sent = 0;
        for (JsonObject p : store.where("order_payments", p -> str(p, "order_id").equals(str(order, "id")))) {
            for (JsonElement e : array(p, "products")) {
                if (str(e.getAsJsonObject(), "line_id").equals(lineId)) {
                    sent += toInt(str(e.getAsJsonObject(), "real_quantity"), 0);
                }
            }
        }
        return sent;
    }

    private static JsonObject orderMain(Store store, JsonObject order) {
        JsonObject main = order.deepCopy();
        main.remove("products");
        main.remove("audits");
        main.add("fk_customer", order.get("customer_id"));
        main.addProperty("Is_finish", new int[]{0, 1, 3, 2}[state(order)]);
        main.addProperty("weiapp_by", unpaid(store, order));
        main.addProperty("Integral_all", Math.round(order.get("integral_all").getAsDouble()));
        main.addProperty("remark4", str(order, "create_time"));
        main.addProperty("App_time", str(order, "create_time"));
        main.addProperty("app_by", approverNames(store, order));
        return main;
    }

    private static JsonObject orderItem(Store store, JsonObject order) {
        JsonObject client = store.byId("clients", toInt(str(order, "customer_id"), 0));
        double[] paid = paid(store, order);
        JsonObject item = new JsonObject();
        item.addProperty("customer_name", str(client, "customer_name"));
        item.addProperty("header", str(client, "photo"));
        item.addProperty("actual_amounted", paid[0] + paid[1]);
        item.addProperty("return_amounted", 0);
        item.addProperty("Weiapp_by", unpaid(store, order));
        item.addProperty("order_pay_state", new String[]{"审核中", "审批通过", "已驳回", "已作废"}[state(order)]);
        item.add("orderMainInfo", orderMain(store, order));
        JsonArray lines = new JsonArray();
        for (JsonElement e : array(order, "products")) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            line.add("fk_main_orderID", order.get("id"));
            line.addProperty("sented_quantity", sent(store, order, str(line, "id")));
            lines.add(line);
        }
        item.add("orderSubInfoList", lines);
        return item;
    }

    // 充值
    private static void topUps(CrmServer server, Store store) {
        userRoute(server, "/api/CustomerTopUpRecord/Add", (r, me) -> {
            JsonObject body = r.json();
            JsonObject client = store.byId("clients", r.i("customerId"));
            if (client == null) {
                return fail("客户不存在");
            }
            if (toDouble(body, "top_up_amount") <= 0) {
                return fail("请填写正确的充值金额");
            }
            JsonObject row = created(me, client);
            copy(body, row, "top_up_mode", "top_up_user", "remark", "remark4");
            row.addProperty("top_up_amount", toDouble(body, "top_up_amount"));
            submit(store, row, r.i("workflowid"));
            store.insert("top_ups", row);
            return answer(1, "添加成功", null);
        });
        userRoute(server, "/api/CustomerTopUpRecord/Index", (r, me) ->
                ok(rows(page(forClient(store, "top_ups", r.i("customerId")), r), t -> topUp(store, t))));
        userRoute(server, "/api/CustomerTopUpRecord/AllList", (r, me) -> ok(rows(page(newestFirst(store.where("top_ups", t ->
                visible(store, me, t) && sameDay(str(t, "remark4"), r.s("startTime"))
                        && clientName(store, t).contains(r.s("customerName"))
                        && str(t, "top_up_user").contains(r.s("entry_people")))), r), t -> topUp(store, t))));
        userRoute(server, "/api/CustomerTopUpRecord/Show", (r, me) -> {
            JsonObject row = store.byId("top_ups", r.i("topUpRecordid"));
            if (row == null) {
                return fail("充值记录不存在");
            }
            JsonObject result = new JsonObject();
            result.add("customerTopUpRecord", topUp(store, row));
            result.addProperty("CustomerName", clientName(store, row));
            result.addProperty("comfirm", mayAudit(store, row, me));
            result.add("auditLogList", auditLog(store, row));
            return ok(result);
        });
        userRoute(server, "/api/CustomerTopUpRecord/Audting", (r, me) -> {
            JsonObject row = store.byId("top_ups", r.i("topUpRecordid"));
            return row == null ? fail("充值记录不存在") : audit(store, row, me, r.i("type"), r.s("comment"));
        });
    }

    private static JsonObject topUp(Store store, JsonObject row) {
        JsonObject out = row.deepCopy();
        out.addProperty("is_approved", new int[]{1, 3, -1, 4}[state(row)]);
        out.addProperty("remark2", str(row, "customer_id"));
        out.addProperty("header", "");
        return out;
    }

    // 赠送兑换
    private static void exchanges(CrmServer server, Store store) {
        userRoute(server, "/api/IntegralExchange/Add", (r, me) -> {
            JsonObject body = r.json();
            JsonObject main = body.has("integralExchange") ? body.getAsJsonObject("integralExchange") : new JsonObject();
            JsonArray products = array(body, "integralExchangeSub");
            JsonObject client = store.byId("clients", toInt(str(main, "fk_customer"), 0));
            if (client == null) {
                return fail("客户不存在");
            }
            if (products.size() == 0) {
                return fail("请选择要赠送兑换的商品");
            }
            JsonObject row = created(me, client);
            copy(main, row, "exchange_date", "exchange_place", "salesman", "salesmanName", "adduser", "addtime", "remark");
            row.addProperty("use_integral", toDouble(main, "use_integral"));
            row.add("products", products);
            submit(store, row, r.i("workflowId"));
            store.insert("exchanges", row);
            return answer(1, "添加成功", row.get("id").getAsInt());
        });
        userRoute(server, "/api/IntegralExchange/Index", (r, me) ->
                ok(rows(forClient(store, "exchanges", r.i("customerid")), e -> exchange(store, e))));
        userRoute(server, "/api/IntegralExchange/AllList", (r, me) -> ok(rows(page(newestFirst(store.where("exchanges", e ->
                visible(store, me, e) && sameDay(str(e, "exchange_date"), r.s("startTime"))
                        && clientName(store, e).contains(r.s("customerName"))
                        && str(e, "adduser").contains(r.s("entry_people")))), r), e -> exchange(store, e))));
        userRoute(server, "/api/IntegralExchange/Show", (r, me) -> {
            JsonObject row = store.byId("exchanges", r.i("ieid"));
            if (row == null) {
                return fail("赠送兑换记录不存在");
            }
            JsonObject result = exchange(store, row);
            result.addProperty("CustomerName", clientName(store, row));
            result.addProperty("comfirm", mayAudit(store, row, me));
            result.add("auditLogList", auditLog(store, row));
            return ok(result);
        });
        userRoute(server, "/api/IntegralExchange/Audting", (r, me) -> {
            JsonObject row = store.byId("exchanges", r.i("ieid"));
            return row == null ? fail("赠送兑换记录不存在") : audit(store, row, me, r.i("type"), r.s("comment"));
        });
    }

    private static JsonObject exchange(Store store, JsonObject row) {
        JsonObject main = row.deepCopy();
        main.remove("products");
        main.remove("audits");
        main.add("fk_customer", row.get("customer_id"));
        main.addProperty("Is_finish", new int[]{0, 1, -1, 3}[state(row)]);
        main.addProperty("app_by", approverNames(store, row));
        main.addProperty("header", "");
        JsonObject out = new JsonObject();
        out.add("integralExchange", main);
        out.add("integralExchangeSub", array(row, "products"));
        return out;
    }

    // 奖励积分
    private static void rewards(CrmServer server, Store store) {
        userRoute(server, "/api/IntegralReward/Add", (r, me) -> {
            JsonObject body = r.json();
            JsonObject client = store.byId("clients", toInt(str(body, "fk_customerID"), 0));
            if (client == null) {
                return fail("客户不存在");
            }
            if (toDouble(body, "integral") <= 0) {
                return fail("请填写正确的积分");
            }
            JsonObject row = created(me, client);
            row.addProperty("integral", toDouble(body, "integral"));
            row.addProperty("reward_reason", str(body, "reward_reason"));
            row.addProperty("entry_people", str(me, "true_name"));
            submit(store, row, r.i("workflowid"));
            store.insert("rewards", row);
            return answer(1, "添加成功", null);
        });
        userRoute(server, "/api/IntegralReward/Index", (r, me) ->
                ok(rows(page(forClient(store, "rewards", r.i("customerId")), r), RecordEndpoints::reward)));
        userRoute(server, "/api/IntegralReward/AllList", (r, me) -> ok(rows(page(newestFirst(store.where("rewards", w ->
                visible(store, me, w) && sameDay(str(w, "create_time"), r.s("startTime"))
                        && clientName(store, w).contains(r.s("customerName"))
                        && str(w, "entry_people").contains(r.s("entry_people")))), r), RecordEndpoints::reward)));
        userRoute(server, "/api/IntegralReward/Show", (r, me) -> {
            JsonObject row = store.byId("rewards", r.i("integralRewardId"));
            if (row == null) {
                return fail("奖励积分记录不存在");
            }
            JsonObject result = new JsonObject();
            result.add("integralReward", reward(row));
            result.addProperty("CustomerName", clientName(store, row));
            result.addProperty("Confirm", mayAudit(store, row, me));
            result.add("auditLogList", auditLog(store, row));
            return ok(result);
        });
        userRoute(server, "/api/IntegralReward/Audting", (r, me) -> {
            JsonObject row = store.byId("rewards", r.i("RewardID"));
            return row == null ? fail("奖励积分记录不存在") : audit(store, row, me, r.i("type"), r.s("comment"));
        });
    }

    private static JsonObject reward(JsonObject row) {
        JsonObject out = row.deepCopy();
        out.add("fk_customerID", row.get("customer_id"));
        out.add("remark1", row.get("create_time"));
        out.addProperty("remark4", new int[]{1, 3, -1, 4}[state(row)]);
        out.addProperty("header", "");
        return out;
    }

    // 参会记录
    private static void meetings(CrmServer server, Store store) {
        userRoute(server, "/api/Meeting/addMeeting", (r, me) -> {
            JsonObject body = r.json();
            JsonObject client = store.byId("clients", toInt(str(body, "fkCustomer"), 0));
            if (client == null) {
                return fail("客户不存在");
            }
            if (str(body, "meetaddress").isEmpty() || str(body, "meetMatter").isEmpty()) {
                return fail("请填写参会地点和事由");
            }
            JsonObject row = created(me, client);
            copy(body, row, MEETING_KEYS);
            store.insert("meetings", row);
            return answer(1, "添加成功", null);
        });
        // 修改参会信息；会议仍属原来的客户
        userRoute(server, "/api/Meeting/updMeeting", (r, me) -> {
            JsonObject body = r.json();
            JsonObject row = store.byId("meetings", toInt(str(body, "id"), 0));
            if (row == null) {
                return fail("参会记录不存在");
            }
            if (str(body, "meetaddress").isEmpty() || str(body, "meetMatter").isEmpty()) {
                return fail("请填写参会地点和事由");
            }
            copy(body, row, MEETING_KEYS);
            return answer(1, "修改成功", null);
        });
        userRoute(server, "/api/Meeting/GetMeetingList", (r, me) -> {
            int customerId = r.i("fkCustomer");
            String from = day(r.s("startTime"));
            String to = day(r.s("endTime"));
            List<JsonObject> list = newestFirst(store.where("meetings", m ->
                    (customerId == 0 ? visible(store, me, m) : toInt(str(m, "customer_id"), 0) == customerId)
                            && str(m, "inviter").contains(r.s("inviter")) && str(m, "meetaddress").contains(r.s("meetingAddress"))
                            && (from.isEmpty() || day(str(m, "meettime")).compareTo(from) >= 0)
                            && (to.isEmpty() || day(str(m, "meettime")).compareTo(to) <= 0)));
            return ok(rows(Store.page(list, r.i("startPage"), r.i("pageSize")), RecordEndpoints::meeting));
        });
        userRoute(server, "/api/Meeting/GetMeeting", (r, me) -> {
            JsonObject row = store.byId("meetings", r.i("id"));
            return row == null ? fail("参会记录不存在") : ok(meeting(row));
        });
    }

    private static JsonObject meeting(JsonObject row) {
        JsonObject out = row.deepCopy();
        out.add("writetime", row.get("create_time"));
        out.add("fkCustomer", row.get("customer_id"));
        out.addProperty("header", "");
        return out;
    }

    // 合同（只读：由种子数据提供）
    private static void contracts(CrmServer server, Store store) {
        userRoute(server, "/api/Compact/List", (r, me) -> ok(ds(rows(page(forClient(store, "contracts", r.i("customerId")), r),
                c -> contract(store, c)))));
        userRoute(server, "/api/Compact/Index", (r, me) -> ok(ds(rows(page(newestFirst(store.where("contracts", c ->
                visible(store, me, c) && str(c, "number").contains(r.s("number"))
                        && clientName(store, c).contains(r.s("customerName"))
                        && sameDay(str(c, "compacttime"), r.s("startTime")))), r), c -> contract(store, c)))));
        userRoute(server, "/api/Compact/Show", (r, me) -> {
            JsonObject row = store.byId("contracts", r.i("id"));
            if (row == null) {
                return fail("合同不存在");
            }
            JsonArray model = new JsonArray();
            model.add(contract(store, row));
            JsonObject result = new JsonObject();
            result.add("model", model);
            result.add("ext", row.get("ext"));
            result.add("ImageList", array(row, "images"));
            return ok(result);
        });
    }

    private static JsonObject contract(Store store, JsonObject row) {
        JsonObject out = row.deepCopy();
        out.add("compactId", row.get("id"));
        out.addProperty("customer_name", clientName(store, row));
        out.addProperty("truename", name(store, str(row, "uid")));
        return out;
    }

    private static JsonObject ds(JsonArray list) {
        JsonObject result = new JsonObject();
        result.add("ds", list);
        return result;
    }

    // 社会关系
    private static void relations(CrmServer server, Store store) {
        userRoute(server, "/api/SocialRelations/Add", (r, me) -> {
            JsonObject body = r.json();
            JsonObject client = store.byId("clients", toInt(str(body, "fk_customerID"), 0));
            if (client == null) {
                return fail("客户不存在");
            }
            if (str(body, "name").isEmpty()) {
                return fail("请输入姓名");
            }
            JsonObject row = created(me, client);
            copy(body, row, RELATION_KEYS);
            row.addProperty("addtime", str(body, "addtime").isEmpty() ? str(row, "create_time") : str(body, "addtime"));
            store.insert("relations", row);
            return answer(1, "添加成功", null);
        });
        userRoute(server, "/api/SocialRelations/Edit", (r, me) -> {
            JsonObject body = r.json();
            JsonObject row = store.byId("relations", toInt(str(body, "id"), 0));
            if (row == null) {
                return fail("社会关系不存在");
            }
            if (str(body, "name").isEmpty()) {
                return fail("请输入姓名");
            }
            copy(body, row, RELATION_KEYS);
            return answer(1, "修改成功", null);
        });
        userRoute(server, "/api/SocialRelations/List", (r, me) -> ok(rows(forClient(store, "relations", r.i("customerId")), JsonObject::deepCopy)));
        userRoute(server, "/api/SocialRelations/Show", (r, me) -> {
            JsonObject row = store.byId("relations", r.i("id"));
            return row == null ? fail("社会关系不存在") : ok(row);
        });
    }

    // 通话录音
    private static void calls(CrmServer server, Store store) {
        userRoute(server, "/api/CallRobot/AddCall", (r, me) -> {
            JsonObject client = store.byId("clients", r.i("customer_id"));
            if (client == null) {
                return fail("客户不存在");
            }
            if (r.s("recordurl").isEmpty()) {
                return fail("没有录音文件");
            }
            JsonObject row = created(me, client);
            row.addProperty("phone", r.s("phone").isEmpty() ? str(client, "phone") : r.s("phone"));
            row.addProperty("talktime", r.i("talktime"));
            row.addProperty("recordurl", r.s("recordurl"));
            row.addProperty("customer_level", r.s("Customer_level").isEmpty() ? str(client, "member_level") : r.s("Customer_level"));
            row.add("calltime", row.get("create_time"));
            store.insert("calls", row);
            return ok(null);
        });
        userRoute(server, "/api/CallRobot/List", (r, me) -> {
            int customerId = r.i("customerId");
            String from = day(r.s("starttime"));
            String to = day(r.s("endtime"));
            List<JsonObject> list = newestFirst(store.where("calls", c ->
                    (customerId == 0 ? visible(store, me, c) : toInt(str(c, "customer_id"), 0) == customerId)
                            && clientName(store, c).contains(r.s("name")) && str(c, "phone").contains(r.s("callResultNumber"))
                            && chosen(str(c, "customer_level"), r.s("customerLevel"))
                            && (from.isEmpty() || day(str(c, "calltime")).compareTo(from) >= 0)
                            && (to.isEmpty() || day(str(c, "calltime")).compareTo(to) <= 0)));
            return ok(rows(page(list, r), c -> call(store, c)));
        });
        userRoute(server, "/api/CallRobot/Show", (r, me) -> {
            JsonObject row = store.byId("calls", r.i("id"));
            if (row == null) {
                return fail("录音不存在");
            }
            JsonObject out = call(store, row);
            out.addProperty("talktime", str(row, "talktime"));
            out.add("callRecordsItems", array(row, "items"));
            return ok(out);
        });
    }

    private static JsonObject call(Store store, JsonObject row) {
        JsonObject out = row.deepCopy();
        out.addProperty("customer_name", clientName(store, row));
        out.addProperty("header", "");
        return out;
    }

    // 审批流程
    /** Starts the record's workflow; a record without one (id 0 or unknown) is approved at once. */
    private static void submit(Store store, JsonObject row, int workflowId) {
        JsonObject workflow = store.byId("workflows", workflowId);
        row.addProperty("workflow_id", workflowId);
        row.add("approvers", workflow == null ? new JsonArray() : array(workflow, "approvers").deepCopy());
        row.addProperty("step", 0);
        row.add("audits", new JsonArray());
        row.addProperty("audit_state", array(row, "approvers").size() == 0 ? APPROVED : PENDING);
    }

    private static int state(JsonObject row) {
        return toInt(str(row, "audit_state"), APPROVED);
    }

    /** Whether it is this user's turn to audit the record. */
    private static boolean mayAudit(Store store, JsonObject row, JsonObject me) {
        JsonArray approvers = array(row, "approvers");
        int step = toInt(str(row, "step"), 0);
        return state(row) == PENDING && step < approvers.size() && approvers.get(step).getAsString().equals(str(me, "id"));
    }

    /** type 1 passes (the next approver's turn, or approved after the last), 0 rejects, 2 voids. */
    private static Map<String, Object> audit(Store store, JsonObject row, JsonObject me, int type, String comment) {
        if (type < 0 || type > 2) {
            return fail("审批类型错误");
        }
        if (state(row) != PENDING) {
            return fail("该申请已审批结束");
        }
        if (!mayAudit(store, row, me)) {
            return fail("您不是当前审批人");
        }
        if (type != 1 && comment.trim().isEmpty()) {
            return fail("请输入意见");
        }
        JsonObject audit = new JsonObject();
        audit.addProperty("uid", str(me, "id"));
        audit.addProperty("state", type == 1 ? 2 : -1);
        audit.addProperty("comments", comment);
        audit.addProperty("time", now());
        array(row, "audits").add(audit);
        if (type == 1) {
            int step = toInt(str(row, "step"), 0) + 1;
            row.addProperty("step", step);
            row.addProperty("audit_state", step >= array(row, "approvers").size() ? APPROVED : PENDING);
        } else {
            row.addProperty("audit_state", type == 0 ? REJECTED : VOIDED);
        }
        return answer(1, new String[]{"已驳回", "审批成功", "已作废"}[type], null);
    }

    /** The audits done, then (while pending) the approver whose turn it is and those after. */
    private static JsonArray auditLog(Store store, JsonObject row) {
        JsonArray log = new JsonArray();
        for (JsonElement e : array(row, "audits")) {
            JsonObject a = e.getAsJsonObject();
            log.add(logEntry(name(store, str(a, "uid")), toInt(str(a, "state"), 0), str(a, "comments"), str(a, "time")));
        }
        if (state(row) == PENDING) {
            JsonArray approvers = array(row, "approvers");
            int step = toInt(str(row, "step"), 0);
            for (int i = step; i < approvers.size(); i++) {
                log.add(logEntry(name(store, approvers.get(i).getAsString()), i == step ? 1 : 0, "", ""));
            }
        }
        return log;
    }

    private static JsonObject logEntry(String by, int state, String comments, String time) {
        JsonObject entry = new JsonObject();
        entry.addProperty("start_by", by);
        entry.addProperty("state", state);
        entry.addProperty("comments", comments);
        entry.addProperty("App_time", time);
        return entry;
    }

    private static String approverNames(Store store, JsonObject row) {
        StringBuilder names = new StringBuilder();
        for (JsonElement id : array(row, "approvers")) {
            names.append(names.length() > 0 ? "," : "").append(name(store, id.getAsString()));
        }
        return names.toString();
    }

    // 公用
    private static JsonObject created(JsonObject me, JsonObject client) {
        JsonObject row = new JsonObject();
        row.add("customer_id", client.get("id"));
        row.addProperty("uid", str(me, "id"));
        row.addProperty("create_time", now());
        return row;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            to.addProperty(key, str(from, key));
        }
    }

    private static double toDouble(JsonObject row, String key) {
        try {
            return Double.parseDouble(str(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonArray array(JsonObject row, String key) {
        if (!row.has(key) || !row.get(key).isJsonArray()) {
            row.add(key, new JsonArray());
        }
        return row.getAsJsonArray(key);
    }

    private static JsonObject named(String name) {
        JsonObject item = new JsonObject();
        item.addProperty("chinese_name", name);
        return item;
    }

    /** A follow-up may set the client's type (销售机会). */
    private static void typeChanged(JsonObject client, String type) {
        if (client != null && !type.isEmpty()) {
            client.addProperty("customer_type", type);
            client.addProperty("update_time", now());
        }
    }

    private static String name(Store store, String accountId) {
        return str(store.byId("accounts", toInt(accountId, 0)), "true_name");
    }

    private static String clientName(Store store, JsonObject row) {
        return str(store.byId("clients", toInt(str(row, "customer_id"), 0)), "customer_name");
    }

    private static List<JsonObject> forClient(Store store, String table, int customerId) {
        return newestFirst(store.where(table, row -> toInt(str(row, "customer_id"), 0) == customerId));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt((JsonObject row) -> toInt(str(row, "id"), 0)).reversed());
        return rows;
    }

    private static List<JsonObject> page(List<JsonObject> rows, CrmServer.Request r) {
        return Store.page(rows, r.i("pageIndex"), r.i("pageSize"));
    }

    private static JsonArray rows(List<JsonObject> rows, Function<JsonObject, JsonObject> answer) {
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            list.add(answer.apply(row));
        }
        return list;
    }

    /** Records entered by the user or by the staff of the departments under the user's. */
    private static boolean visible(Store store, JsonObject me, JsonObject row) {
        return team(store, toInt(str(me, "fk_DepartmentID"), 0), new HashSet<>())
                .contains(toInt(str(store.byId("accounts", toInt(str(row, "uid"), 0)), "fk_DepartmentID"), -1))
                || str(row, "uid").equals(str(me, "id"));
    }

    private static Set<Integer> team(Store store, int departmentId, Set<Integer> into) {
        into.add(departmentId);
        for (JsonObject d : store.where("departments", d -> toInt(str(d, "parent_id"), 0) == departmentId)) {
            team(store, toInt(str(d, "id"), 0), into);
        }
        return into;
    }

    /** "2026-1-5" or "2026-01-05 10:00" as "2026-01-05"; "" stays "". */
    private static String day(String date) {
        String[] parts = date.trim().split("[- ]");
        if (parts.length < 3) {
            return date.trim();
        }
        return String.format("%s-%02d-%02d", parts[0], toInt(parts[1], 0), toInt(parts[2], 0));
    }

    private static boolean sameDay(String value, String filter) {
        return filter.trim().isEmpty() || day(value).equals(day(filter));
    }

    /** A filter from a picker: empty, 请选择 and 全部 choose everything. */
    private static boolean chosen(String value, String filter) {
        return filter.isEmpty() || "请选择".equals(filter) || "全部".equals(filter) || value.equals(filter);
    }
}
