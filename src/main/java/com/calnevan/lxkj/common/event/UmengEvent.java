/*
 * Immutable holder of four strings, set once by the constructor and read through getters.
 */
package com.calnevan.lxkj.common.event;

public class UmengEvent {
    public final String title;
    public final String price;
    public final String type;
    public final String logId;


    /**
     * The argument order differs from the field order: the third argument is stored as logId and
     * the fourth as type.
     */
    public UmengEvent(String title, String price, String id,String type) {
        this.title =title;
        this.price =price;
        this.logId=id;
        this.type=type;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getLogId() {
        return logId;
    }

    public String getType() {
        return type;
    }
}
