/*
 * Supplier of a description string made of the enclosing service's name, a space, and the held
 * object's state(). It is rebuilt on each get(), so it reflects the state at that moment.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.AbstractScheduledService;

public final class ServiceDescriptionSupplier implements Supplier {
    public final AbstractScheduledService.e serviceEntry;

    public ServiceDescriptionSupplier(AbstractScheduledService.e serviceEntry) {
        this.serviceEntry = serviceEntry;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        return this.serviceEntry.this$0.serviceName() + " " + this.serviceEntry.state();
    }
}
