/*
 * Holds the fully qualified name kotlin.coroutines.experimental.Continuation as a shared FqName
 * created at class load.
 */
package kotlin.interop;

public abstract class B_2 {
    public static final kotlin.reflect.jvm.internal.impl.name.FqName a = new kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.coroutines.experimental.Continuation");
}
