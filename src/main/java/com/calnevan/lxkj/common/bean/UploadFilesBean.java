package com.calnevan.lxkj.common.bean;

import com.calnevan.lxkj.common.base.BaseBean;

import java.util.List;

/**
 * The answer to a many-file upload: the URLs of the stored files, in the order sent.
 */
public class UploadFilesBean extends BaseBean {

    private List<String> dataarr;

    public List<String> getDataarr() {
        return dataarr;
    }
}
