package com.g2a.feature.search;

/**
 * View identifiers used to find views in the search, filter and product list layouts; each value
 * must match the id declared on the view it targets.
 */
public abstract class R$id {
    public static final int actionUpBtn = 2131361851;

    public static final int endGuideline = 2131362538;

    /**
     * Filter item ids follow the pattern filter<Kind>RecyclerItem<Part>, one group per filter row
     * kind: attributes, category, facet, price, availability, sorting and tag.
     */
    public static final int filterAttributesRecyclerItemHeader = 2131362617;

    public static final int filterAttributesRecyclerItemHeaderCollapseImageButton = 2131362618;

    public static final int filterAttributesRecyclerItemRecyclerView = 2131362619;

    public static final int filterCategoryContainerRecyclerItemCollapseImageButton = 2131362620;

    public static final int filterCategoryContainerRecyclerItemHeader = 2131362621;

    public static final int filterCategoryContainerRecyclerItemRecyclerView = 2131362622;

    public static final int filterCategoryRecyclerItemCountText = 2131362623;

    public static final int filterCategoryRecyclerItemLineLinearLayout = 2131362624;

    public static final int filterCategoryRecyclerItemNameText = 2131362625;

    public static final int filterCategoryRecyclerItemRadioButton = 2131362626;

    public static final int filterFacetRecyclerItemCheckbox = 2131362627;

    public static final int filterFacetRecyclerItemCountText = 2131362628;

    public static final int filterFacetRecyclerItemNameText = 2131362629;

    public static final int filterHeaderBackImageButton = 2131362630;

    public static final int filterHeaderNameText = 2131362631;

    public static final int filterPriceRecyclerItemDashView = 2131362632;

    public static final int filterPriceRecyclerItemHeader = 2131362633;

    public static final int filterPriceRecyclerItemMaxPriceTextView = 2131362634;

    public static final int filterPriceRecyclerItemMaxPriceTextViewEndGuideline = 2131362635;

    public static final int filterPriceRecyclerItemMinPriceTextView = 2131362636;

    public static final int filterPriceRecyclerItemStartGuideline = 2131362637;

    public static final int filterShowAvailableProductsForItemHeader = 2131362638;

    public static final int filterShowAvailableProductsForItemIconImageView = 2131362639;

    public static final int filterShowAvailableProductsForItemNameText = 2131362640;

    public static final int filterShowAvailableProductsForItemRadioButton = 2131362641;

    public static final int filterSortingContainerRecyclerItemHeader = 2131362642;

    public static final int filterSortingContainerRecyclerItemRecyclerView = 2131362643;

    public static final int filterSortingRecyclerItemCheckbox = 2131362644;

    public static final int filterSortingRecyclerItemNameText = 2131362646;

    public static final int filterTagContainerRecyclerItemRecyclerView = 2131362647;

    public static final int filterTagRecyclerItemHeader = 2131362648;

    public static final int filterTagRecyclerItemHeaderCollapseImageButton = 2131362649;

    public static final int filterTagRecyclerItemRecyclerView = 2131362650;

    /**
     * Ids of the filters screen itself: apply and clear-all buttons, chip group, list and progress
     * bar.
     */
    public static final int fragmentFiltersApplyButton = 2131362731;

    public static final int fragmentFiltersButtonsLinearLayout = 2131362732;

    public static final int fragmentFiltersChipsContainer = 2131362733;

    public static final int fragmentFiltersClearAllButton = 2131362734;

    public static final int fragmentFiltersEndGuideline = 2131362735;

    public static final int fragmentFiltersFiltersButton = 2131362736;

    public static final int fragmentFiltersFiltersChipGroup = 2131362737;

    public static final int fragmentFiltersFiltersHorizontalScrollChipGroup = 2131362738;

    public static final int fragmentFiltersFiltersRecyclerView = 2131362739;

    public static final int fragmentFiltersProgressBar = 2131362740;

    public static final int fragmentFiltersStartGuideline = 2131362741;

    /**
     * Ids of the product list screen; its action-up and view-switch buttons have separate ids from
     * those on the search list screen.
     */
    public static final int fragmentProductListActionUpButton = 2131362789;

    public static final int fragmentProductListAppBar = 2131362790;

    public static final int fragmentProductListLabel = 2131362791;

    public static final int fragmentProductListLabelSeparator = 2131362792;

    public static final int fragmentProductListRelativeLayout = 2131362793;

    public static final int fragmentProductListToolbar = 2131362794;

    public static final int fragmentProductListViewSwitchButton = 2131362795;

    /**
     * Ids of the search list screen, including its empty state, reset-filters text and result
     * list.
     */
    public static final int fragmentSearchListEndGuideline = 2131362844;

    public static final int fragmentSearchListInstructionText = 2131362846;

    public static final int fragmentSearchListNoResultText = 2131362847;

    public static final int fragmentSearchListProgressBar = 2131362848;

    public static final int fragmentSearchListResetFiltersText = 2131362849;

    public static final int fragmentSearchListSearchListActionEmptyButton = 2131362850;

    public static final int fragmentSearchListSearchListActionUpButton = 2131362851;

    public static final int fragmentSearchListSearchListAppBar = 2131362852;

    public static final int fragmentSearchListSearchListChipGroup = 2131362853;

    public static final int fragmentSearchListSearchListFilterButton = 2131362854;

    public static final int fragmentSearchListSearchListHorizontalScrollChipGroup = 2131362855;

    public static final int fragmentSearchListSearchListIconTopBar = 2131362856;

    public static final int fragmentSearchListSearchListLabel = 2131362857;

    public static final int fragmentSearchListSearchListLabelSeparator = 2131362858;

    public static final int fragmentSearchListSearchListRelativeLayout = 2131362859;

    public static final int fragmentSearchListSearchListTextView = 2131362860;

    public static final int fragmentSearchListSearchListToolbar = 2131362861;

    public static final int fragmentSearchListSearchResultRecyclerView = 2131362862;

    public static final int fragmentSearchListStartGuideline = 2131362863;

    public static final int fragmentSearchListViewSwitchButton = 2131362864;

    /**
     * Ids of the main search screen: recent searches, segments and input.
     */
    public static final int fragmentSearchRecentSearchesGroup = 2131362865;

    public static final int nestedScrollView = 2131363508;

    public static final int recentSearchRecyclerItemCardView = 2131363964;

    public static final int recentSearchRecyclerItemCoverImage = 2131363965;

    public static final int recyclerView = 2131363970;

    public static final int searchAppBar = 2131364011;

    public static final int searchInputLayout = 2131364013;

    public static final int searchListlabelGroup = 2131364016;

    public static final int searchRecentSearchesDivider = 2131364017;

    public static final int searchRecentSearchesRecyclerView = 2131364018;

    public static final int searchRecentSearchesText = 2131364019;

    /**
     * Horizontal result card ids; the vertical card has a matching set with the same suffixes, and
     * a view bound by one set's id is not found in the other layout.
     */
    public static final int searchResultHorizontalItemCardView = 2131364020;

    public static final int searchResultHorizontalItemCoverImage = 2131364021;

    public static final int searchResultHorizontalItemDiscountBadge = 2131364022;

    public static final int searchResultHorizontalItemFromText = 2131364023;

    public static final int searchResultHorizontalItemGuidelineStart = 2131364024;

    public static final int searchResultHorizontalItemPriceText = 2131364025;

    public static final int searchResultHorizontalItemSponsored = 2131364027;

    public static final int searchResultHorizontalItemSponsoredTitleText = 2131364028;

    public static final int searchResultHorizontalItemTagsText = 2131364029;

    public static final int searchResultHorizontalItemTitleText = 2131364030;

    public static final int searchResultHorizontalItemUnavailableProductText = 2131364031;

    public static final int searchResultHorizontalItemWishlistContainer = 2131364032;

    public static final int searchResultHorizontalItemWishlistIconLottieAnimationView = 2131364033;

    /**
     * Vertical result card ids, matching the horizontal set by suffix.
     */
    public static final int searchResultVerticalItemCardView = 2131364034;

    public static final int searchResultVerticalItemCoverImage = 2131364036;

    public static final int searchResultVerticalItemDiscountBadge = 2131364037;

    public static final int searchResultVerticalItemFromText = 2131364038;

    public static final int searchResultVerticalItemPriceText = 2131364039;

    public static final int searchResultVerticalItemSponsored = 2131364041;

    public static final int searchResultVerticalItemSponsoredTitleText = 2131364042;

    public static final int searchResultVerticalItemTagsText = 2131364043;

    public static final int searchResultVerticalItemTitleText = 2131364044;

    public static final int searchResultVerticalItemUnavailableProductText = 2131364045;

    public static final int searchResultVerticalItemWishlistContainer = 2131364046;

    public static final int searchResultVerticalItemWishlistIconLottieAnimationView = 2131364047;

    public static final int searchSegmentElementRecyclerItemCardView = 2131364048;

    public static final int searchSegmentElementRecyclerItemElementImage = 2131364049;

    public static final int searchSegmentElementRecyclerItemElementNameText = 2131364050;

    public static final int searchSegmentRecyclerItemSegmentNameText = 2131364051;

    public static final int searchSegmentsRecyclerView = 2131364052;

    public static final int searchTextView = 2131364053;

    public static final int searchTitleText = 2131364054;

    public static final int startGuideline = 2131364130;
  }
