/*
 * Holds the generated Android resource id constant named coil_request_manager.
 */
package coil.base;

public abstract class R$id {
    public static final int coil_request_manager = 2131362153;
}
