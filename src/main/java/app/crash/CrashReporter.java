package app.crash;

import analysis.ThrowableAnalyzer;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import report.CrashReport;
import report.ReportType;

import sdk.SdkSettings;

public abstract class CrashReporter {
    /**
     * Objects for which a throwable has been handled.
     */
    public static final Set reportedObjects = Collections.newSetFromMap(new WeakHashMap<>());
    public static boolean enabled = false;

    /**
     * Records the object and, if reporting is enabled in the SDK settings, analyzes the
     * throwable and saves a crash report. Does nothing unless {@link #enabled} is set.
     *
     * @param o The responsible object.
     * @param throwable Exception thrown by the responsible object.
     */
    public static void reportCrash(Object o, Throwable throwable) {
        // While disabled nothing is recorded, so isReported stays false.
        if (!enabled) {
            return;
        }

        // Recorded even when SDK reporting is off, so isReported reflects every call made while
        // enabled.
        reportedObjects.add(o);

        if (SdkSettings.isReportingEnabled()) {
            ThrowableAnalyzer.analyze(throwable);
            new CrashReport(throwable, ReportType.CrashShield).save();
        }
    }

    /**
     * Checks if a throwable has been handled for an object.
     *
     * @param o Object instance.
     *
     * @return True, if object was reported. False otherwise.
     */
    public static boolean isReported(Object o) {
        return reportedObjects.contains(o);
    }
}
