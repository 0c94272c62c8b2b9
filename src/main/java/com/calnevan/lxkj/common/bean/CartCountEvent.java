/*
 * Wraps one boxed Integer count, set by the constructor or replaced by the setter, and it may be
 * null because the type is boxed.
 */
package com.calnevan.lxkj.common.bean;

public class CartCountEvent {
    private Integer cartCount;

    public CartCountEvent(Integer cartCount) {
        this.cartCount = cartCount;
    }
    public Integer getCartCount() {
        return cartCount;
    }

    public void setCartCount(Integer cartCount) {
        this.cartCount = cartCount;
    }
}
