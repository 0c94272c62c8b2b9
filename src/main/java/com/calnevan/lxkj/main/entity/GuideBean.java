/*
 * Holds one image reference from its response, read through getImage.
 */
package com.calnevan.lxkj.main.entity;

import com.calnevan.lxkj.common.base.BaseBean;

/**
 * The splash screen's image.
 */
public class GuideBean extends BaseBean {

    private String image;

    public String getImage() {
        return image;
    }
}
