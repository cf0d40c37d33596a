/*
 * A runtime exception whose message is either passed in directly or derived from a numeric result
 * code.
 */
package com.zenmevia.servicemoneynew.remote.exception;

public class HttpTimeException extends RuntimeException {
    public static final int NO_DATA = 2;

    public HttpTimeException(int resultCode) {
        this(getApiExceptionMessage(resultCode));
    }

    public HttpTimeException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * NO_DATA (2) maps to the no-data text. Any other code, for example 5, yields "error".
     */
    private static String getApiExceptionMessage(int code) {
        String message = "";
        switch (code) {
            case NO_DATA:
                message = "无数据";
                break;
            default:
                message = "error";
        }
        return message;
    }


}
