/*
 * Mutable int box; value starts at 0 from either constructor.
 */
package unnamed;

public final class IntHolder {

    public int value;

    public IntHolder() {
    }

    public IntHolder(int i) {
    }
}
