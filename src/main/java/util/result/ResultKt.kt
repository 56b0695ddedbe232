/*
 * Wraps a throwable as a Result.Failure value, and rethrows the wrapped exception when given such
 * a value.
 */
package util.result

public fun createFailure(exception: Throwable): Any =
    Result.Failure(exception)

public fun throwOnFailure(o: Any?) {
    if (o is Result.Failure) throw o.exception
}
