/*
 * Enumerates section kinds by numeric value; fromValue maps a long back to its constant by a
 * linear scan over values().
 */
package unnamed;

public enum FileSectionType {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);

    private final long mValue;

    FileSectionType(long value) {
        this.mValue = value;
    }

    public static FileSectionType fromValue(long j) {
        for (FileSectionType fileSectionType : values()) {
            if (fileSectionType.getValue() == j) {
                return fileSectionType;
            }
        }
        // Any value outside 0 to 4 is rejected; for example, 5 throws IllegalArgumentException
        // with the value in its message.
        throw new IllegalArgumentException(LongMessageFormatter.format(j, "Unsupported FileSection Type "));
    }

    public long getValue() {
        return this.mValue;
    }
}
