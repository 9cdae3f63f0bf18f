/*
 * Consumer that puts each discovery selector it receives into the engine's map i, paired with one
 * fixed descriptor.
 */
package unnamed;

import java.util.function.Consumer;

import org.junit.platform.engine.DiscoverySelector;

public final class SelectorRegistrar implements Consumer {
    public final org.junit.platform.engine.support.discovery.b engine;
    public final org.junit.platform.engine.support.discovery.b.a_2 descriptor;

    public SelectorRegistrar(org.junit.platform.engine.support.discovery.b engine, org.junit.platform.engine.support.discovery.b.a_2 descriptor) {
        this.engine = engine;
        this.descriptor = descriptor;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // The cast means any input that is not a DiscoverySelector fails with ClassCastException
        // before the map is touched.
        this.engine.i.put((DiscoverySelector) obj, this.descriptor);
    }
}
