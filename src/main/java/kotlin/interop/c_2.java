/*
 * Declares nine lookups over Kotlin metadata protos: six take a ProtoContainer with a property,
 * value parameter, enum entry or message and return a List, and three return an ArrayList built
 * from a class container, a type or a type parameter, the last two with a NameResolver.
 */
package kotlin.interop;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer;

import java.util.ArrayList;
import java.util.List;

public interface c_2 {
    List g(ProtoContainer context, ProtoBuf.Property call);

    List l(ProtoContainer context, ProtoBuf.Property call);

    List e(ProtoContainer context, MessageLite classId, int startIndex, int endIndex, ProtoBuf.ValueParameter typeUsage);

    List o(ProtoContainer context, ProtoBuf.EnumEntry type);

    List r(ProtoContainer context, MessageLite containerSource, int kind);

    List y(ProtoContainer context, MessageLite containerSource, int kind);

    ArrayList d(ProtoContainer.Class signatureElement);

    ArrayList c(ProtoBuf.Type function, NameResolver constructorDescriptor);

    ArrayList k(ProtoBuf.TypeParameter property, NameResolver functionDescriptor);
}
