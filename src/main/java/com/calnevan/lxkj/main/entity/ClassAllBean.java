package com.calnevan.lxkj.main.entity;

/**
 * A class row of a class list: its name and whether it is the chosen one.
 */
public class ClassAllBean {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
