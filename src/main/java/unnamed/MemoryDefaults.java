package unnamed;

import libcore.io.Memory;

public final class MemoryDefaults {
    public static final int DEFAULT_INT;

    static {
        // DEFAULT_INT is always 0 and cannot change after initialization.
        DEFAULT_INT = 0;
        // Resolves libcore.io.Memory when this class is initialized
        Class<Memory> memoryClass = Memory.class;
    }
}
