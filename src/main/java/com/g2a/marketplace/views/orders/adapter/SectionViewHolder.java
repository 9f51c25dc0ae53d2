/*
 * Holds a section header row and sets its title text through setTitle.
 */
package com.g2a.marketplace.views.orders.adapter;

import android.annotation.SuppressLint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.g2a.marketplace.R;

public class SectionViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.title) TextView tvTitle;

  public SectionViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  /**
   * Lint's SetTextI18n warning is suppressed; the caller supplies the title text as is.
   */
  @SuppressLint("SetTextI18n")
  public final void setTitle(CharSequence title) {
    tvTitle.setText(title);
  }
}
