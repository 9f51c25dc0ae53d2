/*
 * Row for one offer with a Steam value, with a collapsible stickers section. A basket click
 * reports the assigned offer to a BasketListener, and a click on the header or stickers area opens
 * or closes the section. The expanded state is recorded in a Set of offer ids passed in at
 * construction, so the caller holding the same Set sees every change.
 */
package com.g2a.marketplace.views.details.offers.adapter;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.R;
import com.g2a.marketplace.models.offer.OfferItem;
import com.g2a.marketplace.models.trade.Steam;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;

import java.util.Set;

public class SteamOfferHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.image_flag) ImageView flag;
  @BindView(R.id.email) TextView email;
  @BindView(R.id.percentage) TextView percentage;
  @BindView(R.id.rating) TextView rating;
  @BindView(R.id.price) CurrencyPriceTextView price;
  @BindView(R.id.header_tag) TextView headerTag;

  @BindView(R.id.layout_offer) ViewGroup extendHeaderView;
  @BindView(R.id.exterior) TextView exterior;

  @BindView(R.id.stickers) TextView stickers;
  @BindView(R.id.stickers_container) View stickersContainer;
  @BindView(R.id.sticker_count) TextView stickerCount;

  @BindView(R.id.steam_expand_icon) ImageView stickersExpandIcon;

  Resources resources;
  
  OfferItem offer;
  private final BasketListener listener;
  /**
   * Holds offer ids, even though the constructor parameter is named for positions; add and remove
   * both use offer.getId().
   */
  final Set<Integer> expandedOfferIds;

  Steam steam;

  public SteamOfferHolder(final View itemView, BasketListener listener,
      Set<Integer> expandedItemPositions) {
    super(itemView);
    this.listener = listener;
    this.expandedOfferIds = expandedItemPositions;

    ButterKnife.bind(this, itemView);

    resources = itemView.getResources();
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.basket_layout) public void onBasketClick() {
    if (listener != null) {
      listener.onOfferSelected(offer);
    }
  }

  @SuppressWarnings("unused")
  @OnClick({R.id.layout_offer, R.id.stickers_container}) public void onSteamHeaderClick() {
    // steam and offer must be assigned before a header click, since both are dereferenced here.
    // The section toggles only with two or more stickers, or with exactly one sticker plus a
    // non-empty nametag. Example: one sticker and an empty nametag changes nothing.
    int stickerNum = 0;
    if (steam.getStickers() != null) {
      stickerNum = steam.getStickers().length;
    }
    if (stickerNum > 1 || (stickerNum == 1 && !TextUtils.isEmpty(steam.getNametag()))) {
      // The container's visibility is taken as the current state; the icon, the sticker count and
      // the id set are flipped together with it so they stay in step.
      if (stickersContainer.getVisibility() == View.GONE) {
        expandedOfferIds.add(offer.getId());
        stickersExpandIcon.setImageResource(R.drawable.ic_chevron_up_grey600_24dp);
        stickersContainer.setVisibility(View.VISIBLE);
        stickerCount.setVisibility(View.INVISIBLE);
      } else {
        expandedOfferIds.remove(offer.getId());
        stickersExpandIcon.setImageResource(R.drawable.ic_chevron_down_grey600_24dp);
        stickersContainer.setVisibility(View.GONE);
        stickerCount.setVisibility(View.VISIBLE);
      }
    }
  }
}
