/*
 * A scheduler task that resumes a continuation with a stored state. `run` installs the
 * continuation's thread context and takes the state from `takeState`. It then resumes with a
 * failure, a success or a cancellation, and restores the context. Last, it calls afterTask and
 * passes any errors to `handleFatalException`. Subclasses supply the state, the delegate
 * continuation and the cancellation hook.
 */
package app.async.jobs

import errors.CoroutineMachineryError
import handlers.ExceptionHandlers
import internals.DispatchedContinuation
import keys.JobKey
import scheduling.SchedulerTask
import scheduling.TaskContext
import threads.ThreadContext
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

internal abstract class DispatchedTaskBase<in T>(
    taskMode: Int
) : SchedulerTask(0L, TaskContext.NonBlocking) {
    /**
     * Mutable. `run` checks the Job only when this is 1 or 2.
     */
    var taskMode: Int = taskMode

    abstract fun takeState(): Any?

    open fun getExceptionalResult(state: Any?): Throwable? = (state as? FailedState)?.cause

    /**
     * T is erased, so the cast is not checked at runtime, and a non-null state comes back as it
     * is.
     */
    open fun getSuccessfulResult(state: Any?): Any? = state as? T

    abstract fun delegate(): Continuation<T>

    abstract fun cancelResult(state: Any?, cause: CancellationException)

    /**
     * Does nothing when both are null. When both are set, both go to the d_2.c call. The error's
     * cause is `exception` if present, else `finallyException`. The error is reported with the
     * delegate's context.
     */
    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) return
        if (exception != null && finallyException != null) {
            com.bumptech.glide.d_2.c(exception, finallyException)
        }
        val cause = exception ?: finallyException
        val reason = "Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
        // `cause` cannot be null here, because the return at the top handles both being null.
        val fatalError = CoroutineMachineryError(reason, cause!!)
        ExceptionHandlers.handleException(delegate().context, fatalError)
    }

    final override fun run() {
        var fatalException: Throwable? = null
        // Captured before the try, so `afterTask` still runs even if `delegate()` or the cast
        // below throws.
        val taskContext = taskContext
        try {
            // The delegate must be a DispatchedContinuation. Any other type throws here, and the
            // outer catch treats that as fatal.
            val delegate = delegate() as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val state = delegate.value


            val context = continuation.context
            // A thread state to clear later is created only when the update returned something
            // other than NO_THREAD_STATE.
            val oldValue = ThreadContext.updateThreadContext(context, state)
            val threadState = if (oldValue !== ThreadContext.NO_THREAD_STATE) {
                ThreadContext.updateThreadState(continuation, context, oldValue)
            } else {
                null // No change
            }
            try {
                val currentContext = continuation.context
                val taskState: Any? = takeState()
                val exception: Throwable? = getExceptionalResult(taskState)

                // Only when there is no exceptional result and the mode is 1 or 2 is the Job
                // looked up. Other modes resume without checking the Job.
                val job: Job? = if (exception == null && (taskMode == 1 || taskMode == 2)) {
                    currentContext[JobKey.INSTANCE]
                } else null

                // An inactive job overrides a successful state. `cancelResult` is told first, then
                // the continuation fails with the job's CancellationException.
                if (job != null && !job.isActive()) {
                    val cause: CancellationException = job.getCancellationException()
                    cancelResult(taskState, cause)
                    continuation.resumeWith(Result.failure(cause))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resumeWith(Result.success(getSuccessfulResult(taskState) as T))
                    }
                }
            } finally {
                // The old context is restored unless a thread state exists and its
                // clearThreadContext returns false.
                if (threadState == null || threadState.clearThreadContext()) {
                    ThreadContext.restoreThreadContext(context, oldValue)
                }
            }

        } catch (e: Throwable) {
             // Anything thrown while resuming, including from the continuation itself, is recorded
             // rather than rethrown.
             fatalException = e
        } finally {
            // `afterTask` always runs. Its own exception is captured so that both errors reach
            // handleFatalException together.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }
}
