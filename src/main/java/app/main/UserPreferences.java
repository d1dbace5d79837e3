package app.main;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every value lives in one SharedPreferences file opened in private mode (0).
 */
public final class UserPreferences {
    public static final cf.f_2[] PROPERTIES;
    public final PrefDelegate accessToken;
    public final PrefDelegate fancyShow;
    public final PrefDelegate idToken;
    public final PrefDelegate merchantIcons;
    public final SharedPreferences prefs;
    public final PrefDelegate reviewShow;
    public final PrefDelegate searchHistory;
    public final PrefDelegate tokenType;
    public final PrefDelegate userAccessToken;
    public final PrefDelegate userIdUuid;
    public final PrefDelegate userRefreshToken;

    static {
        // Index order must match the fields' use. PROPERTIES[3] is idToken, and getIdToken2 reads
        // that index.
        cf.f_2[] kPropertyArr = new cf.f_2[10];
        xe.l_2 accessTokenProperty = new xe.l_2(UserPreferences.class, "accessToken", "getAccessToken()Ljava/lang/String;");
        xe.t.a.getClass();
        kPropertyArr[0] = accessTokenProperty;
        kPropertyArr[1] = new xe.l_2(UserPreferences.class, "userAccessToken", "getUserAccessToken()Ljava/lang/String;");
        kPropertyArr[2] = new xe.l_2(UserPreferences.class, "tokenType", "getTokenType()Ljava/lang/String;");
        kPropertyArr[3] = new xe.l_2(UserPreferences.class, "idToken", "getIdToken()Ljava/lang/String;");
        kPropertyArr[4] = new xe.l_2(UserPreferences.class, "userRefreshToken", "getUserRefreshToken()Ljava/lang/String;");
        kPropertyArr[5] = new xe.l_2(UserPreferences.class, "userIdUUID", "getUserIdUUID()Ljava/lang/String;");
        kPropertyArr[6] = new xe.l_2(UserPreferences.class, "fancyShow", "getFancyShow()Z");
        kPropertyArr[7] = new xe.l_2(UserPreferences.class, "reviewShow", "getReviewShow()Z");
        kPropertyArr[8] = new xe.l_2(UserPreferences.class, "merchantIcons", "getMerchantIcons()Ljava/util/List;");
        kPropertyArr[9] = new xe.l_2(UserPreferences.class, "searchHistoryList", "getSearchHistoryList()Ljava/util/List;");
        PROPERTIES = kPropertyArr;
    }

    public UserPreferences(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.torrevio.apps", 0);
        bd.a_2.r("getSharedPreferences(...)", sharedPreferences);
        this.prefs = sharedPreferences;
        // Kind 3 delegates are used through the string accessors, which ignore kind.
        this.accessToken = new PrefDelegate("access_token", sharedPreferences, 3);
        this.userAccessToken = new PrefDelegate("user_access_token", sharedPreferences, 3);
        this.tokenType = new PrefDelegate("token_type", sharedPreferences, 3);
        this.idToken = new PrefDelegate("id_token", sharedPreferences, 3);
        this.userRefreshToken = new PrefDelegate("user_refresh_token", sharedPreferences, 3);
        this.userIdUuid = new PrefDelegate("user_id_uuid", sharedPreferences, 3);
        this.fancyShow = new PrefDelegate("fancy_show", sharedPreferences, 0);
        this.reviewShow = new PrefDelegate("review", sharedPreferences, 0);
        // Kind 1 selects the icon list branch when reading and writing.
        this.merchantIcons = new PrefDelegate("merchant_icons", sharedPreferences, 1);
        // Kind 2 takes the default branch: writes put the new first element ahead of the stored
        // history, remove duplicates and keep five.
        this.searchHistory = new PrefDelegate("search_history", sharedPreferences, 2);
    }

    public final String getIdToken2() {
        PrefDelegate prefDelegate = this.idToken;
        // Index 3 must stay paired with idToken, or another property's metadata is passed.
        cf.f_2 kProperty = PROPERTIES[3];
        return prefDelegate.readString(this, kProperty);
    }
}
