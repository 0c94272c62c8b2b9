package com.calnevan.lxkj.mine.entity;

import com.calnevan.lxkj.common.base.BaseBean;

/**
 * The bank card of the member's last withdrawal ("" in each field before the first one).
 */
public class CashInfoBean extends BaseBean {

    private DataobjectBean dataobject;

    public DataobjectBean getDataobject() {
        return dataobject;
    }

    public static class DataobjectBean {
        private String username;
        private String bankname;
        private String banknum;

        public String getUsername() {
            return username;
        }

        public String getBankname() {
            return bankname;
        }

        public String getBanknum() {
            return banknum;
        }
    }
}
