package com.seltaro.galbeza.tech.httpclient.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable error payload. Code and message start as generic values and stay non-null unless a
 * setter is given null.
 */
public class ErrorMessage implements Serializable
{
    private static final long serialVersionUID = 8256989171952446055L;
    private static final String GENERIC_ERROR_CODE = "UNKNOWN_ERROR";
    private static final String GENERIC_ERROR_MESSAGE = "Unable to perform this operation";

    private String code = GENERIC_ERROR_CODE;
    private String message = GENERIC_ERROR_MESSAGE;
    private List<ErrorCode> errorCodes = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public List<ErrorCode> getErrorCodes() {
        return this.errorCodes;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Stores the given list itself. Passing null replaces the empty default, so getErrorCodes can
     * then return null.
     */
    public void setErrorCodes(List<ErrorCode> errorCodes) {
        this.errorCodes = errorCodes;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
