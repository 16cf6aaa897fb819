/*
 * Returns the shared SignInWithEmailSerializer instance on every serializer call.
 */
package app.navigation.serializers;

import serialization.Serializer;

public final class AccountSerializerHolder {

    public final Serializer serializer() {
        return SignInWithEmailSerializer.INSTANCE;
    }
}
