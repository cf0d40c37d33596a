package com.zenmevia.servicemoneynew.remote.exception;

/**
 * An error the server reported with its own code.
 */
public class ServerException extends RuntimeException {
    public String code;

    public ServerException(String code, String message) {
        super(message);
        this.code = code;
    }
}
