/*
 * Holds one decoded reply as plain mutable state: a top-level result text, a note text, and one
 * nested DataobjectBean that carries several dozen String fields plus two lists of strings. No
 * method does more than read or write one field, so nothing here is checked, converted or derived.
 * Parsing numbers, times or flags, and handling null, is left to whoever reads the values. Every
 * field starts as null until something assigns it.
 */
package com.calnevan.lxkj.main.entity;

import java.util.List;

/**
 * getDataobject returns null until setDataobject is called, so code that reads nested values must
 * check the wrapper's dataobject first or it will hit a NullPointerException.
 */
public class OrderDetailBean {

    /**
     * Kept as raw text, so any check on it must compare strings with equals; == would compare
     * references and can fail for equal text.
     */
    private String result;
    /**
     * May be null when no note was assigned, and it is stored without trimming or other changes.
     */
    private String resultNote;
    /**
     * Held by reference, so the instance returned by getDataobject is this same object, and edits
     * made through it show up in this wrapper.
     */
    private DataobjectBean dataobject;

    public String getResult() {
        return result;
    }

    /**
     * Overwrites the value unconditionally; passing null clears it.
     */
    public void setResult(String result) {
        this.result = result;
    }

    public String getResultNote() {
        return resultNote;
    }

    public void setResultNote(String resultNote) {
        this.resultNote = resultNote;
    }

    /**
     * Returns the stored nested instance itself, not a copy.
     */
    public DataobjectBean getDataobject() {
        return dataobject;
    }

    /**
     * Replaces the nested object wholesale; the earlier instance is no longer reachable from this
     * wrapper, and null is accepted.
     */
    public void setDataobject(DataobjectBean dataobject) {
        this.dataobject = dataobject;
    }

    /**
     * Being a static nested class, it can be created without an outer OrderDetailBean instance, so
     * it can be built on its own and attached later with setDataobject.
     */
    public static class DataobjectBean {

        /**
         * Every scalar field is a String, including those whose names end in money, price or time.
         * Arithmetic or date handling therefore needs parsing by the caller. For example,
         * Double.parseDouble("12.5") gives 12.5, while a value of "abc" throws
         * NumberFormatException and null throws NullPointerException.
         */
        private String ordernum;
        private String usid;
        private String usimage;
        private String usname;
        private String usphone;
        /**
         * The h-prefixed fields from hid through hidcard are independent strings: nothing links
         * them, so setting hid does not fill or clear any of the others.
         */
        private String hid;
        private String himage;
        private String hname;
        private String hexperience;
        private String hage;
        private String hcjname;
        private String hdescs;
        private String heducation;
        private String hprovincename;
        private String hcityname;
        private String hareaname;
        private String hidcard;
        /**
         * The s-prefixed fields sid through sphone are likewise separate from each other and from
         * the h-prefixed group; no method keeps them consistent.
         */
        private String sid;
        private String simage;
        private String sname;
        private String sphone;
        private String sources;
        private String username;
        private String userphone;
        private String situation;
        private String cjname;
        private String age;
        private String sex;
        private String experience;
        private String boundarys;
        private String salarymoney;
        private String contracts;
        private String mediummoney;
        private String signupmoney;
        private String cmprice;
        private String allprice;
        /**
         * signstate1 to signstate3 and signimg1 to signimg3 are six separate fields with matching
         * number suffixes. No array or index ties them together, so code that walks them by number
         * must call each getter by name. Supporting a fourth slot means adding a new field and
         * accessor pair.
         */
        private String signstate1;
        private String signstate2;
        private String signstate3;
        private String signimg1;
        private String signimg2;
        private String signimg3;
        /**
         * state, paytype and paistate are plain strings, and no enum or check limits their values,
         * so whatever is assigned is kept exactly as given.
         */
        private String state;
        private String paytype;
        private String paistate;
        private String reason;
        private String backreason;
        /**
         * The nine fields ending in time are text with no enforced format. Comparing them with
         * compareTo is lexical rather than chronological: for instance, "9" sorts after "10".
         */
        private String adtime;
        private String mstime;
        private String sxtime;
        private String paytime;
        private String wctime;
        private String pjtime;
        private String sqtktime;
        private String tkshtime;
        private String paitime;
        /**
         * images and backimage are the only non-String fields. They default to null rather than an
         * empty list, so iterating them needs a null check first.
         */
        private List<String> images;
        private List<String> backimage;

        /**
         * Every getter in this class returns its field exactly as stored, with no default
         * substituted for null.
         */
        public String getOrdernum() {
            return ordernum;
        }

        /**
         * Every setter here overwrites unconditionally; no earlier value is kept, and null is
         * accepted.
         */
        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }

        public String getUsid() {
            return usid;
        }

        public void setUsid(String usid) {
            this.usid = usid;
        }

        public String getUsimage() {
            return usimage;
        }

        public void setUsimage(String usimage) {
            this.usimage = usimage;
        }

        public String getUsname() {
            return usname;
        }

        public void setUsname(String usname) {
            this.usname = usname;
        }

        public String getUsphone() {
            return usphone;
        }

        public void setUsphone(String usphone) {
            this.usphone = usphone;
        }

        public String getHid() {
            return hid;
        }

        public void setHid(String hid) {
            this.hid = hid;
        }

        public String getHimage() {
            return himage;
        }

        public void setHimage(String himage) {
            this.himage = himage;
        }

        public String getHname() {
            return hname;
        }

        public void setHname(String hname) {
            this.hname = hname;
        }

        public String getHexperience() {
            return hexperience;
        }

        public void setHexperience(String hexperience) {
            this.hexperience = hexperience;
        }

        public String getHage() {
            return hage;
        }

        public void setHage(String hage) {
            this.hage = hage;
        }

        public String getHcjname() {
            return hcjname;
        }

        public void setHcjname(String hcjname) {
            this.hcjname = hcjname;
        }

        public String getHdescs() {
            return hdescs;
        }

        public void setHdescs(String hdescs) {
            this.hdescs = hdescs;
        }

        public String getHeducation() {
            return heducation;
        }

        public void setHeducation(String heducation) {
            this.heducation = heducation;
        }

        public String getHprovincename() {
            return hprovincename;
        }

        public void setHprovincename(String hprovincename) {
            this.hprovincename = hprovincename;
        }

        public String getHcityname() {
            return hcityname;
        }

        public void setHcityname(String hcityname) {
            this.hcityname = hcityname;
        }

        public String getHareaname() {
            return hareaname;
        }

        public void setHareaname(String hareaname) {
            this.hareaname = hareaname;
        }

        public String getHidcard() {
            return hidcard;
        }

        public void setHidcard(String hidcard) {
            this.hidcard = hidcard;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getSimage() {
            return simage;
        }

        public void setSimage(String simage) {
            this.simage = simage;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getSphone() {
            return sphone;
        }

        public void setSphone(String sphone) {
            this.sphone = sphone;
        }

        public String getSources() {
            return sources;
        }

        public void setSources(String sources) {
            this.sources = sources;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUserphone() {
            return userphone;
        }

        public void setUserphone(String userphone) {
            this.userphone = userphone;
        }

        public String getSituation() {
            return situation;
        }

        public void setSituation(String situation) {
            this.situation = situation;
        }

        public String getCjname() {
            return cjname;
        }

        public void setCjname(String cjname) {
            this.cjname = cjname;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getBoundarys() {
            return boundarys;
        }

        public void setBoundarys(String boundarys) {
            this.boundarys = boundarys;
        }

        /**
         * The money values are strings, so joining two of them with + concatenates rather than
         * adds: "100" + "20" gives "10020". Parse each value to a number before summing.
         */
        public String getSalarymoney() {
            return salarymoney;
        }

        public void setSalarymoney(String salarymoney) {
            this.salarymoney = salarymoney;
        }

        public String getContracts() {
            return contracts;
        }

        public void setContracts(String contracts) {
            this.contracts = contracts;
        }

        public String getMediummoney() {
            return mediummoney;
        }

        public void setMediummoney(String mediummoney) {
            this.mediummoney = mediummoney;
        }

        public String getSignupmoney() {
            return signupmoney;
        }

        public void setSignupmoney(String signupmoney) {
            this.signupmoney = signupmoney;
        }

        public String getCmprice() {
            return cmprice;
        }

        public void setCmprice(String cmprice) {
            this.cmprice = cmprice;
        }

        /**
         * Nothing in this class computes allprice from the other money or price fields; it holds
         * only whatever was assigned to it.
         */
        public String getAllprice() {
            return allprice;
        }

        public void setAllprice(String allprice) {
            this.allprice = allprice;
        }

        public String getSignstate1() {
            return signstate1;
        }

        public void setSignstate1(String signstate1) {
            this.signstate1 = signstate1;
        }

        public String getSignstate2() {
            return signstate2;
        }

        public void setSignstate2(String signstate2) {
            this.signstate2 = signstate2;
        }

        public String getSignstate3() {
            return signstate3;
        }

        public void setSignstate3(String signstate3) {
            this.signstate3 = signstate3;
        }

        public String getSignimg1() {
            return signimg1;
        }

        public void setSignimg1(String signimg1) {
            this.signimg1 = signimg1;
        }

        public String getSignimg2() {
            return signimg2;
        }

        public void setSignimg2(String signimg2) {
            this.signimg2 = signimg2;
        }

        public String getSignimg3() {
            return signimg3;
        }

        public void setSignimg3(String signimg3) {
            this.signimg3 = signimg3;
        }

        /**
         * Returns the stored text without interpreting it. Callers that branch on it must compare
         * with equals and decide for themselves how to treat null.
         */
        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getPaistate() {
            return paistate;
        }

        public void setPaistate(String paistate) {
            this.paistate = paistate;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getBackreason() {
            return backreason;
        }

        public void setBackreason(String backreason) {
            this.backreason = backreason;
        }

        /**
         * Returns the raw time text. Any conversion to a date or time type, and its format, is the
         * caller's responsibility.
         */
        public String getAdtime() {
            return adtime;
        }

        public void setAdtime(String adtime) {
            this.adtime = adtime;
        }

        public String getMstime() {
            return mstime;
        }

        public void setMstime(String mstime) {
            this.mstime = mstime;
        }

        public String getSxtime() {
            return sxtime;
        }

        public void setSxtime(String sxtime) {
            this.sxtime = sxtime;
        }

        public String getPaytime() {
            return paytime;
        }

        public void setPaytime(String paytime) {
            this.paytime = paytime;
        }

        public String getWctime() {
            return wctime;
        }

        public void setWctime(String wctime) {
            this.wctime = wctime;
        }

        public String getPjtime() {
            return pjtime;
        }

        public void setPjtime(String pjtime) {
            this.pjtime = pjtime;
        }

        public String getSqtktime() {
            return sqtktime;
        }

        public void setSqtktime(String sqtktime) {
            this.sqtktime = sqtktime;
        }

        public String getTkshtime() {
            return tkshtime;
        }

        public void setTkshtime(String tkshtime) {
            this.tkshtime = tkshtime;
        }

        public String getPaitime() {
            return paitime;
        }

        public void setPaitime(String paitime) {
            this.paitime = paitime;
        }

        /**
         * Returns the stored list reference itself, or null if none was set. Adding to or removing
         * from the returned list changes this bean's content as well.
         */
        public List<String> getImages() {
            return images;
        }

        /**
         * Stores the caller's list reference without copying it, so later changes the caller makes
         * to that list show through getImages.
         */
        public void setImages(List<String> images) {
            this.images = images;
        }

        /**
         * Like getImages, returns the stored reference or null, so changes made through it also
         * change this bean.
         */
        public List<String> getBackimage() {
            return backimage;
        }

        /**
         * Keeps the passed list by reference, exactly as setImages does, so the caller and this
         * bean share one list.
         */
        public void setBackimage(List<String> backimage) {
            this.backimage = backimage;
        }
    }
}
