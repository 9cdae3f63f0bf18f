/*
 * A per-construction hook driven by a shared ConstructionSetup. Each accepted mock bumps the
 * shared count, gets an interceptor built from the setup's handler and settings factories, and is
 * run through the mock initializer. The mock is added to the setup's list only if initialization
 * succeeds.
 */
package unnamed;

import java.util.function.BiConsumer;

import org.mockito.MockedConstruction;
import org.mockito.exceptions.base.MockitoException;
import org.mockito.internal.creation.bytebuddy.MockMethodInterceptor;
import org.mockito.invocation.MockHandler;
import org.mockito.mock.MockCreationSettings;

/**
 * Registers an interceptor for a newly constructed mock and runs its initializer.
 */
public final class MockConstructionAcceptor implements BiConsumer<Object, MockedConstruction.Context> {

    public final ConstructionMockRegistry.ConstructionSetup state;

    public MockConstructionAcceptor(final ConstructionMockRegistry.ConstructionSetup state) {
        this.state = state;
    }

    @Override
    public void accept(final Object mock, final MockedConstruction.Context context) {
        // The setup's count is incremented before it is copied into the context, so the first
        // constructed mock sees 1, the second 2, and so on.
        ConstructionMockRegistry.ConstructionSetup cs = this.state;
        ((ConstructionMockRegistry.ConstructionContextHolder) context).count = ++cs.count;
        MockMethodInterceptor interceptor = new MockMethodInterceptor(
                cs.handlerFactory.apply(context),
                cs.settingsFactory.apply(context));
        cs.registry.interceptors.put(mock, interceptor);
        try {
            cs.mockInitializer.prepare(mock, context);
        } catch (Throwable t) {
            // On failure the map entry is removed, so the mock keeps no interceptor and never
            // reaches the mocks list; the cause is wrapped in a MockitoException.
            cs.registry.interceptors.remove(mock);
            throw new MockitoException("Could not initialize mocked construction", t);
        }

        cs.mocks.add(mock);
    }
}
