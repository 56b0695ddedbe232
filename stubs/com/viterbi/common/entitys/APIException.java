// Stands in for the base library com.viterbi.common (not served by any registry): the error of a
// failed request.
package com.viterbi.common.entitys;

/** A failed request: the HTTP status (or -1) and a message. */
public class APIException extends RuntimeException {
    private final int code;

    public APIException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
