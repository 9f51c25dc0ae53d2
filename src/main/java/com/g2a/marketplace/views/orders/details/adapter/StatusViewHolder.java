/*
 * Holds the order status row, which has a regular title and info pair and a preorder title, info
 * and progress view. isActiveStatus makes its decision from a status string and a preorder flag.
 * showRegularState switches the row to the regular pair.
 */
package com.g2a.marketplace.views.orders.details.adapter;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.g2a.marketplace.R;

public class StatusViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.info)
  TextView info;

  @BindView(R.id.title_preorder)
  TextView titlePreorder;
  @BindView(R.id.info_preorder)
  TextView infoPreorder;
  @BindView(R.id.progress_view)
  android.view.View progress;
  Resources resources;

  public StatusViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
    resources = view.getResources();
  }

  /**
   * True only for a preorder whose status is pending, pending_payment, processing or complete; for
   * example, ("complete", false) is false and ("canceled", true) is false. A null status gives
   * false because equals is called on the literals.
   */
  static boolean isActiveStatus(String status, boolean preOrder) {
    return ("pending".equals(status) || "pending_payment".equals(status)
      || "processing".equals(status) || "complete".equals(status)) && preOrder;
  }

  /**
   * Hides all three preorder views, the progress view included, and shows the regular title and
   * info.
   */
  final void showRegularState() {
    infoPreorder.setVisibility(View.GONE);
    titlePreorder.setVisibility(View.GONE);
    progress.setVisibility(View.GONE);
    title.setVisibility(View.VISIBLE);
    info.setVisibility(View.VISIBLE);
  }
}
