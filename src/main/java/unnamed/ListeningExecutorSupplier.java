/*
 * Guava Supplier that produces a ListeningExecutorService backed by one worker thread.
 */
package unnamed;

import androidx.media3.datasource.DataSourceBitmapLoader;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

public final class ListeningExecutorSupplier implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        Supplier<ListeningExecutorService> supplier = DataSourceBitmapLoader.DEFAULT_EXECUTOR_SERVICE;
        // Each get() creates a new single-thread executor, so separate calls never share a thread.
        return MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());
    }
}
