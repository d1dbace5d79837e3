/*
 * Finds or creates the Mixpanel instance for a token and an application context. Under the lock of
 * the shared instances map, it loads the referral info once, then picks the token's inner map,
 * creating it when it is absent. It then looks for an instance cached for the context. Only when
 * there is none does it check the INTERNET permission and create, register and cache a new one. If
 * the check fails, nothing is cached, so the next call checks again. The context check at the end
 * runs on every path.
 */
package app.di;

// Library-only branches of ModuleProvider (copies of library internals), moved here unchanged.
// Nothing in the app reaches them; pom.xml leaves this file out of the compile.
final class ModuleProviderLibraryCopies {
    // ModuleProvider.java, first-commit lines 116-169
            // Instances are keyed first by token and then by application context; the map lock
            // covers referral loading, lookup and registration together.
            HashMap instances = MixpanelApi.instances;
            synchronized (instances) {
               // Instances are keyed by the application context, not by the given context, so
               // every component of one app gets the same instance.
               Context applicationContext = context.getApplicationContext();
               // The referral info is loaded only while the field is null; later calls reuse the
               // stored FutureTask.
               if (MixpanelApi.referralInfo == null) {
                  MixpanelApi.referralInfo = MixpanelApi.preferencesLoader.load(context, "com.mixpanel.android.mpmetrics.ReferralInfo", null);
               }

               Map tokenInstances = (Map) instances.get(token);
               if (tokenInstances == null) {
                  tokenInstances = new HashMap<>();
                  instances.put(token, tokenInstances);
               }

               mixpanel = (MixpanelApi) tokenInstances.get(applicationContext);
               if (mixpanel == null) {
                  boolean configured = true;
                  PackageManager packageManager = applicationContext.getPackageManager();
                  String packageName = applicationContext.getPackageName();
                  if (packageManager != null && packageName != null) {
                     // A result of 0 (PERMISSION_GRANTED) means the permission is held, and
                     // anything else marks the instance as unusable.
                     if (packageManager.checkPermission("android.permission.INTERNET", packageName) != 0) {
                        LogUtil.warn("MixpanelAPI.ConfigurationChecker",
                                "Package does not have permission android.permission.INTERNET - Mixpanel will not work at all!");
                        if (LogUtil.isLoggable(4)) {
                           Log.i("MixpanelAPI.ConfigurationChecker",
                                   "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />");
                        }
                        configured = false;
                     }
                  } else {
                     // A context without a package manager or package name cannot be checked, so
                     // it is treated as unconfigured too.
                     LogUtil.warn("MixpanelAPI.ConfigurationChecker",
                             "Can't check configuration when using a Context with null packageManager or packageName");
                     configured = false;
                  }

                  if (configured) {
                     FutureTask referralInfo = MixpanelApi.referralInfo;
                     mixpanel = new MixpanelApi(applicationContext, referralInfo, token);
                     MixpanelApi.register(context, mixpanel);
                     tokenInstances.put(applicationContext, mixpanel);
                  }
               }

               MixpanelApi.checkContext(context);
            }
}
