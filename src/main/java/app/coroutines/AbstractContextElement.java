/*
 * Base for context elements that carry their own key. fold hands the initial value and this
 * element to the given function once. getKey returns the key fixed at construction. get, minusKey
 * and plus pass this element and the argument to ListTakeSelector helpers, so a subclass only has
 * to supply the key.
 */
package app.coroutines;

import elements.ListTakeSelector;

import functions.ComposableFunction;

public abstract class AbstractContextElement implements ContextElement {
    public final ContextKeyType key;

    public AbstractContextElement(ContextKeyType contextKeyType) {
        this.key = contextKeyType;
    }

    @Override // app.coroutines.CoroutineContext
    public final Object fold(Object initial, ComposableFunction composableFunction) {
        return composableFunction.invoke(initial, this);
    }

    @Override // app.coroutines.CoroutineContext
    public ContextElement get(ContextKeyType contextKeyType) {
        return ListTakeSelector.getElement(this, contextKeyType);
    }

    @Override // app.coroutines.ContextElement
    public final ContextKeyType getKey() {
        return this.key;
    }

    @Override // app.coroutines.CoroutineContext
    public CoroutineContext minusKey(ContextKeyType contextKeyType) {
        return ListTakeSelector.minusKeyOf(this, contextKeyType);
    }

    @Override // app.coroutines.CoroutineContext
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return ListTakeSelector.plusContext(this, coroutineContext);
    }
}
