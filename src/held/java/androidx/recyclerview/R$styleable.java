/*
 * Pairs an int array of attribute ids with named index constants into that array. Code that reads
 * styled attributes would use an index such as RecyclerView_reverseLayout to pick one value from
 * the result.
 */
package androidx.recyclerview;

public abstract class R$styleable {
    /**
     * The twelve index constants below use positions 0 to 11, each exactly once. For example,
     * RecyclerView_spanCount = 10 picks the eleventh entry. Reordering this array means
     * renumbering every index.
     */
    public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969338, 2130969728, 2130969863, 2130969878};
    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 3;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
    public static final int RecyclerView_layoutManager = 8;
    public static final int RecyclerView_reverseLayout = 9;
    public static final int RecyclerView_spanCount = 10;
    public static final int RecyclerView_stackFromEnd = 11;
}
