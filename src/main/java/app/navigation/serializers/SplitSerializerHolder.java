/*
 * Returns the shared SplitSerializer instance on every serializer call.
 */
package app.navigation.serializers;

import serialization.Serializer;

public final class SplitSerializerHolder {

    public final Serializer serializer() {
        return SplitSerializer.INSTANCE;
    }
}
