/*
 * Holds the views of one game-of-the-day row in a RecyclerView list and reports taps on the
 * product layout to the listener. The view fields are filled by the ButterKnife binding at
 * construction. onClick passes whatever product holds at the time of the tap.
 */
package com.g2a.marketplace.views.home.products.adapter;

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

public class GameOfTheDayHolder extends RecyclerView.ViewHolder {
	@BindView(R.id.text_product_title)
	TextView title;
	@BindView(R.id.text_product_price)
	CurrencyPriceTextView price;
	@BindView(R.id.image_product_cover)
	ImageView cover;
	@BindView(R.id.from)
	TextView from;
	Product product;
	public d.k timer = null;
	@BindView(R.id.text_game_of_the_day_timer)
	TextView gameOfTheDayTimer;

	private ItemClickListener<Product> clickListener = null;

	public GameOfTheDayHolder(View itemView, ItemClickListener<Product> clickListener) {
		super(itemView);
		this.clickListener = clickListener;
		// Binding runs in the constructor, so every annotated view field is set before the holder
		// is used.
		ButterKnife.bind(this, itemView);
	}

	@OnClick(R.id.layout_product)
	public void onClick(View view) {
		// A null listener turns the tap into a no-op. Unlike ProductHolder, no catalog id check is
		// made here.
		if (clickListener != null)
			clickListener.onItemClick(product);
	}
}
