/*
 * Runs one of four actions chosen by kind and casts the shared target to the type that branch
 * needs. Kind 0 formats a log message listing field c of each pending automation entry in a set.
 * Kind 1 builds a SQLiteOpenHelper from a FrameworkSQLiteOpenHelper's settings. Kind 2 removes
 * MainActivity's inbox listener from the shared Message Center inbox, and any other kind invokes
 * the target as a Function0.
 */
package unnamed;

import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteCompat;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import com.callarix.holidays.ui.activity.MainActivity;
import com.urbanairship.automation.engine.AutomationEngine;
import com.urbanairship.messagecenter.MessageCenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchingAction implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchingAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Iterable iterable = (Iterable) (Set) this.target;
                    // The initial capacity comes from CollectionSizes.collectionSizeOrDefault,
                    // with 10 passed as the default. Capacity does not change the contents, so an
                    // empty set still prints "[]".
                    ArrayList list = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));
                    for (AutomationEngine.a_2 entry : (Iterable<AutomationEngine.a_2>) iterable) {
                        list.add(entry.c);
                    }
                    return "Processing pending execution queue update " + list;
                }
            case 1:
                {
                    FrameworkSQLiteOpenHelper helper = (FrameworkSQLiteOpenHelper) this.target;
                    String name = helper.b;
                    SQLiteOpenHelper openHelper;
                    // Named databases may be placed in the no-backup directory
                    if (name != null && helper.d) {
                        // The name is resolved against the no-backup directory, using helper.a as
                        // the context, and the absolute path is passed on as the database name.
                        File file = new File(SupportSQLiteCompat.Api21Impl.getNoBackupFilesDir(helper.a), name);
                        openHelper = new FrameworkSQLiteOpenHelper.OpenHelper(helper.a, file.getAbsolutePath(),
                                new FrameworkSQLiteOpenHelper.a_2(), helper.c, helper.e);
                    } else {
                        // Otherwise helper.b is passed unchanged, so a null name reaches the
                        // OpenHelper as null.
                        openHelper = new FrameworkSQLiteOpenHelper.OpenHelper(helper.a, helper.b,
                                new FrameworkSQLiteOpenHelper.a_2(), helper.c, helper.e);
                    }
                    // Write-ahead logging is set on the new helper before it is returned, so the
                    // caller receives it already configured.
                    openHelper.setWriteAheadLoggingEnabled(helper.g);
                    return openHelper;
                }
            case 2:
                {
                    MainActivity activity = (MainActivity) this.target;
                    MainActivity.Companion companion = MainActivity.Companion;
                    // It removes exactly the activity's inboxListener reference from the shared
                    // inbox.
                    MessageCenter.Companion.shared().getInbox().removeListener(activity.inboxListener);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((Function0) this.target).invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
