package com.torrevio.apps;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import app.di.SingletonComponent;
import app.main.InitializerEntryPoint;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustTestOptions;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.torrevio.apps.base.AdjustInitializer;
import com.torrevio.apps.base.MixpanelInitializer;
import com.torrevio.apps.base.OneSignalInitializer;
import com.torrevio.apps.base.TimberInitializer;

import dagger.hilt.android.EntryPointAccessors;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the tests that run the app against the stub server: one server for the test class, the
 * app pointed at it and started (startApp), and a bounded wait that runs the main looper until a
 * condition holds.
 */
public abstract class AgainstStub {
    protected static StubServer stub;

    @BeforeClass
    public static void startStub() throws Exception {
        stub = StubServer.start();
        stub.useForApp();
    }

    @Before
    public void startApp() throws Exception {
        startApp(stub);
    }

    /**
     * The part of Android's start that Robolectric leaves out, before the first screen: a new process
     * holds nothing of an earlier start (here androidx.startup's and Adjust's singletons, which one
     * JVM keeps across tests), the permissions that the manifest asks for are granted as at install,
     * and the manifest's InitializationProvider is created, which runs the startup initializers.
     * Mixpanel sends its batches to the stub.
     */
    public static void startApp(StubServer stub) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Field startup = AppInitializer.class.getDeclaredField("sInstance");
        startup.setAccessible(true);
        startup.set(null, null);
        AdjustTestOptions newProcess = new AdjustTestOptions();
        newProcess.teardown = true;
        newProcess.context = app;
        Adjust.setTestOptions(newProcess);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        for (Class<?> initializer : new Class<?>[]{TimberInitializer.class, MixpanelInitializer.class, AdjustInitializer.class, OneSignalInitializer.class}) {
            assertTrue(initializer.getSimpleName(), AppInitializer.getInstance(app).isEagerlyInitialized((Class) initializer));
        }
        mixpanel().setServerURL(stub.baseUrl());
    }

    /** The app's MixpanelAPI, from its Hilt graph. */
    public static MixpanelAPI mixpanel() {
        return (MixpanelAPI) ((SingletonComponent) EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), InitializerEntryPoint.class)).mixpanelApi.get();
    }

    @AfterClass
    public static void stopStub() {
        stub.stop();
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
