package com.g2a.marketplace.utils;

/**
 * Implemented by the screen that shows the cashback tutorial; told when the user has gone through
 * its last step.
 */
public interface CashbackActivityListener {

    void onCashbackTutorialFinished();
}
