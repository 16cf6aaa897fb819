package app.coroutines;

/**
 * The key a context element is stored and looked up under (ContextKey.INSTANCE is one).
 */
public interface ContextKeyType {
}
