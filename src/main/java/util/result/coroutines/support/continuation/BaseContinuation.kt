package util.result.coroutines.support.continuation

import kotlin.coroutines.Continuation

/**
 * A continuation that keeps the [completion] it resumes when done.
 */
public abstract class BaseContinuation(public val completion: Continuation<Any?>?) : Continuation<Any?> {

    /**
     * Hands back whatever was intercepted for this continuation; nothing by default.
     */
    protected open fun releaseIntercepted() {
    }
}
