/*
 * Context contract: fold with a two-argument function, look up or remove an element by key, and
 * combine two contexts.
 */
package app.coroutines;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {

    public Object fold(Object initial, Function2 composableFunction);

    public ContextElement get(ContextKeyType contextKeyType);

    public CoroutineContext minusKey(ContextKeyType contextKeyType);

    public CoroutineContext plus(CoroutineContext coroutineContext);
}
