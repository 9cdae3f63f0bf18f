/*
 * Consumer that picks its action by id. With id 0 it records a selector-resolution Match in the
 * target's g map, keyed by the match descriptor's unique id. With any other id it registers an
 * extension class with an ExtensionRegistrar.
 */
package unnamed;

import java.util.function.Consumer;

import org.junit.jupiter.engine.extension.ExtensionRegistrar;
import org.junit.platform.engine.support.discovery.SelectorResolver;

public final class MatchOrExtensionConsumer implements Consumer {
    public final int id;
    public final Object target;

    public MatchOrExtensionConsumer(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.id) {
            case 0:
                org.junit.platform.engine.support.discovery.b resolution = (org.junit.platform.engine.support.discovery.b) this.target;
                SelectorResolver.Match match = (SelectorResolver.Match) obj;
                // A later match with the same unique id replaces the earlier entry.
                resolution.g.put(match.getTestDescriptor().getUniqueId(), match);
                return;
            // Every id other than 0 takes this branch, and here the target must be an
            // ExtensionRegistrar and the argument a Class.
            default:
                ((ExtensionRegistrar) this.target).registerExtension((Class) obj);
                return;
        }
    }
}
