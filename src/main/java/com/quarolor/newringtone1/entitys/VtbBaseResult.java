package com.quarolor.newringtone1.entitys;

/**
 * The content server's reply envelope, read with Gson: code 10000 means success, msg explains a
 * failure, and data carries the payload (here the address of a list).
 */
public class VtbBaseResult {

    private int code;
    private String msg;
    /**
     * Typed Object, so Gson gives a plain map, list, string or number here; callers must convert
     * it.
     */
    private Object data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
