/*
 * Declares one method that derives a KotlinType from a ProtoBuf.Type, a name string and two
 * SimpleType values.
 */
package kotlin.interop;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public interface m_2 {
    kotlin.reflect.jvm.internal.impl.types.KotlinType a(ProtoBuf.Type function, String name, kotlin.reflect.jvm.internal.impl.types.SimpleType returnType, kotlin.reflect.jvm.internal.impl.types.SimpleType parameterType);
}
