/*
 * Returns the shared QuerySerializer instance on every serializer call.
 */
package app.navigation.serializers;

import serialization.Serializer;

public final class QuerySerializerHolder {

    public final Serializer serializer() {
        return QuerySerializer.INSTANCE;
    }
}
