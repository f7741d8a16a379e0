package com.zentedor.net.exception;

/**
 * A failed request: the server's code (or a local one for network and HTTP errors) and its message.
 */
public class ApiException extends Exception {
    private String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Screens toast toString(), so it gives the message only.
     */
    @Override
    public String toString() {
        return getMessage();
    }
}
