/*
 * Holds the views of one product row in a RecyclerView and turns a click on the row into a
 * listener call carrying the row's AuctionDoc. ButterKnife fills its view fields in the
 * constructor, and subtitle and exterior may be left null when the layout lacks them. formatTitle
 * builds a title whose part from the first "|" onwards is tinted orange.
 */
package com.g2a.marketplace.views.pipe.products.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.R;
import com.g2a.marketplace.core.CurrencyManager;
import com.g2a.marketplace.models.auction_filter.AuctionDoc;
import com.g2a.marketplace.utils.ItemClickListener;
import com.g2a.marketplace.utils.views.SkinWearBarView;

import java.util.List;

public class SteamProductHolder extends RecyclerView.ViewHolder
{
    final CurrencyManager settings = CurrencyManager.getInstance();

    @BindView(R.id.text_product_title)
    TextView title;
    @BindView(R.id.text_product_price)
    TextView price;
    @BindView(R.id.image_product_cover)
    ImageView cover;
    @BindView(R.id.stickers_view)
    View stickersView;
    @BindView(R.id.wear_bar)
    SkinWearBarView wearBarView;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.exterior)
    TextView exterior;
    @BindViews({ R.id.sticker_1, R.id.sticker_2, R.id.sticker_3, R.id.sticker_4, R.id.sticker_5 })
    List<ImageView> stickerList;

    private ItemClickListener<AuctionDoc> listener;
    /**
     * Must be assigned before the row can be clicked, since onClick reads its slug.
     */
    AuctionDoc auctionDoc;

    public SteamProductHolder(View itemView,
            ItemClickListener<AuctionDoc> listener)
    {
        super(itemView);
        this.listener = listener;
        ButterKnife.bind(this, itemView);
    }

    static SpannableStringBuilder formatTitle(String title, Context context)
    {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        // A title without "|" is returned uncoloured; title must not be null.
        if (!title.contains("|"))
        {
            builder.append(title);
            return builder;
        }

        final int separatorPosition = title.indexOf("|");
        builder.append(title.substring(0, separatorPosition));
        // The two appends rebuild the full title, so separatorPosition stays a valid offset into
        // the builder.
        builder.append(title.substring(separatorPosition));

        final int color =
                context.getResources().getColor(R.color.orange);

        final ForegroundColorSpan span = new ForegroundColorSpan(color);
        final int end = builder.length();
        // Example: "AK-47 | Redline" has its separator at index 6, so characters 6 to 15, "|
        // Redline", get the orange span.
        builder.setSpan(span, separatorPosition, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @OnClick(R.id.layout_product)
    public void onClick(View view)
    {
        // Clicks are ignored when no listener was given or the document has no slug.
        if(listener != null && auctionDoc.getSlug() != null)
            listener.onItemClick(auctionDoc);
    }

}
