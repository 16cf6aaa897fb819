/*
 * Returns the shared EditExpenseSerializer instance on every serializer call.
 */
package app.navigation.serializers;

import serialization.Serializer;

public final class KeySerializerHolder {

    public final Serializer serializer() {
        return EditExpenseSerializer.INSTANCE;
    }
}
