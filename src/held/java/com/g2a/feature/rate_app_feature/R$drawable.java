package com.g2a.feature.rate_app_feature;

/**
 * Drawable resource IDs. The values must match the app's compiled resource table.
 */
public abstract class R$drawable {
    public static final int ic_dislike = 2131232581;
    public static final int ic_dislike_selected = 2131232582;
    public static final int ic_like = 2131232644;
    public static final int ic_like_selected = 2131232645;
    public static final int ic_order_complete_green_24dp = 2131232680;
}
