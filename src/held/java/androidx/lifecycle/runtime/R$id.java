/*
 * Holds one named int id constant for lookups by name.
 */
package androidx.lifecycle.runtime;

public abstract class R$id {
    /**
     * A static final int with a constant initializer is inlined into the code that reads it.
     */
    public static final int view_tree_lifecycle_owner = 2131364518;
}
