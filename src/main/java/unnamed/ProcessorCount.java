/*
 * Reads the available processor count once at class initialization; later changes are not seen.
 */
package unnamed;

public final class ProcessorCount {
    public static final int PROCESSOR_COUNT = Runtime.getRuntime().availableProcessors();
}
