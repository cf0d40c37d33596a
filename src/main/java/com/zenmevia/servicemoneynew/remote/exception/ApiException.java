package com.zenmevia.servicemoneynew.remote.exception;

/**
 * The one error type listeners receive: a code and a message for the user, set by ExceptionEngine.
 */
public class ApiException extends Exception {
    public String code;
    public String message;

    public ApiException(Throwable throwable, String code) {
        super(throwable);
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
