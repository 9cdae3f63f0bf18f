/*
 * Holds a key and the two values that collided on it, and builds the IllegalArgumentException that
 * reports the collision.
 */
package unnamed;

public final class DuplicateKeyError {
    public final Object firstValue;
    public final Object key;
    public final Object secondValue;

    public DuplicateKeyError(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Each part goes through String.valueOf, so a null part prints as "null". Key k with values 1
     * and 2 gives "Multiple entries with same key: k=1 and k=2". The exception is returned, not
     * thrown, so the caller must throw it.
     */
    public final IllegalArgumentException duplicateKeyException() {
        String keyString = String.valueOf(this.key);
        String firstValueString = String.valueOf(this.firstValue);
        String repeatedKeyString = String.valueOf(this.key);
        String secondValueString = String.valueOf(this.secondValue);
        StringBuilder sb = new StringBuilder("Multiple entries with same key: ");
        sb.append(keyString);
        sb.append("=");
        sb.append(firstValueString);
        sb.append(" and ");
        sb.append(repeatedKeyString);
        sb.append("=");
        sb.append(secondValueString);
        return new IllegalArgumentException(sb.toString());
    }
}
