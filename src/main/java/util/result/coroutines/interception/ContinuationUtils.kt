/*
 * Returns the cached intercepted form when the continuation is an InterceptedContinuation, and
 * otherwise returns the continuation unchanged.
 */
package util.result.coroutines.interception

import kotlin.coroutines.Continuation
import util.result.coroutines.support.continuation.InterceptedContinuation

@Suppress("UNCHECKED_CAST")
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    ((this as? InterceptedContinuation)?.intercepted() ?: this) as Continuation<T>
