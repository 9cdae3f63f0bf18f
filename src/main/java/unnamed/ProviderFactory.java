/*
 * Function0 whose kind, fixed at construction, picks one of four results from target. These are a
 * log message for a schedule, a new cache DAO, an unsigned-byte iterator over a byte array, or a
 * new raw work info DAO. target must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.RawWorkInfoDao_Impl;

import com.urbanairship.automation.engine.AutomationEngine;
import com.urbanairship.automation.engine.AutomationScheduleData;
import com.urbanairship.automation.engine.AutomationScheduleState;
import com.urbanairship.cache.CacheDao_Impl;
import com.urbanairship.cache.CacheDatabase_Impl;

import java.util.List;

import kotlin.UByteArray;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final int kind;
    public final Object target;

    public ProviderFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AutomationScheduleData schedule = (AutomationScheduleData) this.target;
                List<AutomationScheduleState> states = AutomationEngine.t;
                // Uses the schedule's toString; a null target gives "Preparing schedule null".
                return "Preparing schedule " + schedule;
            case 1:
                CacheDatabase_Impl cacheDatabase = (CacheDatabase_Impl) this.target;
                int cacheValue = CacheDatabase_Impl.o;
                // A new DAO is built on every call; nothing here caches it.
                return new CacheDao_Impl(cacheDatabase);
            case 2:
                // The byte array is treated as the storage of a Kotlin UByteArray, so iteration
                // yields unsigned values.
                return UByteArray.iterator_impl((byte[]) this.target);
            // Any kind other than 0, 1 or 2 builds the work DAO.
            default:
                WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.target;
                int workValue = WorkDatabase_Impl.v;
                return new RawWorkInfoDao_Impl(workDatabase_Impl);
        }
    }
}
