package util.result.coroutines

/** kotlin.coroutines' own [kotlin.coroutines.Continuation]. */
public typealias Continuation<T> = kotlin.coroutines.Continuation<T>

/** kotlin.coroutines' own [kotlin.coroutines.ContinuationInterceptor]; its companion is the context key. */
public typealias ContinuationInterceptor = kotlin.coroutines.ContinuationInterceptor

/** kotlin.coroutines' own [kotlin.coroutines.CoroutineContext]. */
public typealias CoroutineContext = kotlin.coroutines.CoroutineContext
