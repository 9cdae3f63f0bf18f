/*
 * Consumer that closes each CloseableResource it is given by wrapping it in a ResourceCloseTask
 * and running it through the shared ThrowableCollector. A throwable from closing is normally
 * recorded by the collector rather than thrown from accept.
 */
package unnamed;

import java.util.Comparator;
import java.util.Objects;
import java.util.function.Consumer;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.engine.execution.ExtensionValuesStore;
import org.junit.platform.engine.support.hierarchical.ThrowableCollector;

public final class ResourceCloser implements Consumer {

	public final ThrowableCollector collector;

	public ResourceCloser(ThrowableCollector collector) {
		this.collector = collector;
	}

	@Override
	public final void accept(Object value) {
		ExtensionContext.Store.CloseableResource resource = (ExtensionContext.Store.CloseableResource) value;
		Comparator<ExtensionValuesStore.c> closingOrder = ExtensionValuesStore.d;
		// A null resource fails here, before any task is created.
		Objects.requireNonNull(resource);
		ResourceCloseTask task = new ResourceCloseTask(resource);
		this.collector.execute(task);
	}

}
