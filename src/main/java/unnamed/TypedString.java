/*
 * Wraps a string and reports the same fixed type code for every instance, whatever value holds.
 */
package unnamed;

public final class TypedString implements Typed {

    public final String value;

    public TypedString(String value) {
        this.value = value;
    }

    @Override
    public final int getType() {
        return 1852994675;
    }
}
