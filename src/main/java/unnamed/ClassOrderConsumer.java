/*
 * Hands each list it accepts to a class orderer, wrapped with the discovery object's b value in a
 * DualRequestHolder; anything other than a List fails the cast with ClassCastException.
 */
package unnamed;

import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.ClassOrderer;

public final class ClassOrderConsumer implements Consumer {
    public final org.junit.jupiter.engine.discovery.a_2 discovery;
    public final ClassOrderer classOrderer;

    public ClassOrderConsumer(org.junit.jupiter.engine.discovery.a_2 discovery, ClassOrderer classOrderer) {
        this.discovery = discovery;
        this.classOrderer = classOrderer;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        this.classOrderer.orderClasses(new DualRequestHolder(list, this.discovery.b));
    }
}
