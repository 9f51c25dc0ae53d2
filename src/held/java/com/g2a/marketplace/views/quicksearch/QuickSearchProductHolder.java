/*
 * Holds the views of one quick-search product row and passes a tap on the row layout to an
 * ItemClickListener with the Product in the item field. item is package-visible and this class
 * never assigns it, so a click reports whatever value other code last stored there, or null.
 */
package com.g2a.marketplace.views.quicksearch;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.R;
import com.g2a.marketplace.dao.Product;
import com.g2a.marketplace.utils.ItemClickListener;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;

public class QuickSearchProductHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.text_product_title) TextView title;
  @BindView(R.id.text_product_price) CurrencyPriceTextView price;
  @BindView(R.id.image_product_cover) ImageView cover;
  @BindView(R.id.from) TextView from;
  @BindView(R.id.preorder) TextView preorder;

  /**
   * A null listener is allowed; clicks are then ignored.
   */
  private ItemClickListener<Product> listener = null;
  Product item;

  public QuickSearchProductHolder(View itemView, ItemClickListener<Product> listener) {
    super(itemView);
    this.listener = listener;
    ButterKnife.bind(this, itemView);
  }

  /**
   * The click binding is on the layout_product view, which has no field of its own in this holder.
   */
  @OnClick(R.id.layout_product) public void onClick(final View v) {
    if (listener != null) {
      listener.onItemClick(item);
    }
  }
}
