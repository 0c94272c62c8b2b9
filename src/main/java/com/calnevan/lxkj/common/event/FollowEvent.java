/*
 * Holds an int postion, a String isCollect and an authorId set by the constructor; the fields are
 * public and non-final, so code can also change them directly.
 */
package com.calnevan.lxkj.common.event;

public class FollowEvent {
    public int postion;
    public String isCollect;
    public String authorId;

    public FollowEvent(int postion, String isCollect, String authorId) {
        this.postion = postion;
        this.isCollect = isCollect;
        this.authorId = authorId;
    }

    public int getPostion() {
        return postion;
    }

    public String getIsCollect() {
        return isCollect;
    }

    public String getAuthorId() {
        return authorId;
    }
}
