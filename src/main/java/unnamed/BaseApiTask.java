/*
 * Base for tasks that hold a zaba helper and define their work in execute.
 */
package unnamed;

import com.google.android.gms.common.api.internal.zaba;

public abstract class BaseApiTask {
    public final zaba apiHelper;

    public BaseApiTask(zaba apiHelper) {
        this.apiHelper = apiHelper;
    }

    public abstract void execute();
}
