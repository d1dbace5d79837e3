/*
 * Androidx Startup initializer that takes the application context and fetches the Hilt
 * InitializerEntryPoint from it before the logging step.
 */
package com.torrevio.apps.base

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import app.main.InitializerEntryPoint
import timber.log.Timber

class TimberInitializer : Initializer<Unit> {
    /**
     * App Startup runs DependencyGraphInitializer before this create, so the entry point lookup
     * always comes after it.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf(DependencyGraphInitializer::class.java)

    override fun create(context: Context) {
        // A null application context stops startup with IllegalStateException.
        val application = context.applicationContext ?: throw IllegalStateException()
        EntryPoints.get(application, InitializerEntryPoint::class.java)
        // Debug logging is only planted for the debug build type
        if ("release".equals("debug", ignoreCase = true)) {
            Timber.plant(Timber.DebugTree())
        }
    }
}
