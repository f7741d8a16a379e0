/*
 * Generic reply envelope that Gson fills from code, msg and data; RxHttpUtil.handleResult reads
 * these getters to unwrap the data or fail.
 */
package com.zentedor.net;

/**
 * Envelope of every reply: {"code":"...","msg":"...","data":...}.
 */
public class BaseRespone<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
