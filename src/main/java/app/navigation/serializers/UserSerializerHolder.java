/*
 * Returns the shared UserSerializer instance on every serializer call.
 */
package app.navigation.serializers;

import serialization.Serializer;

public final class UserSerializerHolder {

    public final Serializer serializer() {
        return UserSerializer.INSTANCE;
    }
}
