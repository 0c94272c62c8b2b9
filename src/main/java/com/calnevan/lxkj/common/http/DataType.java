/*
 * Groups the integer codes 1 to 4 for string, XML, JSON object and JSON array data.
 */
package com.calnevan.lxkj.common.http;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DataType {
    public static final int STRING = 1;     //字符串
    public static final int XML = 2;        //XML
    public static final int JSON_OBJECT = 3;//JSON的对象
    public static final int JSON_ARRAY = 4; //JSON的数组

    /**
     * Source retention means this marker annotation is dropped at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {

    }
}
