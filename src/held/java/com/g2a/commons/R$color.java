package com.g2a.commons;

/**
 * Each field is a color resource ID, not a color value, so resolve it through Resources or
 * ContextCompat.getColor before drawing.
 */
public abstract class R$color {
    /**
     * These are static final ints, so callers inline them at compile time and must be rebuilt if a
     * value changes.
     */
    public static final int bg_color = 2131099686;
    public static final int black = 2131099687;
    public static final int black_00 = 2131099688;
    public static final int black_10 = 2131099690;
    public static final int black_50_75 = 2131099696;
    public static final int black_90 = 2131099699;
    public static final int blue_400 = 2131099702;
    public static final int green_300 = 2131099810;
    public static final int pp_green = 2131100521;
    public static final int pp_orange = 2131100525;
    public static final int pp_red = 2131100527;
    public static final int pp_yellow = 2131100531;
    /**
     * The four progress entries are numbered 1 to 4, so index-based lookups must stay in that
     * range.
     */
    public static final int progress_1 = 2131100541;
    public static final int progress_2 = 2131100542;
    public static final int progress_3 = 2131100543;
    public static final int progress_4 = 2131100544;
    public static final int purple_300 = 2131100549;
    public static final int red_300 = 2131100553;
    public static final int toolbar_bg = 2131100607;
    public static final int white = 2131100627;
    public static final int white_10 = 2131100628;
    public static final int white_20 = 2131100629;
    public static final int white_50 = 2131100631;
    public static final int white_70 = 2131100632;
    public static final int white_90 = 2131100633;
    public static final int white_99 = 2131100635;
    public static final int yellow_300 = 2131100638;
}
