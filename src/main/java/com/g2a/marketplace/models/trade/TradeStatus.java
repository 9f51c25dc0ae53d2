/*
 * Wraps a single int trade status code. The constants 0 to 7 name each state, from waiting for
 * user collection through queueing, finding, awaiting acceptance and completion, to a Steam
 * connection error, an invalid trade link or cancellation.
 */
package com.g2a.marketplace.models.trade;

import java.beans.ConstructorProperties;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lombok.Data;

@Data
public class TradeStatus {

    public static final int TRADE_WAITING_USER_COLLECTION = 0;
    public static final int TRADE_QUEUED = 1;
    public static final int TRADE_STATUS_FINDING = 2;
    public static final int TRADE_WAITING_FOR_ACCEPTANCE = 3;
    public static final int TRADE_STATUS_COMPLETE = 4;
    public static final int TRADE_ERROR_CONNECTING_STEAM = 5;
    public static final int TRADE_INVALID_TRADE_LINK = 6;
    public static final int TRADE_STATUS_CANCELED = 7;

    /**
     * Stored as given with no range check, so a value outside 0 to 7 is kept unchanged.
     */
    private final int status;

    @ConstructorProperties({"status"})
    public TradeStatus(int status) {
        this.status = status;
    }

    // Marks int values that hold one of the trade status codes above
    @Retention(RetentionPolicy.SOURCE)
    public @interface TradeStatusCode {
    }
}
