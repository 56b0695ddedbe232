/*
 * Tests util.result's failure wrapper and its intercepted-continuation support, called from Java
 * through the Kt classes. throwOnFailure must rethrow the very exception wrapped by createFailure
 * and let a plain value or null pass. Probe, an InterceptedContinuation, wraps a plain
 * Continuation that has a chosen context. Interceptor is placed as that context's
 * ContinuationInterceptor element. It counts interceptContinuation calls and records what is
 * handed back on release; its identity flag decides whether it returns the given continuation or a
 * new one.
 */
package util.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import util.result.coroutines.interception.ContinuationUtilsKt;
import util.result.coroutines.support.continuation.CompletedContinuation;
import util.result.coroutines.support.continuation.InterceptedContinuation;

/** util.result's failures and intercepted continuations. */
public class ResultTest {

    @Test
    public void throwOnFailureRethrowsAFailuresExceptionAndPassesAnyOtherValue() {
        IllegalStateException exception = new IllegalStateException("failed");
        // assertThrows returns the exception that was thrown, so assertSame proves the original
        // object is rethrown.
        assertSame(exception, assertThrows(IllegalStateException.class,
                () -> ResultKtKt.throwOnFailure(ResultKtKt.createFailure(exception))));
        // Neither a plain value nor null may throw.
        ResultKtKt.throwOnFailure("value");
        ResultKtKt.throwOnFailure(null);
    }

    @Test
    public void interceptedGoesThroughTheInterceptorOnceAndIsHandedBackOnRelease() {
        Interceptor interceptor = new Interceptor(false);
        Probe probe = new Probe(interceptor);
        // The interceptor is asked once and the result is kept: a second call returns the same
        // object and the count stays at 1.
        Continuation<Object> intercepted = ContinuationUtilsKt.intercepted(probe);
        assertSame(intercepted, ContinuationUtilsKt.intercepted(probe));
        assertEquals(1, interceptor.intercepts);
        // Release hands the kept continuation back to the interceptor and leaves
        // CompletedContinuation in its place, whose getContext throws IllegalStateException.
        probe.release();
        assertSame(intercepted, interceptor.released);
        assertSame(CompletedContinuation.INSTANCE, probe.intercepted());
        assertThrows(IllegalStateException.class, CompletedContinuation.INSTANCE::getContext);
    }

    @Test
    public void aContinuationThatIsItsOwnInterceptionIsNotHandedBack() {
        // EmptyCoroutineContext holds no interceptor, so intercepted returns the probe itself.
        Probe plain = new Probe(EmptyCoroutineContext.INSTANCE);
        assertSame(plain, ContinuationUtilsKt.intercepted(plain));
        Interceptor identity = new Interceptor(true);
        Probe probe = new Probe(identity);
        // The identity interceptor returns the probe itself, so release hands nothing back and
        // released stays null.
        assertSame(probe, ContinuationUtilsKt.intercepted(probe));
        probe.release();
        assertNull(identity.released);
        // A continuation that is not an InterceptedContinuation comes back unchanged.
        Continuation<Object> other = continuation(EmptyCoroutineContext.INSTANCE);
        assertSame(other, ContinuationUtilsKt.intercepted(other));
    }

    private static Continuation<Object> continuation(CoroutineContext context) {
        // Ignores any result; only its context matters to these tests.
        return new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return context;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
    }

    /** An InterceptedContinuation whose completion runs in the given context. */
    private static final class Probe extends InterceptedContinuation {
        Probe(CoroutineContext context) {
            // This completion's context is where the interceptor is looked up.
            super(continuation(context));
        }

        /**
         * Lets the tests trigger releaseIntercepted directly.
         */
        void release() {
            releaseIntercepted();
        }

        @Override
        public void resumeWith(Object result) {
        }
    }

    /** Counts interceptions and keeps what it was handed back. */
    private static final class Interceptor extends AbstractCoroutineContextElement implements ContinuationInterceptor {
        private final boolean identity;
        int intercepts;
        Continuation<?> released;

        Interceptor(boolean identity) {
            // Keyed as ContinuationInterceptor so that a context holding it finds it as the
            // interceptor.
            super(ContinuationInterceptor.Key);
            this.identity = identity;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation) {
            intercepts++;
            // In non-identity mode it returns a new plain continuation with the same context, so
            // intercepted gives back something other than the probe.
            return identity ? (Continuation<T>) continuation : (Continuation<T>) ResultTest.continuation(continuation.getContext());
        }

        @Override
        public void releaseInterceptedContinuation(Continuation<?> continuation) {
            // Keeps only the last continuation handed back.
            released = continuation;
        }
    }
}
