/*
 * Keeps per-day records in a preferences store. Days are formatted as year-month-day strings,
 * string-set entries hold the recorded days, and long entries hold timestamps. updateIfNewDay
 * writes a timestamp only when it falls on a different day than the stored one. removeFromKey
 * drops a day from whichever set holds it. drainHeartBeats returns every recorded day except today
 * and then applies a timestamp edit. Every method locks this instance, so operations on the shared
 * store do not interleave.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.google.firebase.datastorage.JavaDataStorage;
import com.google.firebase.datastorage.JavaDataStorageKt;
import com.google.firebase.heartbeatinfo.HeartBeatResult;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class HeartBeatStorage {
    public static final Preferences.Key<Long> globalKey = PreferencesKeys.longKey("fire-global");
    public static final Preferences.Key<Long> countKey = PreferencesKeys.longKey("fire-count");
    public static final Preferences.Key<String> lastUsedDateKey = PreferencesKeys.stringKey("last-used-date");
    public final JavaDataStorage storage;

    public HeartBeatStorage(Context context, String str) {
        // The store is opened under a name that StringConcatHelper2.concat builds from the prefix
        // and str.
        this.storage = new JavaDataStorage(context, StringConcatHelper2.concat("FirebaseHeartBeat", str));
    }

    /**
     * On SDK 26 and later, DateFormatting.formatIsoLocalDate formats the local date-time. Before
     * that, SimpleDateFormat with "yyyy-MM-dd" uses the default time zone.
     */
    public final synchronized String formatDate(long j) {
        String formatted;
        if (Build.VERSION.SDK_INT >= 26) {
            ZoneOffset offset = ZoneOffset.UTC;
            LocalDateTime localDateTime = InstantConversions.toOffsetDateTime(new Date(j).toInstant()).toLocalDateTime();
            DateTimeFormatter ISO_LOCAL_DATE = DateTimeFormatter.ISO_LOCAL_DATE;
            formatted = DateFormatting.formatIsoLocalDate(localDateTime);
        } else {
            formatted = new SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(new Date(j));
        }
        return formatted;
    }

    public final synchronized Preferences.Key<Set<String>> findKeyContaining(MutablePreferences mutablePreferences, String str) {
        for (Map.Entry<Preferences.Key<?>, Object> entry : mutablePreferences.asMap().entrySet()) {
            if (entry.getValue() instanceof Set) {
                Iterator it = ((Iterable) entry.getValue()).iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (str.equals(it.next())) {
                            // Returns a new string-set key with the matching entry's name. If
                            // several sets hold str, the first in map iteration order wins; null
                            // means no set holds it.
                            return PreferencesKeys.stringSetKey(entry.getKey().getName());
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        return null;
    }

    public final synchronized void removeFromKey(MutablePreferences mutablePreferences, String str) {
        Preferences.Key<Set<String>> findKeyContaining = findKeyContaining(mutablePreferences, str);
        if (findKeyContaining == null) {
            return;
        }
        // Works on a copy, so the set read from the preferences is not changed in place.
        Set<String> orDefault = JavaDataStorageKt.getOrDefault(mutablePreferences, findKeyContaining, new HashSet<>());
        HashSet hashSet = new HashSet(orDefault);
        hashSet.remove(str);
        // An emptied set removes its key rather than storing an empty set.
        if (hashSet.isEmpty()) {
            mutablePreferences.remove(findKeyContaining);
        } else {
            mutablePreferences.set(findKeyContaining, hashSet);
        }
    }

    public final boolean updateIfNewDay(Preferences.Key<Long> key, long j) {
        boolean z;
        synchronized (this) {
            try {
                // The value is -1 when the key is missing, which formats to a day near the epoch,
                // so a current timestamp counts as a new day.
                long longValue = this.storage.getSync(key, -1L).longValue();
                synchronized (this) {
                    // Compares day strings, not raw times: two timestamps a few hours apart on the
                    // same day give false and nothing is written.
                    z = !formatDate(longValue).equals(formatDate(j));
                }
                if (z) {
                    this.storage.putSync(key, Long.valueOf(j));
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        return z;
    }

    public final ArrayList drainHeartBeats() {
        ArrayList arrayList;
        synchronized (this) {
            arrayList = new ArrayList();
            // Today's day string is removed from every set below, so only earlier days are
            // returned.
            String formatDate = formatDate(System.currentTimeMillis());
            for (Map.Entry<Preferences.Key<?>, Object> entry : this.storage.getAllSync().entrySet()) {
                Object value = entry.getValue();
                if (value instanceof Set) {
                    Set<String> set = (Set) value;
                    // A copy is used, so removing today leaves the stored set untouched. A set
                    // holding only today yields no result; {D1, today} yields [D1] under that
                    // key's name.
                    HashSet hashSet = new HashSet(set);
                    hashSet.remove(formatDate);
                    if (!hashSet.isEmpty()) {
                        arrayList.add(HeartBeatResult.create(entry.getKey().getName(), new ArrayList(hashSet)));
                    }
                }
            }
            final long currentTimeMillis = System.currentTimeMillis();
            synchronized (this) {
                // Runs after the scan and inside the same lock, so no write can land between
                // reading the sets and this edit.
                this.storage.editSync(new HeartBeatTimestampEdit(currentTimeMillis));
            }
        }
        return arrayList;
    }
}
