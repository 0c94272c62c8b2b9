package com.calnevan.lxkj.common.base;

/**
 * The fields every answer carries: result "1" is a failure whose resultNote says why.
 */
public class BaseBean {

    private String result;
    private String resultNote;

    public String getResult() {
        return result;
    }

    public String getResultNote() {
        return resultNote;
    }
}
