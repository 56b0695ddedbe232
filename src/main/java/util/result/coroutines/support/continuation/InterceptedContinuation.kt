/*
 * Continuation base class that asks its context's interceptor to wrap it on first use, caches that
 * wrapper, and hands it back to the interceptor on release.
 */
package util.result.coroutines.support.continuation

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

public abstract class InterceptedContinuation(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuation(completion) {

    /**
     * Takes the context from completion; a null completion leaves the context null, so reading
     * context later throws.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    @Transient
    private var intercepted: Continuation<Any?>? = null

    override val context: CoroutineContext
        get() = _context!!

    /**
     * If the context has no interceptor, the continuation caches itself.
     */
    fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    protected override fun releaseIntercepted() {
        val intercepted = intercepted
        // Release is skipped when no wrapper was created or when the cached value is this
        // continuation itself.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // After release, intercepted returns this marker instead of asking the interceptor again.
        this.intercepted = CompletedContinuation
    }
}
