/*
 * Pooled wrapper around a Glide resource that holds off recycling while it is locked. recycle
 * records the request but frees the inner resource only when unlocked, and unlock completes any
 * pending recycle. Wrappers come from a thread-safe pool and go back to it once the inner resource
 * is released. get, getSize and getResourceClass forward to the wrapped resource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

public final class LockableResource<Z> implements Resource<Z>, FactoryPools.Poolable {

  /**
   * Thread-safe pool that keeps up to 20 spare wrappers; the factory creates an empty one when
   * none is available.
   */
  public static final Pools.Pool<LockableResource<?>> POOL =
          FactoryPools.threadSafe(
                  20,
                  new FactoryPools.Factory<LockableResource<?>>() {
                    @NonNull
                    @Override
                    public LockableResource<?> create() {
                      return new LockableResource<>();
                    }
                  });
  public final StateVerifier stateVerifier = StateVerifier.newInstance();
  public Resource<Z> resource;
  public boolean isRecyclable;
  public boolean isLocked;

  /**
   * Throws unless currently locked. If recycle was requested while locked, the deferred recycle
   * runs here.
   */
  public final synchronized void unlock() {
    stateVerifier.throwIfRecycled();
    if (!isLocked) {
      throw new IllegalStateException("Already unlocked");
    }
    isLocked = false;
    if (isRecyclable) {
      // recycle synchronizes on the same monitor, which is reentrant, so it sees isLocked false
      // and frees the resource.
      recycle();
    }
  }

  @NonNull
  @Override
  public final Class<Z> getResourceClass() {
    return resource.getResourceClass();
  }

  @NonNull
  @Override
  public final Z get() {
    return resource.get();
  }

  @Override
  public final int getSize() {
    return resource.getSize();
  }

  @Override
  public final synchronized void recycle() {
    stateVerifier.throwIfRecycled();
    // Set before the lock check, so a locked wrapper remembers the request until unlock.
    isRecyclable = true;
    if (!isLocked) {
      resource.recycle();
      // Cleared before the wrapper returns to the pool, so a reused wrapper does not hold the old
      // resource.
      resource = null;
      POOL.release(this);
    }
  }

  @NonNull
  @Override
  public final StateVerifier getVerifier() {
    return stateVerifier;
  }
}
