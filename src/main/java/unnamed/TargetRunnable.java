/*
 * Runnable that, depending on mode, either saves a string list to shared preferences or hands its
 * target to a static method.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Iterator;

public final class TargetRunnable implements Runnable {

    public final int mode;
    public final Object target;

    public TargetRunnable(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                PrefsStringList prefsStringList = (PrefsStringList) this.target;
                // Holds the list's lock for the whole join, so a concurrent change cannot alter
                // the list mid-iteration.
                synchronized (prefsStringList.items) {
                    SharedPreferences.Editor edit = prefsStringList.preferences.edit();
                    String str = prefsStringList.key;
                    StringBuilder sb = new StringBuilder();
                    Iterator it = prefsStringList.items.iterator();
                    while (it.hasNext()) {
                        sb.append((String) it.next());
                        // A separator follows every item, including the last: items a and b with
                        // separator "," save as "a,b,", and an empty list saves an empty string.
                        sb.append(prefsStringList.separator);
                    }
                    // commit writes synchronously on this thread, unlike apply.
                    edit.putString(str, sb.toString()).commit();
                }
                return;
            default:
                // Every mode other than 0 passes the target to the static b.t.
                com.lanvotro.instrument.internal.b.t((com.lanvotro.instrument.internal.b) this.target);
                return;
        }
    }
}
