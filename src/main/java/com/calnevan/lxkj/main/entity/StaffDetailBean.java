/*
 * Holds one housekeeper's detail as it comes back from a response: an outer object whose
 * dataobject carries the profile fields, the lists of picture and video URLs, and the collected
 * flag. It has only getters, so every value comes from whatever parses the response, and any field
 * that the response leaves out stays null.
 */
package com.calnevan.lxkj.main.entity;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * A housekeeper's résumé (gethousekeeperdetail): iscoll "1" when the member has collected her; the
 * video, work, ID card and qualification pictures by URL.
 */
public class StaffDetailBean extends BaseBean {

    /**
     * Null when the response carries no dataobject, and every detail field is read through it.
     */
    private DataobjectBean dataobject;

    public DataobjectBean getDataobject() {
        return dataobject;
    }

    public static class DataobjectBean {
        /**
         * Kept as text, so compare it with the string "1", not with a number.
         */
        private String iscoll;
        private String image;
        private String nickname;
        /**
         * Age and experience stay strings as sent, so any arithmetic on them needs a parse first.
         */
        private String age;
        private String experience;
        private String cjname;
        private String provincename;
        private String cityname;
        private String zodiac;
        private String ntname;
        private String education;
        private String idcard;
        private String descs;
        /**
         * These three lists, unlike the picture lists of WebsiteBean, have no empty default, so
         * each may be null and a caller must check before looping.
         */
        private List<String> videos;
        private List<String> workimage;
        private String idcardimage1;
        private String idcardimage2;
        private List<String> qualificationsimage;
        private String hid;
        private String phone;

        public String getIscoll() {
            return iscoll;
        }

        public String getImage() {
            return image;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAge() {
            return age;
        }

        public String getExperience() {
            return experience;
        }

        public String getCjname() {
            return cjname;
        }

        public String getProvincename() {
            return provincename;
        }

        public String getCityname() {
            return cityname;
        }

        public String getZodiac() {
            return zodiac;
        }

        public String getNtname() {
            return ntname;
        }

        public String getEducation() {
            return education;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getDescs() {
            return descs;
        }

        public List<String> getVideos() {
            return videos;
        }

        public List<String> getWorkimage() {
            return workimage;
        }

        public String getIdcardimage1() {
            return idcardimage1;
        }

        public String getIdcardimage2() {
            return idcardimage2;
        }

        public List<String> getQualificationsimage() {
            return qualificationsimage;
        }

        public String getHid() {
            return hid;
        }

        public String getPhone() {
            return phone;
        }
    }
}
