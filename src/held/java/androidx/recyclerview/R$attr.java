/*
 * Holds one named attribute int constant for lookups by name.
 */
package androidx.recyclerview;

public abstract class R$attr {
    /**
     * This is a compile-time constant, so code that reads it has the value inlined.
     */
    public static final int recyclerViewStyle = 2130969714;
}
