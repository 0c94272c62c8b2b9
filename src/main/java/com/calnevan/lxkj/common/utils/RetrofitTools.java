/*
 * Collects a multipart form in a builder at construction: the text fields first, then one part per
 * file. build turns it into the request body, for instance for HttpClient's paramsFile.
 */
package com.calnevan.lxkj.common.utils;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Builds the multipart body of an upload: the text fields, then each file under its part name.
 */
public class RetrofitTools {

    private final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);

    private RetrofitTools(Map<String, String> fields, String[] names, File[] files) {
        for (Map.Entry<String, String> field : fields.entrySet()) {
            body.addFormDataPart(field.getKey(), field.getValue());
        }
        // Names and files pair by index, so names needs an entry for each file; every file goes as
        // application/octet-stream under its own file name.
        for (int i = 0; i < files.length; i++) {
            body.addFormDataPart(names[i], files[i].getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), files[i]));
        }
    }

    public static RetrofitTools builder(Map<String, String> fields, String[] names, File[] files) {
        return new RetrofitTools(fields, names, files);
    }

    public RequestBody build() {
        return body.build();
    }
}
