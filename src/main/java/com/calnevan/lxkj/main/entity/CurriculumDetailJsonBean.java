/*
 * Carries one couid string through a plain getter and setter, with no checks; it stays null until
 * set.
 */
package com.calnevan.lxkj.main.entity;

public class CurriculumDetailJsonBean {
    /**
     * couid : 课程ID
     */

    private String couid;

    public String getCouid() {
        return couid;
    }

    public void setCouid(String couid) {
        this.couid = couid;
    }
}
