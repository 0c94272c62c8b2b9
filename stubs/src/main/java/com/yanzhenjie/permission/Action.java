/*
 * Stand-in for AndPermission's callback (see AndPermission).
 */
package com.yanzhenjie.permission;

public interface Action<T> {

    void onAction(T data);
}
