/*
 * Lazily builds the error message for a @RegisterExtension field whose value does not implement
 * JUnit's Extension API. As a Supplier, it formats the text only when get is called.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.function.Supplier;

import org.junit.jupiter.api.extension.Extension;

public final class ExtensionRegistrationFailureMessage implements Supplier {

	public final Field field;
	public final Object extensionValue;

	public ExtensionRegistrationFailureMessage(Field field, Object extensionValue) {
		this.field = field;
		this.extensionValue = extensionValue;
	}

	@Override
	public final Object get() {
		// A null field value has no class, so the message shows the type as null.
		String extensionValueType = (this.extensionValue != null) ? this.extensionValue.getClass().getName() : null;
		String extensionApi = Extension.class.getName();
		return StringBuilders.appendAndBuild(new StringBuilder("Failed to register extension via @RegisterExtension field [").append(field)
				.append("]: field value's type [").append(extensionValueType).append("] must implement an ["), extensionApi, "] API.");
	}

}
