/*
 * Same shape as CartCountEvent: one boxed Integer, also named cartCount, set by the constructor or
 * setter and possibly null.
 */
package com.calnevan.lxkj.common.bean;

public class VideoEvent {
    private Integer cartCount;

    public VideoEvent(Integer cartCount) {
        this.cartCount = cartCount;
    }
    public Integer getCartCount() {
        return cartCount;
    }

    public void setCartCount(Integer cartCount) {
        this.cartCount = cartCount;
    }
}
