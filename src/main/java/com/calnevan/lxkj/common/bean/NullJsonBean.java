/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.calnevan.lxkj.common.bean;

public class NullJsonBean {
}
