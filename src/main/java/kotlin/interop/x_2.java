/*
 * Holds the qualified name kotlin.suspend as a shared FqName created when the class loads.
 */
package kotlin.interop;

public abstract class x_2 {
    public static final kotlin.reflect.jvm.internal.impl.name.FqName a = new kotlin.reflect.jvm.internal.impl.name.FqName("kotlin.suspend");

    static {
        // Runs after the field initializer, since static initialisers execute in source order.
        new kotlin.reflect.jvm.internal.impl.name.CallableId(kotlin.reflect.jvm.internal.impl.builtins.StandardNames.BUILT_INS_PACKAGE_FQ_NAME, kotlin.reflect.jvm.internal.impl.name.Name.identifier("suspend"));
    }
}
