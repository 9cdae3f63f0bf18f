/*
 * Orders Crashlytics custom attributes by key in String natural order, which compares UTF-16 code
 * units, so uppercase keys sort before lowercase ones.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.util.Comparator;

public final class CustomAttributeKeyComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        CrashlyticsReport.CustomAttribute attr1 = (CrashlyticsReport.CustomAttribute) o1;
        CrashlyticsReport.CustomAttribute attr2 = (CrashlyticsReport.CustomAttribute) o2;
        return attr1.getKey().compareTo(attr2.getKey());
    }
}
