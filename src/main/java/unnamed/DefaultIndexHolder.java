/*
 * IndexedBase subclass; class loading sets DEFAULT_INDEX to 0 and builds one index-0 instance.
 */
package unnamed;

public final class DefaultIndexHolder extends IndexedBase {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        new DefaultIndexHolder(0);
    }

    public DefaultIndexHolder(int index) {
        super(index);
    }
}
