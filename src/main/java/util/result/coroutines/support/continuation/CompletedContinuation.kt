package util.result.coroutines.support.continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Marks a continuation whose intercepted one was released: reading its context or resuming it is
 * an error.
 */
object CompletedContinuation : Continuation<Any?> {
    /**
     * error() throws IllegalStateException, so any use after release fails at once and nothing is
     * resumed twice.
     */
    override val context: CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: kotlin.Result<Any?>) {
        error("This continuation is already complete")
    }
}
