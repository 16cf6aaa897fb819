/*
 * Key type with no state, shared through the single INSTANCE field.
 */
package app.coroutines;

public final class ContextKey implements ContextKeyType {
    public static final ContextKey INSTANCE = new ContextKey();
}
