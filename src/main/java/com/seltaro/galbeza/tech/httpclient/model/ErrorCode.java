package com.seltaro.galbeza.tech.httpclient.model;

import java.io.Serializable;

/**
 * One entry of an error payload's errorCodes list; nothing reads its fields.
 */
public class ErrorCode implements Serializable
{
    private static final long serialVersionUID = 1L;
}
