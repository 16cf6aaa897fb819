/*
 * Extends c_2 with two methods of the same shape, each taking a ProtoContainer, a property proto
 * and a KotlinType and returning an untyped Object.
 */
package kotlin.interop;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

public interface a_2 extends c_2 {
    Object h(ProtoContainer context, kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property call, kotlin.reflect.jvm.internal.impl.types.KotlinType type);

    Object u(ProtoContainer context, kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property call, kotlin.reflect.jvm.internal.impl.types.KotlinType type);
}
