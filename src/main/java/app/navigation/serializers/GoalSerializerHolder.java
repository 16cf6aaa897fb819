/*
 * Returns the shared CategoryScreen3Serializer instance on every serializer call.
 */
package app.navigation.serializers;

import serialization.Serializer;

public final class GoalSerializerHolder {

    public final Serializer serializer() {
        return CategoryScreen3Serializer.INSTANCE;
    }
}
