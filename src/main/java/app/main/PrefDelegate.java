package app.main;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes one SharedPreferences key. kind picks the list branch: 1 for the icon list, any
 * other value for string lists. The string accessors ignore kind.
 */
public final class PrefDelegate {
    public final int kind;
    public final String key;
    public final SharedPreferences prefs;

    public PrefDelegate(String str, SharedPreferences sharedPreferences, int i) {
        this.kind = i;
        this.key = str;
        this.prefs = sharedPreferences;
    }

    public final List readList(UserPreferences userPreferences, cf.f_2 kProperty) {
        int i = this.kind;
        List list = null;
        switch (i) {
            case 1:
                bd.a_2.s("property", kProperty);
                String string = this.prefs.getString(this.key, null);
                if (string != null) {
                    com.google.gson.j_2 gson = new com.google.gson.j_2();
                    cc.a_2 typeToken = new cc.a_2(new IconListType().b);
                    list = (List) gson.b(string, typeToken);
                }
                // A missing key, or a parse that yields null, returns the fallback rather than
                // null.
                return list != null ? list : me.n_2.a;
            default:
                bd.a_2.s("property", kProperty);
                String string2 = this.prefs.getString(this.key, null);
                if (string2 != null) {
                    com.google.gson.j_2 gson2 = new com.google.gson.j_2();
                    cc.a_2 typeToken2 = new cc.a_2(new StringListType().b);
                    list = (List) gson2.b(string2, typeToken2);
                }
                return list != null ? list : me.n_2.a;
        }
    }

    public final void writeList(UserPreferences userPreferences, cf.f_2 kProperty, List list) {
        int i = this.kind;
        String str = this.key;
        switch (i) {
            case 1:
                bd.a_2.s("property", kProperty);
                // Replaces the whole stored JSON with the given list. Nothing is merged.
                this.prefs.edit().putString(str, new com.google.gson.j_2().f(list)).apply();
                return;
            default:
                bd.a_2.s("property", kProperty);
                ArrayList arrayList = new ArrayList();
                // Only the first element of the passed list is used, and an empty list throws
                // IndexOutOfBoundsException here.
                arrayList.add(list.get(0));
                List list2 = null;
                String string = this.prefs.getString(str, null);
                if (string != null) {
                    com.google.gson.j_2 gson = new com.google.gson.j_2();
                    cc.a_2 typeToken = new cc.a_2(new SearchHistoryListType().b);
                    list2 = (List) gson.b(string, typeToken);
                }
                if (list2 == null) {
                    list2 = me.n_2.a;
                }
                // The new entry goes ahead of the stored history, so it is the copy that survives
                // duplicate removal.
                arrayList.addAll(list2);
                // Newest entry first, duplicates removed, at most five entries kept
                String f = new com.google.gson.j_2().f(me.l_2.Y0(me.l_2.a1(me.l_2.d1(arrayList)), 5));
                // apply() updates memory at once and writes to disk in the background.
                this.prefs.edit().putString(str, f).apply();
                return;
        }
    }

    public final String readString(UserPreferences userPreferences, cf.f_2 kProperty) {
        bd.a_2.s("thisRef", userPreferences);
        bd.a_2.s("property", kProperty);
        // A missing key reads as an empty string, not null.
        return this.prefs.getString(this.key, "");
    }

    public final void writeString(UserPreferences userPreferences, cf.f_2 kProperty, String str) {
        bd.a_2.s("thisRef", userPreferences);
        bd.a_2.s("property", kProperty);
        this.prefs.edit().putString(this.key, str).apply();
    }
}
