/*
 * Adapts a JUnit TestDescriptor.Visitor to a Consumer so it can be applied to descriptors one by
 * one; each accepted object must be a TestDescriptor or the cast fails.
 */
package unnamed;

import java.util.function.Consumer;

import org.junit.platform.engine.TestDescriptor;

public final class DescriptorVisitorConsumer implements Consumer {
    public final TestDescriptor.Visitor visitor;

    public DescriptorVisitorConsumer(TestDescriptor.Visitor visitor) {
        this.visitor = visitor;
    }

    @Override
    public final void accept(Object obj) {
        ((TestDescriptor) obj).accept(this.visitor);
    }
}
