/*
 * One Function type whose case is chosen by kind. Kind 0 returns the owner's secondaryContainer
 * color and ignores the scheme. Any other kind treats the argument as a String key and maps
 * ExecutionConfig's configuration parameter for it through ConfigParameterMapper.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
	public final int kind;
	public final Object owner;
    public DynamicColorFunction(Object owner1, int kind1) {
    	kind = kind1;
		owner = owner1;
    }

	@Override
	public final Object apply(Object scheme) {
		// Owner must match kind; e.g. kind 0 with an ExecutionConfig owner throws
		// ClassCastException.
		switch (kind) {
			case 0:
				MaterialDynamicColors owner1 = (MaterialDynamicColors) owner;
				DynamicScheme dynamicScheme = (DynamicScheme) scheme;
				return owner1.secondaryContainer();
			default:
				ExecutionConfig owner2 = (ExecutionConfig) owner;
				String key = (String) scheme;
				return owner2.context.getConfigurationParameter(key).map(new ConfigParameterMapper(owner2, key));
		}

	}

}
