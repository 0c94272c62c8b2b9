package com.calnevan.lxkj.main.entity;

/**
 * The order of a course: the member, the course, the coupon and the sharer (when any), how many
 * lessons and the remarks.
 */
public class PayCurriculumJsonBean {

    private String uid, couid, cmid, shareid, sharetype, count, remarks;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setCouid(String couid) {
        this.couid = couid;
    }

    public void setCmid(String cmid) {
        this.cmid = cmid;
    }

    public void setShareid(String shareid) {
        this.shareid = shareid;
    }

    public void setSharetype(String sharetype) {
        this.sharetype = sharetype;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
