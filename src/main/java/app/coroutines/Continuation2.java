/*
 * Callback that exposes its context and accepts one result through resumeWith.
 */
package app.coroutines;

public interface Continuation2 {

    CoroutineContext getContext();

    void resumeWith(Object result);
}
