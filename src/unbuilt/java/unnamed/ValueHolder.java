/*
 * Mutable box for one Content reference, which stays null until a caller sets it.
 */
package unnamed;

public final class ValueHolder {
   public Content value;
}
