/*
 * Stand-in for indexlib's list item base (com.mcxtzhang.indexlib), which is not served: an item
 * filed under the first letter of its target's pinyin, which IndexBar works out and sets.
 */
package com.mcxtzhang.indexlib.IndexBar.bean;

public abstract class BaseIndexPinyinBean {

    private String baseIndexPinyin = "";
    private String baseIndexTag = "#";

    /** The text the item is indexed by. */
    public abstract String getTarget();

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }

    /** The letter A to Z the item is filed under, or "#". */
    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }
}
