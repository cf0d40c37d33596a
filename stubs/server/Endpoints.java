// Part of the CRM server stand-in: the answers of the app's endpoints, doing the work on the
// stored data. Answers have the keys the app's entity classes read: Success, Msg, Result.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static server.Store.str;

final class Endpoints {

    private Endpoints() {
    }

    /** Answers one call of a known user: the account of the loginName parameter. */
    interface UserRoute {
        Object handle(CrmServer.Request r, JsonObject me) throws Exception;
    }

    static void userRoute(CrmServer server, String path, UserRoute route) {
        server.route(path, r -> {
            JsonObject me = server.store.account(r.s("loginName"));
            return me == null ? fail("用户不存在") : route.handle(r, me);
        });
    }

    /** Answers one call that names no user: the caller is the account its login token belongs to. */
    static void callerRoute(CrmServer server, String path, UserRoute route) {
        server.route(path, r -> {
            JsonObject me = server.store.caller(r.token);
            return me == null ? fail("请先登录") : route.handle(r, me);
        });
    }

    static Map<String, Object> ok(Object result) {
        return answer(1, "成功", result);
    }

    static Map<String, Object> fail(String msg) {
        return answer(0, msg, null);
    }

    static Map<String, Object> answer(int success, String msg, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("Success", success);
        m.put("Msg", msg);
        if (result != null) {
            m.put("Result", result);
        }
        return m;
    }

    static void register(CrmServer server) {
        Store store = server.store;

        server.route("/api/login/index", r -> {
            JsonObject account = store.account(r.s("loginname"));
            if (account == null || !str(account, "password").equals(r.s("pwd"))) {
                return fail("用户名或密码错误");
            }
            account.addProperty("alias", r.s("alias"));
            account.addProperty("usersig", UUID.randomUUID().toString().replace("-", ""));
            account.addProperty("token", UUID.randomUUID().toString());
            JsonObject result = new JsonObject();
            for (String key : new String[]{"id", "login_name", "true_name", "deptname", "fk_DepartmentID", "worknum", "usersig", "suffix", "token"}) {
                result.add(key, account.get(key));
            }
            return answer(1, "登录成功", result);
        });

        server.route("/api/Login/SetAlias", r -> {
            JsonObject account = store.account(r.s("loginName"));
            if (account == null) {
                return fail("用户不存在");
            }
            account.addProperty("alias", r.s("alias"));
            return answer(1, "设置成功", r.s("alias"));
        });

        // 数据字典：跟进方式、请假类型、充值方式……
        server.route("/api/SubDataDictionary/Add", r -> {
            JsonArray ds = new JsonArray();
            for (JsonObject d : store.where("dictionaries", d -> str(d, "field").equals(r.s("fieldName")))) {
                JsonObject item = new JsonObject();
                item.add("chinese_name", d.get("chinese_name"));
                item.add("background_name", d.get("background_name"));
                ds.add(item);
            }
            JsonObject result = new JsonObject();
            result.add("ds", ds);
            return ok(result);
        });

        // 某类流程（订单、请假……）的流程名称
        server.route("/api/MainWorkflow/GetListWorkflowName", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject w : store.where("workflows", w -> str(w, "type").equals(r.s("workflowType")))) {
                JsonObject item = new JsonObject();
                item.add("mainworkflow_name", w.get("mainworkflow_name"));
                item.addProperty("mainWorkflowid", str(w, "id"));
                list.add(item);
            }
            return ok(list);
        });

        // 公司全部员工
        server.route("/api/AccountsUser/List", r -> {
            JsonArray ds = new JsonArray();
            for (JsonObject a : store.table("accounts")) {
                JsonObject item = new JsonObject();
                item.add("truename", a.get("true_name"));
                item.addProperty("userid", str(a, "id"));
                item.add("department_name", a.get("deptname"));
                ds.add(item);
            }
            JsonObject result = new JsonObject();
            result.add("ds", ds);
            return ok(result);
        });

        // 组织结构：部门（type 1）和员工（type 2）
        server.route("/api/DepartmentInfo/GetUserDepartmentInfoAll", r -> {
            JsonArray nodes = new JsonArray();
            for (JsonObject d : store.table("departments")) {
                JsonObject node = new JsonObject();
                node.addProperty("id", str(d, "id"));
                node.addProperty("parentId", str(d, "parent_id"));
                node.add("name", d.get("name"));
                node.addProperty("total", staffUnder(store, Store.toInt(str(d, "id"), 0)));
                node.addProperty("type", 1);
                nodes.add(node);
            }
            for (JsonObject a : store.table("accounts")) {
                JsonObject node = new JsonObject();
                node.addProperty("id", str(a, "id"));
                node.addProperty("parentId", str(a, "fk_DepartmentID"));
                node.add("name", a.get("true_name"));
                node.add("sex", a.get("sex"));
                node.addProperty("total", 0);
                node.addProperty("type", 2);
                nodes.add(node);
            }
            return ok(nodes);
        });

        server.route("/api/Products/GetProcutList", r -> ok(store.table("products")));

        // 上传图片、录音、文件：保存后返回可访问的地址
        server.route("/api/Upload/UploadHeadImage", r -> {
            if (r.files.isEmpty()) {
                return fail("没有上传的文件");
            }
            CrmServer.Part part = r.files.values().iterator().next();
            return answer(1, "上传成功", r.base + store.saveFile(part.fileName, part.data));
        });

        server.route("/api/SystemVersion/Index", r -> {
            JsonObject latest = null;
            for (JsonObject v : store.table("versions")) {
                if (latest == null || Store.toInt(str(v, "id"), 0) > Store.toInt(str(latest, "id"), 0)) {
                    latest = v;
                }
            }
            return latest == null ? fail("暂无版本信息") : ok(latest);
        });

        HomeEndpoints.register(server);
        ClientEndpoints.register(server);
        RecordEndpoints.register(server);
        OfficeEndpoints.register(server);
        WorkEndpoints.register(server);
    }

    /** The staff of a department and of the departments under it. */
    static int staffUnder(Store store, int departmentId) {
        int n = store.where("accounts", a -> Store.toInt(str(a, "fk_DepartmentID"), 0) == departmentId).size();
        for (JsonObject d : store.where("departments", d -> Store.toInt(str(d, "parent_id"), 0) == departmentId)) {
            n += staffUnder(store, Store.toInt(str(d, "id"), 0));
        }
        return n;
    }
}
