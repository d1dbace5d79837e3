/*
 * Discovers component initializers listed in a metadata Bundle and runs each one once through a
 * single shared instance. discoverComponents keeps each key whose value equals a string resource
 * and whose class implements ComponentInitializer, then passes each of those classes to
 * initializeComponent. initializeComponent first initializes the component's dependencies depth
 * first, then creates it with the application context and caches the result.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.bumptech.glide.d_2;
import com.torrevio.apps.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class StartupManager {

    public static volatile StartupManager instance;
    public static final Object instanceLock = new Object();
    public final Context context;
    /**
     * Classes found in the metadata; it is a HashSet, so iteration order is not fixed and ordering
     * comes only from declared dependencies.
     */
    public final HashSet discoveredComponents;
    /**
     * Maps each initialized class to what its create returned; because containsKey is used, a null
     * result still counts as done.
     */
    public final HashMap initializedComponents;

    public StartupManager(Context context) {
        this.context = context.getApplicationContext();
        this.discoveredComponents = new HashSet<>();
        this.initializedComponents = new HashMap<>();
    }

    /**
     * Double-checked locking on the volatile field; only the first caller's context is used, and
     * later contexts are ignored.
     */
    public static StartupManager getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new StartupManager(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle metadata) {
        String startup = this.context.getString(R.string.androidx_startup);
        // A null Bundle discovers and initializes nothing.
        if (metadata != null) {
            try {
                HashSet initializing = new HashSet();
                Iterator keys = metadata.keySet().iterator();

                while(keys.hasNext()) {
                    String key = (String)keys.next();
                    HashSet components = this.discoveredComponents;
                    if (startup.equals(metadata.getString(key, null))) {
                        // A listed key that names no class makes Class.forName throw
                        // ClassNotFoundException, which is rethrown as StartupException below.
                        Class clazz = Class.forName(key);
                        if (ComponentInitializer.class.isAssignableFrom(clazz)) {
                            components.add(clazz);
                        }
                    }
                }

                Iterator discovered = this.discoveredComponents.iterator();

                while(discovered.hasNext()) {
                    Class component = (Class)discovered.next();
                    this.initializeComponent(component, initializing);
                }

            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    public final Object initializeComponent(Class component, HashSet initializing) {
        boolean traced = d_2.J();

        try {
            if (traced) {
                Trace.beginSection(component.getSimpleName());
            }

            // A component already on the current initialization path means a dependency cycle.
            if (initializing.contains(component)) {
                // Example: A lists B and B lists A; A enters the set, then B enters it, then A is
                // seen again and this exception is thrown, reaching the caller wrapped in
                // StartupException by the catch blocks of B and A.
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", component.getName()));
            } else if (!this.initializedComponents.containsKey(component)) {
                Object result;

                initializing.add(component);

                try {
                    // Needs a no-argument constructor; any failure here, in dependencies or in
                    // create is rethrown as StartupException.
                    ComponentInitializer instance = (ComponentInitializer) component.getDeclaredConstructor().newInstance();
                    List dependencies = instance.dependencies();
                    if (!dependencies.isEmpty()) {

                        for (Object dependency : dependencies) {
                            if (!this.initializedComponents.containsKey(dependency)) {
                                this.initializeComponent((Class) dependency, initializing);
                            }
                        }

                    }

                    result = instance.create(this.context);
                    // The path set is checked before the cache, so a component left in it would be
                    // reported as a cycle when requested again later.
                    initializing.remove(component);
                    initializedComponents.put(component, result);

                    return result;
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }

            } else {
                return initializedComponents.get(component);
            }
        } finally {
            Trace.endSection();
        }
    }

}
