package com.lanvotro.instrument.internal;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Thread-safe cache for reflection methods with null caching.
 * <p>
 * Caches found methods and tracks missing methods to avoid repeated lookups.
 * Keys are qualified as "class:methodName".
 */
final class MethodCache {
    /**
     * Methods are held weakly, so an entry can be cleared. A cleared entry reads as not cached,
     * not as missing.
     */
    private final ConcurrentHashMap<String, WeakReference<Method>> methodCache = new ConcurrentHashMap<>();
    /**
     * A key marked missing is never removed. A later cacheMethod with a found Method does not
     * clear it, and getCachedMethod keeps returning null.
     */
    private final Set<String> missingMethods = Collections.synchronizedSet(new HashSet<>());

    /**
     * Gets a cached method if available.
     *
     * @param methodName The method name.
     * @param targetClass The class to look up.
     * @return Cached Method or null if not found/not cached.
     */
    @Nullable
    public final Method getCachedMethod(String methodName, Class<?> targetClass) {
        // Create qualified key for class-specific caching
        String qualifiedKey = targetClass.getName() + ":" + methodName;
        
        // Check if method is known to be missing
        if (missingMethods.contains(qualifiedKey)) {
            return null;
        }
        
        // Get from cache
        WeakReference<Method> weakRef = methodCache.get(qualifiedKey);
        if (weakRef != null) {
            Method method = weakRef.get();
            if (method != null) {
                return method;
            } else {
                // Clean up stale reference
                methodCache.remove(qualifiedKey);
            }
        }
        // Null here means either never cached or cleared. isMissing tells a known absence apart
        // from these.
        return null;
    }
    
    /**
     * Caches a found method or marks it as missing.
     *
     * @param methodName The method name.
     * @param targetClass The class to cache for.
     * @param foundMethod The Method object found (or null if missing).
     */
    public final void cacheMethod(String methodName, Class<?> targetClass, @Nullable Method foundMethod) {
        // The key has the same format as in getCachedMethod, for example
        // "android.view.View:getParent". Parameter types are not part of the key, so overloads
        // share one entry.
        String qualifiedKey = targetClass.getName() + ":" + methodName;
        
        if (foundMethod != null) {
            // This replaces any earlier entry for the same key.
            methodCache.put(qualifiedKey, new WeakReference<>(foundMethod));
        } else {
            missingMethods.add(qualifiedKey);
        }
    }

    public MethodCache() {}
    
    /**
     * Checks if a method is known to be missing.
     *
     * @param methodName The method name.
     * @param targetClass The class to check.
     * @return true if method is known to not exist.
     */
    public final boolean isMissing(String methodName, Class<?> targetClass) {
        String qualifiedKey = targetClass.getName() + ":" + methodName;
        return missingMethods.contains(qualifiedKey);
    }
}
