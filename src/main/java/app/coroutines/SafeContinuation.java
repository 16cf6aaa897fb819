/*
 * Wraps a continuation so it is resumed at most once, and so a result delivered before the caller
 * checks is returned directly instead of through the callback. The result field moves by
 * compare-and-set from UNDECIDED to the outcome when resumeWith runs first, or to
 * COROUTINE_SUSPENDED when getOrThrow runs first. In the second case a later resumeWith moves it
 * to RESUMED and forwards the outcome to the delegate. A second resume throws.
 */
package app.coroutines;

import kotlin.Result;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SafeContinuation implements Continuation2, CoroutineStackFrame {
    /**
     * Gives atomic access to the volatile field by name, so the string must match the declared
     * field name.
     */
    public static final AtomicReferenceFieldUpdater resultUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation2 delegate;

    private volatile Object result;

    public SafeContinuation(Continuation2 delegate) {
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        this.delegate = delegate;
        this.result = undecided;
    }

    /**
     * Lets a caller start in a state other than UNDECIDED, for example already suspended, so the
     * first resumeWith forwards straight to the delegate.
     */
    public SafeContinuation(Continuation2 delegate, CoroutineSingletons result) {
        this.delegate = delegate;
        this.result = result;
    }

    public final Object getOrThrow() {
        Object current = this.result;
        CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
        if (current == undecided) {
            AtomicReferenceFieldUpdater updater = resultUpdater;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            do {
                // Retries only while the field is still UNDECIDED. If resumeWith stored an outcome
                // meanwhile, the loop ends and that outcome is read below.
                if (updater.compareAndSet(this, undecided, suspended)) {
                    return suspended;
                }
            } while (updater.get(this) == undecided);
            current = this.result;
        }
        // The value already went to the delegate, so the caller is told to suspend.
        if (current == CoroutineSingletons.RESUMED) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        // A failed outcome is rethrown unchecked, and a successful one is returned as is.
        if (current instanceof Result.Failure) {
            throw sneakyThrow(((Result.Failure) current).exception);
        }
        return current;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        Continuation2 continuation = this.delegate;
        if (continuation instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) continuation;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public final CoroutineContext getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object outcome) {
        while (true) {
            Object current = this.result;
            CoroutineSingletons undecided = CoroutineSingletons.UNDECIDED;
            if (current == undecided) {
                AtomicReferenceFieldUpdater updater = resultUpdater;
                do {
                    if (updater.compareAndSet(this, undecided, outcome)) {
                        return;
                    }
                } while (updater.get(this) == undecided);
                // Another thread changed the state first, so the state is read again and the other
                // branch is taken.
                continue;
            }
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Any state other than UNDECIDED or COROUTINE_SUSPENDED means an outcome was already
            // taken.
            if (current != suspended) {
                throw new IllegalStateException("Already resumed");
            }
            AtomicReferenceFieldUpdater updater = resultUpdater;
            CoroutineSingletons resumed = CoroutineSingletons.RESUMED;
            do {
                // Only the thread that wins this swap calls the delegate, so the delegate is
                // resumed once.
                if (updater.compareAndSet(this, suspended, resumed)) {
                    this.delegate.resumeWith(outcome);
                    return;
                }
            } while (updater.get(this) == suspended);
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
