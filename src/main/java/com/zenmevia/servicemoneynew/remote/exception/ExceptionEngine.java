/*
 * Turns any Throwable raised by the request pipeline into an ApiException that carries a category
 * code and a user-facing message. handleException logs the throwable and then tests its type in a
 * fixed order: HTTP status failures first, then server-reported business errors, then JSON, parse
 * and number-format failures, then connection failures, and finally a catch-all. Each branch
 * returns at once, so the first matching type decides the result. Category codes come from the
 * nested ERROR constants, and HTTP statuses are compared against the int constants declared at the
 * bottom. HttpManagerTestCache reaches this method through its onErrorResumeNext step, so
 * subscribers see the ApiException rather than the raw error.
 */
package com.zenmevia.servicemoneynew.remote.exception;

import android.net.ParseException;
import android.util.Log;

import com.google.gson.JsonParseException;
import com.zenmevia.servicemoneynew.app.Constants;
import com.zenmevia.servicemoneynew.util.LogUtils;

import java.net.ConnectException;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

public class ExceptionEngine {
    /**
     * Every path builds a fresh ApiException and sets its message field after construction. Any
     * throwable type not matched by an earlier branch, such as a SocketTimeoutException, falls
     * through to the UNKNOWN code with the generic network message.
     */
    public static ApiException handleException(Throwable e) {

        Log.e("http_error", e.toString());

        ApiException ex;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            LogUtils.e("error--", e.getMessage());
            ex = new ApiException(e, ERROR.HTTP_ERROR);
            // Only status 500 gets the server-error text. Every other status, for example 404 or
            // 503, gets the generic network-error text, even though constants exist for those
            // codes.
            switch (httpException.code()) {
                case INTERNAL_SERVER_ERROR:
                    ex.message = "服务器错误";
                    break;
                default:
                    ex.message = "网络错误";
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {
            // 服务器返回的错误
            ServerException resultException = (ServerException) e;
            // Unlike the other branches, the ApiException code here is the server's own code
            // string rather than one of the ERROR constants, so callers can tell server-reported
            // codes from local categories.
            String code = resultException.code;
            ex = new ApiException(resultException, code);

            // The listed codes take their message from the table returned by
            // Constants.HttpServiceError.getError(). Any code not listed gets no message assigned
            // in this branch.
            if (code.equals("000001")) {
                ex.message = Constants.HttpServiceError.getError().get("000001");
            } else if (code.equals("000101")) {
                ex.message = Constants.HttpServiceError.getError().get("000101");
            } else if (code.equals("000102")) {
                ex.message = Constants.HttpServiceError.getError().get("000102");
            } else if (code.equals("000102")) {
                ex.message = Constants.HttpServiceError.getError().get("000102");
            } else if (code.equals("010101")) {
                ex.message = Constants.HttpServiceError.getError().get("010101");
            } else if (code.equals("010102")) {
                ex.message = Constants.HttpServiceError.getError().get("010102");
            } else if (code.equals("010103")) {
                ex.message = Constants.HttpServiceError.getError().get("010103");
            } else if (code.equals("010203")) {
                ex.message = Constants.HttpServiceError.getError().get("010203");
            } else if (code.equals("-1")) {
                ex.message = e.getMessage();
            }
            return ex;
        } else if (e instanceof JSONException) {//json解析失败
            // org.json failures get their own code, PARSE_ERROR_JSON, which is separate from
            // Gson's JsonParseException handled further down.
            ex = new com.zenmevia.servicemoneynew.remote.exception.ApiException(e, ERROR.PARSE_ERROR_JSON);
            ex.message = "JSON解析错误";
            return ex;
        } else if (e instanceof ParseException) {//Parse解析错误
            ex = new com.zenmevia.servicemoneynew.remote.exception.ApiException(e, ERROR.PARSE_ERROR_Parse);
            ex.message = "Parse解析错误";
            return ex;
        } else if (e instanceof NumberFormatException) {//NumberFormat解析失败
            ex = new com.zenmevia.servicemoneynew.remote.exception.ApiException(e, ERROR.PARSE_ERROR_NumberFormat);
            ex.message = "NumberFormat解析错误";
            return ex;
        } else if (e instanceof JsonParseException) {
            // Gson parse failures use the general PARSE_ERROR code rather than the JSON-specific
            // one.
            ex = new ApiException(e, ERROR.PARSE_ERROR);
            ex.message = "JsonParse解析错误";
            return ex;
        } else if (e instanceof java.net.ConnectException) {
            // Only a refused or failed connection lands here. Other IOExceptions fall through to
            // the UNKNOWN branch below.
            ex = new com.zenmevia.servicemoneynew.remote.exception.ApiException(e, ERROR.NETWORD_ERROR);
            ex.message = "连接失败";
            return ex;
        } else {
            ex = new com.zenmevia.servicemoneynew.remote.exception.ApiException(e, ERROR.UNKNOWN);
            ex.message = "网络错误";
            return ex;
        }

    }

    /**
     * 约定异常
     */
    private class ERROR {
        /**
         * 未知错误
         */
        private static final String UNKNOWN = "1000";
        /**
         * 解析错误
         */
        private static final String PARSE_ERROR = "1001";
        /**
         * 网络错误
         */
        private static final String NETWORD_ERROR = "1002";
        /**
         * 协议出错
         */
        private static final String HTTP_ERROR = "1003";

        /**
         * JSON解析错误
         */
        private static final String PARSE_ERROR_JSON = "1004";

        /**
         * Parse解析错误
         */
        private static final String PARSE_ERROR_Parse = "1005";

        /**
         * NumberFormat解析错误
         */
        private static final String PARSE_ERROR_NumberFormat = "1006";

    }

    /**
     * 未授权
     */
    private static final int UNAUTHORIZED = 401;
    /**
     * 禁止访问
     */
    private static final int FORBIDDEN = 403;
    /**
     * 找不到该页面
     */
    private static final int NOT_FOUND = 404;
    /**
     * 请求超时
     */
    private static final int REQUEST_TIMEOUT = 408;
    /**
     * 内部服务器错误
     */
    private static final int INTERNAL_SERVER_ERROR = 500;
    /**
     * 网关错误
     */
    private static final int BAD_GATEWAY = 502;
    /**
     * 服务器不可用
     */
    private static final int SERVICE_UNAVAILABLE = 503;
    /**
     * 网关超时
     */
    private static final int GATEWAY_TIMEOUT = 504;


}
