/*
 * Context handed to JUnit method orderers. It exposes the test class and the method descriptor
 * list exactly as given to the constructor, and answers configuration lookups from the Jupiter
 * configuration.
 */
package unnamed;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.MethodDescriptor;
import org.junit.jupiter.api.MethodOrdererContext;
import org.junit.jupiter.engine.config.JupiterConfiguration;
import org.junit.platform.commons.util.ToStringBuilder;

public final class MethodOrdererContextImpl implements MethodOrdererContext {

	public final Class<?> testClass;
	public final List<? extends MethodDescriptor> methodDescriptors;
	public final JupiterConfiguration configuration;

	public MethodOrdererContextImpl(final Class<?> testClass, final List<? extends MethodDescriptor> methodDescriptors, final JupiterConfiguration configuration) {
		this.testClass = testClass;
		this.methodDescriptors = methodDescriptors;
		this.configuration = configuration;
	}

	@Override
	public final Optional<String> getConfigurationParameter(final String s) {
		// Delegates to the raw lookup, so the caller gets the stored string as an Optional, with
		// no conversion applied.
		return this.configuration.getRawConfigurationParameter(s);
	}

	@Override
	public final List<? extends MethodDescriptor> getMethodDescriptors() {
		// Returns the constructor's list without copying, so an orderer that reorders it changes
		// the shared list.
		return this.methodDescriptors;
	}

	@Override
	public final Class<?> getTestClass() {
		return this.testClass;
	}

	@Override
	public final String toString() {
		// Only the test class name is printed; the descriptors and configuration are left out.
		return new ToStringBuilder(this).append("testClass", this.testClass.getName()).toString();
	}

}
