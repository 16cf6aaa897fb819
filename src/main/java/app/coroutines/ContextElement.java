package app.coroutines;

/**
 * An element of a CoroutineContext: itself a context holding just this element, found by its key.
 */
public interface ContextElement extends CoroutineContext {

    ContextKeyType getKey();
}
