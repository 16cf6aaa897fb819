/*
 * Returns the shared CategoryScreen2Serializer instance on every serializer call.
 */
package app.navigation.serializers;

import serialization.Serializer;

public final class EntrySerializerHolder {

    public final Serializer serializer() {
        return CategoryScreen2Serializer.INSTANCE;
    }
}
