package com.calnevan.lxkj.main.entity;

/**
 * The request that orders a cleaning service: the member, the service, the coupon if one is
 * used (cmid), the hours (count) and the remarks.
 */
public class PayCleanJsonBean {

    private String uid, cleansid, cmid, count, remarks;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCleansid(String cleansid) {
        this.cleansid = cleansid;
    }

    public void setCmid(String cmid) {
        this.cmid = cmid;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
