/*
 * Consumer whose behaviour is chosen by a fixed kind code: it either lets a test descriptor accept
 * a visitor or adds a class to a set.
 */
package unnamed;

import java.util.HashSet;
import java.util.function.Consumer;

import org.junit.platform.engine.TestDescriptor;

public final class DispatchingConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public DispatchingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Kind 0 needs a TestDescriptor target and a visitor argument; any other kind needs a
        // HashSet target and a Class argument, otherwise the casts throw.
        switch (this.kind) {
            case 0:
                ((TestDescriptor) this.target).accept((TestDescriptor.Visitor) obj);
                break;
            default:
                ((HashSet) this.target).add((Class) obj);
                break;
        }
    }
}
