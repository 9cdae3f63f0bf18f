/*
 * Defers building a warning text until get is called. The text says that a default class of the
 * setting's kind, named by className and set through parameterName, failed to load and that
 * default behavior is used instead.
 */
package unnamed;

import java.util.function.Supplier;

public final class DefaultClassSupplier implements Supplier {
    public final DefaultClassSetting setting;
    public final String className;
    public final String parameterName;

    public DefaultClassSupplier(DefaultClassSetting setting, String className, String parameterName) {
        this.setting = setting;
        this.className = className;
        this.parameterName = parameterName;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // The fragments are supplied in reading order, with the class name and the parameter name
        // each set inside single quotes.
        StringBuilder message = StringBuilderFactory.concat("Failed to load default ", this.setting.kind, " class '", this.className, "' set via the '");
        return StringBuilderFinisher.finish(message, this.parameterName, "' configuration parameter. Falling back to default behavior.");
    }
}
