// Part of the CRM server stand-in: the answers of the app's endpoints, doing the work on the
// stored data. Answers have the keys the app's entity classes read: Success, Msg, Result.
package server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static server.Store.str;

final class Endpoints {

    private Endpoints() {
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

        server.route("/api/SystemVersion/Index", r -> {
            JsonObject latest = null;
            for (JsonObject v : store.table("versions")) {
                if (latest == null || Store.toInt(str(v, "id"), 0) > Store.toInt(str(latest, "id"), 0)) {
                    latest = v;
                }
            }
            return latest == null ? fail("暂无版本信息") : ok(latest);
        });
    }
}
