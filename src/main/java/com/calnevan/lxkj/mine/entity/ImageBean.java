/*
 * Response carrying one image URL in datastr.
 */
package com.calnevan.lxkj.mine.entity;

import com.calnevan.lxkj.common.base.BaseBean;

/**
 * An image's URL.
 */
public class ImageBean extends BaseBean {

    private String datastr;

    public String getDatastr() {
        return datastr;
    }
}
