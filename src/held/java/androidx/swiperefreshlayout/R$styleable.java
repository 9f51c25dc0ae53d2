/*
 * Declares several attribute id arrays as static fields of an abstract class, so the arrays are
 * shared and the class is not instantiated.
 */
package androidx.swiperefreshlayout;

public abstract class R$styleable {
    public static final int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968639, 2130969322};
    public static final int[] FontFamily = {2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196};
    public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969187, 2130969198, 2130969199, 2130969200, 2130970118};
    public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] GradientColorItem = {16843173, 16844052};
    /**
     * This array has exactly one entry.
     */
    public static final int[] SwipeRefreshLayout = {2130969929};
    /**
     * Index 0 selects that single entry. None of the other arrays here has an index constant.
     */
    public static final int SwipeRefreshLayout_swipeRefreshLayoutProgressSpinnerBackgroundColor = 0;
}
