/*
 * Each operation turns both doubles into BigDecimal through valueOf, which uses their shortest
 * decimal text, and then converts back: mul(0.1, 3) gives 0.3, not 0.30000000000000004.
 */
package com.calnevan.lxkj.common.utils;

import java.math.BigDecimal;

/**
 * Money arithmetic without binary rounding errors (0.1 + 0.2 gives 0.3).
 */
public class DoubleTool {

    public static double add(double a, double b) {
        return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double sub(double a, double b) {
        return BigDecimal.valueOf(a).subtract(BigDecimal.valueOf(b)).doubleValue();
    }

    public static double mul(double a, double b) {
        return BigDecimal.valueOf(a).multiply(BigDecimal.valueOf(b)).doubleValue();
    }
}
