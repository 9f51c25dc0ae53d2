/*
 * List row holder for one weekly sale product, with views for cover, title, prices, discount,
 * platform, a sold marker and placeholder and data containers. Its fields are filled by
 * ButterKnife when the holder is built, and a tap on the row layout passes the current item to the
 * click listener.
 */
package com.g2a.marketplace.views.weekly;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.R;
import com.g2a.marketplace.models.weekly.WeeklyItem;
import com.g2a.marketplace.utils.ItemClickListener;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;

public class WeeklyProductHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_product_cover)
    ImageView cover;
    @BindView(R.id.text_product_discount)
    TextView discount;
    @BindView(R.id.text_product_title)
    TextView title;
    @BindView(R.id.text_product_price)
    CurrencyPriceTextView price;
    @BindView(R.id.text_product_old_price)
    TextView oldPrice;
    @BindView(R.id.image_product_platform)
    ImageView platform;
    @BindView(R.id.text_product_sold)
    View soldCover;
    @BindView(R.id.placeholder_container)
    View placeholderContainer;
    @BindView(R.id.product_data_container)
    View dataContainer;

    /**
     * Nothing in this class assigns the item, so until it is set elsewhere, taps are ignored.
     */
    WeeklyItem item;
    private ItemClickListener<WeeklyItem> listener = null;

    public WeeklyProductHolder(View itemView, ItemClickListener<WeeklyItem> listener) {
        super(itemView);
        this.listener = listener;
        // Binding runs after the listener is stored, so no tap can arrive before a listener
        // exists.
        ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.layout_product)
    public void onClick(View view) {
        // A tap is dropped when either the listener or the item is null, for example a row that is
        // still showing its placeholder.
        if (listener != null && item != null) {
            listener.onItemClick(item);
        }
    }
}
