/*
 * Declares accessors whose string values come from native code in the "native-lib" library; the
 * Java side holds only the declarations. Every accessor has a plain form and a Bgp form, and the
 * initializers choose between the two by comparing strings.
 */
package com.torrevio.apps.extension;

public final class Crypto {
    public final native String adjustAppToken();

    public final native String adjustAppTokenBgp();

    public final native String algoliaApiKey();

    public final native String algoliaApiKeyBgp();

    public final native String algoliaAppId();

    public final native String algoliaAppIdBgp();

    public final native String authorizationClientIdForBgpFromJNI();

    public final native String authorizationClientIdFromJNI();

    public final native String authorizationSecretForBgpFromJNI();

    public final native String authorizationSecretFromJNI();

    public final native String authorizationSecretProdBgpFromJNI();

    public final native String authorizationSecretProdFromJNI();

    public final native String clientIdForBgpFromJNI();

    public final native String clientIdFromJNI();

    public final native String clientSecretForBgpFromJNI();

    public final native String clientSecretFromJNI();

    public final native String clientSecretProdBgpFromJNI();

    public final native String clientSecretProdFromJNI();

    public final native String mixPanelToken();

    public final native String mixPanelTokenBgp();

    public final native String mixPanelTokenBgpProd();

    public final native String mixPanelTokenProd();

    public final native String oneSignalAppId();

    public final native String oneSignalAppIdBgp();

    public final native String oneSignalDebugAppId();

    public final native String oneSignalDebugAppIdBgp();

    /**
     * The accessors are instance methods, so any constructed Crypto has already called
     * System.loadLibrary. Later loads of a library that is already loaded in the same class loader
     * return without loading it again.
     */
    public Crypto() {
        System.loadLibrary("native-lib");
    }
}
