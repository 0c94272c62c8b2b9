/*
 * Stand-in for Umeng's social SDK (com.umeng.socialize): the platforms a member signs in with or shares to.
 * Only the members the app calls.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, WEIXIN_CIRCLE
}
