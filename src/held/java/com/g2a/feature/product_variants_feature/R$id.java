package com.g2a.feature.product_variants_feature;

/**
 * View ids used to find views in this feature's layouts. They are plain ints, not views, and a
 * lookup returns null when the inflated layout has no view with that id. Callers get each value
 * copied in at compile time.
 */
public abstract class R$id {
    public static final int chipVariantAdditionalText = 2131362135;
    public static final int chipVariantContainer = 2131362136;
    public static final int chipVariantIcon = 2131362137;
    public static final int chipVariantTitle = 2131362138;
    public static final int countryItemIconImageView = 2131362255;
    public static final int countryItemNameText = 2131362256;
    public static final int countryItemRadioButton = 2131362257;
    public static final int countryListCloseImageButton = 2131362258;
    public static final int countryListEditText = 2131362263;
    public static final int countryListLabelText = 2131362264;
    public static final int dialogFragmentInfoCloseIconImageView = 2131362394;
    public static final int singleVariantFragmentApplyButton = 2131364094;
    public static final int singleVariantFragmentFooterContainer = 2131364095;
    public static final int singleVariantFragmentFooterImage = 2131364096;
    public static final int singleVariantFragmentFooterPrice = 2131364097;
    public static final int singleVariantFragmentRecyclerView = 2131364098;
    public static final int variantDeviceContainerHeader = 2131364249;
    public static final int variantDeviceContainerRecycler = 2131364250;
    public static final int variantEditionContainerHeader = 2131364251;
    public static final int variantEditionContainerRecycler = 2131364252;
    public static final int variantGenericContainerHeader = 2131364253;
    public static final int variantGenericContainerRecycler = 2131364254;
    public static final int variantHeaderNameText = 2131364255;
    public static final int variantPlatformContainerActivationGuide = 2131364262;
    public static final int variantPlatformContainerHeader = 2131364263;
    public static final int variantPlatformContainerRecycler = 2131364264;
    public static final int variantRegionActivationContainer = 2131364270;
    public static final int variantRegionActivationCountryName = 2131364271;
    public static final int variantRegionActivationDropdownIcon = 2131364272;
    public static final int variantRegionActivationFlag = 2131364273;
    public static final int variantRegionActivationIcon = 2131364274;
    public static final int variantRegionActivationText = 2131364275;
    public static final int variantRegionContainerHeader = 2131364276;
    public static final int variantRegionContainerRecycler = 2131364277;
    public static final int variantTypeContainerActivationGuide = 2131364278;
    public static final int variantTypeContainerHeader = 2131364279;
    public static final int variantTypeContainerRecycler = 2131364280;
    public static final int variantsFragmentTabs = 2131364291;
    public static final int variantsFragmentToolbar = 2131364292;
    public static final int variantsFragmentViewPager = 2131364293;
    public static final int variantsTabLayoutIcon = 2131364298;
    public static final int variantsTabLayoutTitle = 2131364299;
    /**
     * From here on the ids are not in name order; position carries no meaning.
     */
    public static final int dialogFragmentInfoCardView = 2131362393;
    public static final int dialogFragmentInfoTitleText = 2131362402;
    public static final int dialogFragmentInfoDescText = 2131362397;
    /**
     * The name must match the layout's id exactly; renaming it here alone breaks the reference.
     */
    public static final int dialogFragmetConfirmButton = 2131362476;
    /**
     * Generic names such as this can be shared by several layouts; the same id then resolves in
     * whichever layout is inflated.
     */
    public static final int view = 2131364322;
    public static final int countryListRecyclerView = 2131362265;
    public static final int variantsFragmentExitIcon = 2131364290;
    public static final int textView = 2131364190;
    public static final int guideline = 2131362951;
}
