/*
 * Supplies Observable.empty() on each get, an Observable that completes immediately without
 * emitting any item.
 */
package unnamed;

import io.reactivex.rxjava3.core.Observable;

import java.util.function.Supplier;

public final class EmptyObservableSupplier implements Supplier {
    @Override // java.util.function.Supplier
    public final Object get() {
        return Observable.empty();
    }
}
