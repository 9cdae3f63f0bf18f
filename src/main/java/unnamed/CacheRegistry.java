package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Holds two concurrent maps, shared through a lazily created singleton. */
public final class CacheRegistry {
    /**
     * Holder idiom: the JVM creates the instance on first access to this class, without extra
     * locking.
     */
    public static final class SingletonHolder {
        public static final CacheRegistry instance = new CacheRegistry();
    }

    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();
    public final ConcurrentHashMap pending = new ConcurrentHashMap<>();
}
