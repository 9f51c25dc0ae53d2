package com.g2a.feature.wishlist_feature;

/**
 * View IDs for this module's layouts. FragmentWishlistBinding.bind looks up each fragmentWishlist
 * ID and view5, and fails with the resource name of the first one absent.
 */
public abstract class R$id {
  /**
   * Renaming any fragmentWishlist ID in the layout renames the matching binding field, so code
   * using the old field stops compiling.
   */
  public static final int fragmentWishlistCloseEditImageView = 0x7f0a0432;

  public static final int fragmentWishlistDeleteImageView = 0x7f0a0433;

  public static final int fragmentWishlistEmptyListContainer = 0x7f0a0434;

  public static final int fragmentWishlistEmptyListDescText = 0x7f0a0435;

  public static final int fragmentWishlistEmptyListTitleText = 0x7f0a0436;

  public static final int fragmentWishlistErrorView = 0x7f0a0437;

  public static final int fragmentWishlistHeaderBackgroundFrameLayout = 0x7f0a0438;

  public static final int fragmentWishlistHeaderBackgroundImageView = 0x7f0a0439;

  public static final int fragmentWishlistLabel = 0x7f0a043a;

  public static final int fragmentWishlistLabelGroup = 0x7f0a043b;

  public static final int fragmentWishlistLabelSeparator = 0x7f0a043c;

  public static final int fragmentWishlistLastSearchedProductsGroup = 0x7f0a043d;

  public static final int fragmentWishlistLastSearchedProductsHeaderLineView = 0x7f0a043e;

  public static final int fragmentWishlistLastSearchedProductsHeaderText = 0x7f0a043f;

  public static final int fragmentWishlistLastSearchedProductsRecyclerView = 0x7f0a0440;

  public static final int fragmentWishlistMoreImageView = 0x7f0a0441;

  public static final int fragmentWishlistProgressBar = 0x7f0a0442;

  public static final int fragmentWishlistRecyclerView = 0x7f0a0443;

  public static final int fragmentWishlistSelectAllCheckbox = 0x7f0a0444;

  public static final int fragmentWishlistSelectAllLabel = 0x7f0a0445;

  public static final int fragmentWishlistSelectAllLinearLayout = 0x7f0a0446;

  public static final int fragmentWishlistSwitchButton = 0x7f0a0447;

  public static final int fragmentWishlistTitleText = 0x7f0a0448;

  public static final int lastSearchedProductsItemBasePriceText = 0x7f0a0609;

  public static final int lastSearchedProductsItemCardView = 0x7f0a060a;

  public static final int lastSearchedProductsItemCoverImage = 0x7f0a060b;

  public static final int lastSearchedProductsItemDiscountBadge = 0x7f0a060c;

  public static final int lastSearchedProductsItemGuideline = 0x7f0a060d;

  public static final int lastSearchedProductsItemPriceText = 0x7f0a060e;

  public static final int lastSearchedProductsItemTitleText = 0x7f0a060f;

  public static final int lastSearchedProductsItemUnavailableProductText = 0x7f0a0610;

  /**
   * Required by FragmentWishlistBinding.bind like the fragmentWishlist IDs; removing it from the
   * layout makes bind throw.
   */
  public static final int view5 = 0x7f0a09e6;

  public static final int wishlistActionDialogDelete = 0x7f0a0ad1;

  public static final int wishlistActionDialogSelect = 0x7f0a0ad2;

  public static final int wishlistActionDialogShare = 0x7f0a0ad3;

  /**
   * Horizontal and vertical items each have their own checkbox and details-view IDs. Look up the
   * pair that matches the inflated item layout.
   */
  public static final int wishlistHorizontalItemCheckbox = 0x7f0a0ad5;

  public static final int wishlistHorizontalItemProductDetailsView = 0x7f0a0ad6;

  public static final int wishlistVerticalItemCheckbox = 0x7f0a0ad7;

  public static final int wishlistVerticalItemProductDetailsView = 0x7f0a0ad9;
}
