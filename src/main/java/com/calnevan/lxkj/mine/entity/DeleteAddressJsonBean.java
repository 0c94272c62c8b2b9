/*
 * Request body naming the user and the id of the address to delete.
 */
package com.calnevan.lxkj.mine.entity;

/**
 * Deletes one of the member's addresses.
 */
public class DeleteAddressJsonBean {

    private String uid;
    private String addressid;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setAddressid(String addressid) {
        this.addressid = addressid;
    }
}
