/*
 * Callback contract for a job's two outcomes: cancellation passes the job and its key, and
 * completion also passes the resource.
 */
package unnamed;

import com.bumptech.glide.load.Key;

public interface EngineJobListener {
    void onEngineJobCancelled(com.bumptech.glide.load.engine.e<?> job, Key key);

    void onEngineJobComplete(com.bumptech.glide.load.engine.e<?> job, Key key, com.bumptech.glide.load.engine.f<?> resource);
}
