/*
 * Immutable description of one Plus subscription plan, plus two special kinds of value: the
 * LOADING placeholder and the recurring plans built by Companion.buildRecurring. These special
 * cases are marked by data rather than by subclasses. isRecurring needs both id == RECURRING_ID
 * and paymentType passing j.a against "recurrent", and getIdForAnalytics returns null for exactly
 * the plans where isRecurring is true.
 */
package com.g2a.plus.models;

import com.g2a.common.models.Price;

import kotlin.jvm.internal.DefaultConstructorMarker;

import t0.t.b.j;

public final class PlusPlan {
    /**
     * Sentinel id for recurring plans; buildRecurring sets it and isRecurring checks it.
     */
    public static final long RECURRING_ID = -1L;
    public static final String ONETIME = "onetime";
    public static final String RECURRING = "recurrent";
    public static final String MONTHLY = "monthly";
    public static final Companion Companion = new Companion(null);
    /**
     * Placeholder plan with id Long.MIN_VALUE and loading true. Because its id is not -1,
     * isRecurring is false, and getIdForAnalytics returns "-9223372036854775808".
     */
    public static final PlusPlan LOADING = new PlusPlan(Long.MIN_VALUE, "loading", false, null, 0.0, null,
            "onetime", "daily", true);
    public final long id;
    public final String name;
    public final boolean active;
    public final Price amountNetto;
    public final double frequency;
    public final String nextPayment;
    public final String paymentType;
    public final String period;
    public final boolean loading;

    public PlusPlan(long id, String name, boolean active, Price amountNetto, double frequency,
                    String nextPayment, String paymentType, String period, boolean loading) {
        j.e(name, "name");
        j.e(paymentType, "paymentType");
        this.id = id;
        this.name = name;
        this.active = active;
        this.amountNetto = amountNetto;
        this.frequency = frequency;
        this.nextPayment = nextPayment;
        this.paymentType = paymentType;
        this.period = period;
        this.loading = loading;
    }

    // Default-arguments constructor: bit 0x100 of mask makes loading default to false.
    public PlusPlan(long id, String name, boolean active, Price amountNetto, double frequency,
                    String nextPayment, String paymentType, String period, boolean loading,
                    int mask, DefaultConstructorMarker marker) {
        // Only bit 0x100 of mask is tested. For example, buildRecurring passes 256 = 0x100, so
        // loading becomes false whatever the loading argument was.
        this(id, name, active, amountNetto, frequency, nextPayment, paymentType, period,
                (mask & 0x100) != 0 ? false : loading);
    }

    public final boolean getActive() { return this.active; }

    public final Price getAmountNetto() { return this.amountNetto; }

    public final double getFrequency() { return this.frequency; }

    /**
     * Returns the negation of j.a(paymentType, "onetime"). It uses the literal, which holds the
     * same text as the ONETIME constant.
     */
    public final boolean getHasNextPayment() { return !j.a(this.paymentType, "onetime"); }

    public final long getId() { return this.id; }

    /**
     * Example: a non-recurring plan with id 42 yields "42", while a recurring plan yields null.
     */
    public final String getIdForAnalytics() { return isRecurring() ? null : String.valueOf(this.id); }

    public final boolean getLoading() { return this.loading; }

    public final String getName() { return this.name; }

    public final String getNextPayment() { return this.nextPayment; }

    public final String getPaymentType() { return this.paymentType; }

    public final String getPeriod() { return this.period; }

    /**
     * Because of the id check, a plan with any id other than -1 is non-recurring whatever its
     * paymentType.
     */
    public final boolean isRecurring() { return j.a(this.paymentType, "recurrent") && this.id == RECURRING_ID; }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PlusPlan buildRecurring(String recurrentName, Price price) {
            j.e(recurrentName, "recurrentName");
            // Builds a plan with id -1, paymentType "recurrent", period "monthly", frequency 0.0,
            // no nextPayment and active false; mask 256 forces loading to false.
            return new PlusPlan(PlusPlan.RECURRING_ID, recurrentName, false, price, 0.0, null,
                    PlusPlan.RECURRING, PlusPlan.MONTHLY, false, 256, null);
        }

        public final PlusPlan getLOADING() { return PlusPlan.LOADING; }
    }
}
