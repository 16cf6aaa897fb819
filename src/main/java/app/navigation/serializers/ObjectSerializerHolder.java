/*
 * Returns the shared ShowMoreExpensesAtHomeSerializer instance on every serializer call.
 */
package app.navigation.serializers;

import serialization.Serializer;

public final class ObjectSerializerHolder {

    public final Serializer serializer() {
        return ShowMoreExpensesAtHomeSerializer.INSTANCE;
    }
}
