/*
 * Captures a RateTransactionViewHolder, a RateTransactionCell and an id as a no-argument Kotlin
 * function. Its invoke passes the holder and the cell to one of four static holder actions and
 * returns the result.
 */
package com.g2a.rate_transaction_feature.adapter;

import kotlin.jvm.functions.Function0;

// Dispatches to the view holder cell callback selected by id.
public final class RateTransactionHolderCellFunction implements Function0 {
  public final int id;

  public final RateTransactionViewHolder holder;

  /**
   * Final, so every call to invoke sees the cell that was passed at construction.
   */
  public final RateTransactionCell cell;

  public RateTransactionHolderCellFunction(RateTransactionViewHolder holder,
      RateTransactionCell cell, int i) {
    this.id = i;
    this.holder = holder;
    this.cell = cell;
  }

  @Override
  public final Object invoke() {
    // Ids 0 to 2 pick the first three actions; 3 and every other value pick the fourth.
    switch (id) {
      case 0:
        return RateTransactionViewHolder.runFirstCellAction(this.holder, this.cell);
      case 1:
        return RateTransactionViewHolder.runSecondCellAction(this.holder, this.cell);
      case 2:
        return RateTransactionViewHolder.runThirdCellAction(this.holder, this.cell);
      default:
        return RateTransactionViewHolder.runFourthCellAction(this.holder, this.cell);
    }
  }
}
