/*
 * Supplies a data-access object for the automation database given at construction, through
 * Kotlin's no-argument function interface.
 */
package unnamed;

import com.urbanairship.automation.storage.AutomationDao_Impl;
import com.urbanairship.automation.storage.AutomationDatabase_Impl;

import kotlin.jvm.functions.Function0;

public final class AutomationDaoProvider implements Function0 {
    public final AutomationDatabase_Impl database;

    public AutomationDaoProvider(AutomationDatabase_Impl database) {
        this.database = database;
    }

    @Override
    public final Object invoke() {
        int ignored = AutomationDatabase_Impl.u;
        // Each call builds a new DAO over the same database; nothing is cached between calls.
        return new AutomationDao_Impl(this.database);
    }
}
