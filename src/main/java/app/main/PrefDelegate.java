/*
 * Stores one SharedPreferences entry under a fixed key and reads it back as a String, a boolean or
 * a JSON list. kind picks the list type and the write rule. UserPreferences makes one instance per
 * setting and passes itself and the matching KProperty, which serve only for null checks. Writes
 * use apply, so the in-memory value changes at once and the disk write happens in the background.
 * Only the list methods branch on kind: 1 is the icon list, and any other value is a string list.
 */
package app.main;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PrefDelegate {
    public final int kind;
    public final String key;
    public final SharedPreferences prefs;

    public PrefDelegate(String key, SharedPreferences prefs, int kind) {
        this.kind = kind;
        this.key = key;
        this.prefs = prefs;
    }

    public final List readList(UserPreferences userPreferences, KProperty kProperty) {
        int i = this.kind;
        List list = null;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                // A missing key skips parsing, and a stored JSON null also parses to null. In both
                // cases the caller gets an empty list, never null.
                String string = this.prefs.getString(this.key, null);
                if (string != null) {
                    Gson gson = new Gson();
                    TypeToken typeToken = new IconListType();
                    list = (List) gson.fromJson(string, typeToken);
                }
                return list != null ? list : CollectionsKt.emptyList();
            default:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                String string2 = this.prefs.getString(this.key, null);
                if (string2 != null) {
                    Gson gson2 = new Gson();
                    TypeToken typeToken2 = new StringListType();
                    list = (List) gson2.fromJson(string2, typeToken2);
                }
                return list != null ? list : CollectionsKt.emptyList();
        }
    }

    public final void writeList(UserPreferences userPreferences, KProperty kProperty, List list) {
        int i = this.kind;
        String key = this.key;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                // The whole given list replaces the stored one.
                this.prefs.edit().putString(key, new Gson().toJson(list)).apply();
                return;
            default:
                Intrinsics.checkNotNullParameter(kProperty, "property");
                ArrayList arrayList = new ArrayList();
                // Only the first element of the given list is taken; an empty list throws
                // IndexOutOfBoundsException.
                arrayList.add(list.get(0));
                List list2 = null;
                String string = this.prefs.getString(key, null);
                if (string != null) {
                    Gson gson = new Gson();
                    TypeToken typeToken = new SearchHistoryListType();
                    list2 = (List) gson.fromJson(string, typeToken);
                }
                if (list2 == null) {
                    list2 = CollectionsKt.emptyList();
                }
                arrayList.addAll(list2);
                // Newest entry first, duplicates removed, at most five entries kept
                String f = new Gson().toJson(CollectionsKt.take(CollectionsKt.toList(CollectionsKt.toMutableSet(arrayList)), 5));
                this.prefs.edit().putString(key, f).apply();
                return;
        }
    }

    public final String readString(UserPreferences userPreferences, KProperty kProperty) {
        Intrinsics.checkNotNullParameter(userPreferences, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // A missing key reads as the empty string. Writing null through writeString removes the
        // key, so it also reads back as empty.
        return this.prefs.getString(this.key, "");
    }

    /**
     * Kind 0 keys (fancy_show, review) hold a boolean; a missing key reads as false.
     */
    public final boolean readBoolean(UserPreferences userPreferences, KProperty kProperty) {
        return this.prefs.getBoolean(this.key, false);
    }

    public final void writeBoolean(UserPreferences userPreferences, KProperty kProperty, boolean value) {
        this.prefs.edit().putBoolean(this.key, value).apply();
    }

    public final void writeString(UserPreferences userPreferences, KProperty kProperty, String value) {
        Intrinsics.checkNotNullParameter(userPreferences, "thisRef");
        Intrinsics.checkNotNullParameter(kProperty, "property");
        this.prefs.edit().putString(this.key, value).apply();
    }
}
