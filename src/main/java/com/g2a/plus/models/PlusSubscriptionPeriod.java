/*
 * Four period constants, with EMPTY declared last after DAILY, ANNUALLY and MONTHLY.
 */
package com.g2a.plus.models;

public enum PlusSubscriptionPeriod {
    DAILY,
    ANNUALLY,
    MONTHLY,
    EMPTY
}
