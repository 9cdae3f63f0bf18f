/*
 * Builds a set of instances on the first get by calling each stored provider once, then drops the
 * providers and returns a read-only view of that same set on every call.
 */
package unnamed;

import com.google.firebase.inject.Provider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Lazily evaluating collection. */
public final class LazySetProvider<T> implements Provider {
  public volatile Set<Provider<T>> providers;
  public volatile Set<T> instances = null;

  @Override
  public final Object get() {
    // The null check is repeated inside the lock, so only one caller runs the provider loop.
    if (instances == null) {
      synchronized (this) {
        if (instances == null) {
          instances = Collections.newSetFromMap(new ConcurrentHashMap<>());
          synchronized (this) {
            for (Provider<T> provider : providers) {
              instances.add(provider.get());
            }
            providers = null;
          }
        }
      }
    }
    return Collections.unmodifiableSet(instances);
  }

  public LazySetProvider() {
    throw null;
  }

  public LazySetProvider(int i) {}
}
