package com.calnevan.lxkj.mine.entity;

/**
 * Asks for the app image of one type.
 */
public class TypeJsonBean {

    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
