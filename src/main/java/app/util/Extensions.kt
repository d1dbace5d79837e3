@file:JvmName("AppExtensions")

package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView

/** Kotlin forms of the AppUtils observe and adapter helpers. */
fun <T> LifecycleOwner.observeNonNull(liveData: LiveData<T>?, action: (T) -> Any?) =
    AppUtils.observeNonNull(this, liveData) { value: Any? -> @Suppress("UNCHECKED_CAST") action(value as T) }

/** Observes one-shot events bound to this owner's lifecycle (the content is handed on once). */
fun <T> LifecycleOwner.observeNullable(liveData: LiveData<*>?, action: (T) -> Any?) =
    AppUtils.observeNullable(this, liveData) { value: Any? -> @Suppress("UNCHECKED_CAST") action(value as T) }

fun RecyclerView.setupAdapter(adapter: RecyclerView.Adapter<*>) = AppUtils.setupAdapter(this, adapter)
