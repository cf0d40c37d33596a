package com.zenmevia.servicemoneynew.app;

import java.util.HashMap;
import java.util.Map;

public class Constants {

    /**
     * Messages for the error codes the server returns in a ServerException.
     */
    public static class HttpServiceError {
        private static final Map<String, String> ERROR = new HashMap<>();

        static {
            ERROR.put("000001", "系统错误");
            ERROR.put("000101", "请求参数错误");
            ERROR.put("000102", "签名验证失败");
            ERROR.put("010101", "用户名或密码错误");
            ERROR.put("010102", "用户不存在");
            ERROR.put("010103", "账号已被禁用");
            ERROR.put("010203", "登录已失效，请重新登录");
        }

        public static Map<String, String> getError() {
            return ERROR;
        }
    }
}
