/*
 * Typed access to the app's settings in the private SharedPreferences file com.torrevio.apps. Each
 * setting is a PrefDelegate holding its key and a kind: 3 for the token and id strings, 0 for the
 * two booleans, 1 for merchant icons and 2 for search history. Every getter and setter forwards to
 * its delegate with itself and the KProperty at a fixed PROPERTIES index, so the array order and
 * the indices used below must stay in step.
 */
package app.main;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class UserPreferences {
    /**
     * Ten property references, indexed 0 to 9 in the order built in the static block. Index 8 is
     * merchantIcons and 9 is searchHistoryList, though their accessors below appear in the reverse
     * order.
     */
    public static final KProperty[] PROPERTIES;
    public final PrefDelegate accessToken;
    public final PrefDelegate fancyShow;
    private final PrefDelegate idToken;
    private final PrefDelegate merchantIcons;
    public final SharedPreferences prefs;
    public final PrefDelegate reviewShow;
    public final PrefDelegate searchHistory;
    public final PrefDelegate tokenType;
    public final PrefDelegate userAccessToken;
    private final PrefDelegate userIdUuid;
    public final PrefDelegate userRefreshToken;

    static {
        KProperty[] kPropertyArr = new KProperty[10];
        MutablePropertyReference1Impl accessTokenProperty = new MutablePropertyReference1Impl(UserPreferences.class, "accessToken", "getAccessToken()Ljava/lang/String;", 0);
        kPropertyArr[0] = accessTokenProperty;
        kPropertyArr[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "userAccessToken", "getUserAccessToken()Ljava/lang/String;", 0));
        kPropertyArr[2] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "tokenType", "getTokenType()Ljava/lang/String;", 0));
        kPropertyArr[3] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "idToken", "getIdToken()Ljava/lang/String;", 0));
        kPropertyArr[4] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "userRefreshToken", "getUserRefreshToken()Ljava/lang/String;", 0));
        kPropertyArr[5] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "userIdUUID", "getUserIdUUID()Ljava/lang/String;", 0));
        kPropertyArr[6] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "fancyShow", "getFancyShow()Z", 0));
        kPropertyArr[7] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "reviewShow", "getReviewShow()Z", 0));
        kPropertyArr[8] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "merchantIcons", "getMerchantIcons()Ljava/util/List;", 0));
        kPropertyArr[9] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(UserPreferences.class, "searchHistoryList", "getSearchHistoryList()Ljava/util/List;", 0));
        PROPERTIES = kPropertyArr;
    }

    public UserPreferences(Context context) {
        // MODE_PRIVATE limits the file to this app. All delegates share this one instance, so a
        // write through one is seen at once by the others and by prefs.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.torrevio.apps", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.prefs = sharedPreferences;
        // readString and writeString do not look at kind, so 3 has no effect on how these string
        // values are read or written.
        this.accessToken = new PrefDelegate("access_token", sharedPreferences, 3);
        this.userAccessToken = new PrefDelegate("user_access_token", sharedPreferences, 3);
        this.tokenType = new PrefDelegate("token_type", sharedPreferences, 3);
        this.idToken = new PrefDelegate("id_token", sharedPreferences, 3);
        this.userRefreshToken = new PrefDelegate("user_refresh_token", sharedPreferences, 3);
        this.userIdUuid = new PrefDelegate("user_id_uuid", sharedPreferences, 3);
        // Kind 0 entries are read with getBoolean and default to false.
        this.fancyShow = new PrefDelegate("fancy_show", sharedPreferences, 0);
        this.reviewShow = new PrefDelegate("review", sharedPreferences, 0);
        this.merchantIcons = new PrefDelegate("merchant_icons", sharedPreferences, 1);
        // Kind 2 takes the merging branch of writeList: each write puts one entry first and keeps
        // at most five distinct entries.
        this.searchHistory = new PrefDelegate("search_history", sharedPreferences, 2);
    }

    /**
     * Reads the same key with the same property as getIdToken, so both return the same value.
     */
    public final String getIdToken2() {
        PrefDelegate prefDelegate = this.idToken;
        KProperty kProperty = PROPERTIES[3];
        return prefDelegate.readString(this, kProperty);
    }

    /**
     * Returns an empty string when no token is stored.
     */
    public final String getAccessToken() {
        return this.accessToken.readString(this, PROPERTIES[0]);
    }

    /**
     * A null value removes the key.
     */
    public final void setAccessToken(String value) {
        this.accessToken.writeString(this, PROPERTIES[0], value);
    }

    public final String getUserAccessToken() {
        return this.userAccessToken.readString(this, PROPERTIES[1]);
    }

    public final void setUserAccessToken(String value) {
        this.userAccessToken.writeString(this, PROPERTIES[1], value);
    }

    public final String getTokenType() {
        return this.tokenType.readString(this, PROPERTIES[2]);
    }

    public final void setTokenType(String value) {
        this.tokenType.writeString(this, PROPERTIES[2], value);
    }

    public final String getIdToken() {
        return this.idToken.readString(this, PROPERTIES[3]);
    }

    public final void setIdToken(String value) {
        this.idToken.writeString(this, PROPERTIES[3], value);
    }

    public final String getUserRefreshToken() {
        return this.userRefreshToken.readString(this, PROPERTIES[4]);
    }

    public final void setUserRefreshToken(String value) {
        this.userRefreshToken.writeString(this, PROPERTIES[4], value);
    }

    public final String getUserIdUuid() {
        return this.userIdUuid.readString(this, PROPERTIES[5]);
    }

    public final void setUserIdUuid(String value) {
        this.userIdUuid.writeString(this, PROPERTIES[5], value);
    }

    public final boolean getFancyShow() {
        return this.fancyShow.readBoolean(this, PROPERTIES[6]);
    }

    public final void setFancyShow(boolean value) {
        this.fancyShow.writeBoolean(this, PROPERTIES[6], value);
    }

    public final boolean getReviewShow() {
        return this.reviewShow.readBoolean(this, PROPERTIES[7]);
    }

    public final void setReviewShow(boolean value) {
        this.reviewShow.writeBoolean(this, PROPERTIES[7], value);
    }

    public final List getSearchHistoryList() {
        return this.searchHistory.readList(this, PROPERTIES[9]);
    }

    /**
     * Only value's first element is used. Passing [query] puts query first in the stored history
     * and drops any older copy; an empty list throws.
     */
    public final void setSearchHistoryList(List value) {
        this.searchHistory.writeList(this, PROPERTIES[9], value);
    }

    /**
     * Parsed from stored JSON on each call; an empty list when nothing is stored.
     */
    public final List getMerchantIcons() {
        return this.merchantIcons.readList(this, PROPERTIES[8]);
    }

    /**
     * Replaces the stored icon list as a whole.
     */
    public final void setMerchantIcons(List value) {
        this.merchantIcons.writeList(this, PROPERTIES[8], value);
    }
}
