/*
 * Declares one lookup that takes a ClassId and returns the ClassData for it.
 */
package kotlin.interop;

public interface e_2 {
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData f(kotlin.reflect.jvm.internal.impl.name.ClassId classId);
}
