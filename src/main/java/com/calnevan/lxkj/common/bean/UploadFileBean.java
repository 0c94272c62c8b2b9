package com.calnevan.lxkj.common.bean;

import com.calnevan.lxkj.common.base.BaseBean;

/**
 * The answer to a one-file upload: the URL of the stored file.
 */
public class UploadFileBean extends BaseBean {

    private String datastr;

    public String getDatastr() {
        return datastr;
    }
}
