/*
 * Holds a user's profile as a plain mutable data holder: an outer object with a result string and
 * a note string, plus one nested DataobjectBean that carries the profile fields. Every field is
 * read and written only through its getter and setter, with no validation, conversion or defaults,
 * so each value stays null until it is set. Callers reach profile data through getDataobject and
 * must check that for null before reading any profile field.
 */
package com.calnevan.lxkj.common.base;

import java.util.List;

public class UserInfoEntity {
    /**
     * Public constant that is not read anywhere in this class, so code that uses this string as a
     * lookup key depends on its exact text staying unchanged.
     */
    public static final String KEY = "KEY_UserInfoEntity";

    /**
     * Kept as untyped text that this class never interprets, so any success check is up to the
     * caller comparing its contents.
     */
    private String result;
    private String resultNote;
    /**
     * Null until setDataobject is called, and in that state a chained call such as
     * getDataobject().getUid() throws NullPointerException.
     */
    private DataobjectBean dataobject;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultNote() {
        return resultNote;
    }

    public void setResultNote(String resultNote) {
        this.resultNote = resultNote;
    }

    public DataobjectBean getDataobject() {
        return dataobject;
    }

    public void setDataobject(DataobjectBean dataobject) {
        this.dataobject = dataobject;
    }

    /**
     * Static nested class, so it can be created and stored without an enclosing UserInfoEntity
     * instance.
     */
    public static class DataobjectBean {
        private String uid;
        private String phone;
        private String nickname;
        private String icon;
        private String type;
        private String paypassword;
        /**
         * Amounts, ages and flags in this class are all stored as strings and nothing here parses
         * them, so a caller needing a number must convert the text itself and handle null, empty
         * or non-numeric values.
         */
        private String balance;
        /**
         * Separate field from balance with its own getter and setter, and the two are never linked
         * or kept in step here.
         */
        private String balance1;
        private String invitationcode;
        private String ismember;
        /**
         * Kept as text with no format enforced, so comparing or parsing it as a date is left to
         * the caller.
         */
        private String endtime;
        private String sex;
        private String age;
        private String provincename;
        private String cityname;
        private String areaname;
        private String idcard;
        private String ntname;
        private String cname;
        private String experience;
        private String salarytype;
        private String salarymoney;
        private String zodiac;
        private String urgentname;
        private String urgentphone;
        private String image;
        /**
         * idcardimage1 and idcardimage2 are independent strings, and nothing requires both to be
         * set together.
         */
        private String idcardimage1;
        private String idcardimage2;
        private String descs;
        private String videos;
        /**
         * Like ismember and sex, this is free text, and no set of allowed values is enforced.
         */
        private String authstate;
        private String rates;
        /**
         * Both list fields may be null as well as empty, so callers should handle both cases
         * before iterating.
         */
        private List<String> workimage;
        private List<String> qualificationsimage;

        public String getBalance1() {
            return balance1;
        }

        public void setBalance1(String balance1) {
            this.balance1 = balance1;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPaypassword() {
            return paypassword;
        }

        public void setPaypassword(String paypassword) {
            this.paypassword = paypassword;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getInvitationcode() {
            return invitationcode;
        }

        public void setInvitationcode(String invitationcode) {
            this.invitationcode = invitationcode;
        }

        public String getIsmember() {
            return ismember;
        }

        public void setIsmember(String ismember) {
            this.ismember = ismember;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getProvincename() {
            return provincename;
        }

        public void setProvincename(String provincename) {
            this.provincename = provincename;
        }

        public String getCityname() {
            return cityname;
        }

        public void setCityname(String cityname) {
            this.cityname = cityname;
        }

        public String getAreaname() {
            return areaname;
        }

        public void setAreaname(String areaname) {
            this.areaname = areaname;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getNtname() {
            return ntname;
        }

        public void setNtname(String ntname) {
            this.ntname = ntname;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getExperience() {
            return experience;
        }

        public void setExperience(String experience) {
            this.experience = experience;
        }

        public String getSalarytype() {
            return salarytype;
        }

        public void setSalarytype(String salarytype) {
            this.salarytype = salarytype;
        }

        public String getSalarymoney() {
            return salarymoney;
        }

        public void setSalarymoney(String salarymoney) {
            this.salarymoney = salarymoney;
        }

        public String getZodiac() {
            return zodiac;
        }

        public void setZodiac(String zodiac) {
            this.zodiac = zodiac;
        }

        public String getUrgentname() {
            return urgentname;
        }

        public void setUrgentname(String urgentname) {
            this.urgentname = urgentname;
        }

        public String getUrgentphone() {
            return urgentphone;
        }

        public void setUrgentphone(String urgentphone) {
            this.urgentphone = urgentphone;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getIdcardimage1() {
            return idcardimage1;
        }

        public void setIdcardimage1(String idcardimage1) {
            this.idcardimage1 = idcardimage1;
        }

        public String getIdcardimage2() {
            return idcardimage2;
        }

        public void setIdcardimage2(String idcardimage2) {
            this.idcardimage2 = idcardimage2;
        }

        /**
         * Returns the stored list reference itself, so changes the caller makes to it show up in
         * this object, and the setter likewise keeps the exact list it is given.
         */
        public List<String> getWorkimage() {
            return workimage;
        }

        public void setWorkimage(List<String> workimage) {
            this.workimage = workimage;
        }

        public List<String> getQualificationsimage() {
            return qualificationsimage;
        }

        public void setQualificationsimage(List<String> qualificationsimage) {
            this.qualificationsimage = qualificationsimage;
        }

        public String getDescs() {
            return descs;
        }

        public void setDescs(String descs) {
            this.descs = descs;
        }

        public String getVideos() {
            return videos;
        }

        public void setVideos(String videos) {
            this.videos = videos;
        }

        public String getAuthstate() {
            return authstate;
        }

        public void setAuthstate(String authstate) {
            this.authstate = authstate;
        }

        public String getRates() {
            return rates;
        }

        public void setRates(String rates) {
            this.rates = rates;
        }
    }
}
