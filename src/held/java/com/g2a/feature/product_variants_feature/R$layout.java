package com.g2a.feature.product_variants_feature;

/**
 * Layout ids passed to inflation; each name comes from the matching file under res/layout.
 */
public abstract class R$layout {
    public static final int configuration_change_dialog = 2131558482;
    public static final int country_item = 2131558486;
    public static final int country_list_fragment = 2131558488;
    public static final int single_variant_fragment = 2131558852;
    public static final int variant_device_container = 2131558867;
    public static final int variant_edition_container = 2131558868;
    public static final int variant_generic_container = 2131558869;
    public static final int variant_platform_container = 2131558871;
    public static final int variant_region_container = 2131558872;
    public static final int variant_type_container = 2131558873;
    public static final int variants_fragment = 2131558878;
    public static final int variants_tab_layout_item = 2131558880;
    /**
     * Placed out of name order; ordering carries no meaning.
     */
    public static final int chip_variant = 2131558475;
}
