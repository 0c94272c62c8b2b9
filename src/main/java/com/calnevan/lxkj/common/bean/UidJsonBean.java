/*
 * Carries a set of optional string parameters in one mutable holder, including uid, several ids,
 * an order number and paging values, with a getter and setter for each field. Nothing is validated
 * or defaulted, so any field that is not set stays null.
 */
package com.calnevan.lxkj.common.bean;

public class UidJsonBean {
    /**
     * Several fields share one declaration, and lecid is declared further down between methods but
     * behaves the same way.
     */
    private String uid,cleansid,couponid,ordernum,signimg3,nowPage,pageCount;
    private String vipid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getVipid() {
        return vipid;
    }

    public void setVipid(String vipid) {
        this.vipid = vipid;
    }

    private String lecid;

    public String getLecid() {
        return lecid;
    }

    public void setLecid(String lecid) {
        this.lecid = lecid;
    }

    public String getCouponid() {
        return couponid;
    }

    public void setCouponid(String couponid) {
        this.couponid = couponid;
    }

    public String getCleansid() {
        return cleansid;
    }

    public void setCleansid(String cleansid) {
        this.cleansid = cleansid;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getSignimg3() {
        return signimg3;
    }

    public void setSignimg3(String signimg3) {
        this.signimg3 = signimg3;
    }

    /**
     * Paging values are strings, so callers must convert them before any arithmetic such as moving
     * to the next page.
     */
    public String getNowPage() {
        return nowPage;
    }

    public void setNowPage(String nowPage) {
        this.nowPage = nowPage;
    }

    public String getPageCount() {
        return pageCount;
    }

    public void setPageCount(String pageCount) {
        this.pageCount = pageCount;
    }
}
