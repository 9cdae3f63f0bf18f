/*
 * Applies each Function it is given to one fixed a_2 resolver and returns the result. An argument
 * that is not a Function throws ClassCastException.
 */
package unnamed;

import java.util.function.Function;

import org.junit.platform.engine.support.discovery.EngineDiscoveryRequestResolver;

public final class FunctionApplier implements Function {
	public final EngineDiscoveryRequestResolver.a_2 resolver;

	public FunctionApplier(EngineDiscoveryRequestResolver.a_2 resolver) {
		this.resolver = resolver;
	}

	@Override
	public final Object apply(Object function) {
		Function function2 = (Function) function;
		return function2.apply(this.resolver);
	}
}
