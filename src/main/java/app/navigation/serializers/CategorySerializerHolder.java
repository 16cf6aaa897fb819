/*
 * Returns the shared AddExpenseSerializer instance on every serializer call.
 */
package app.navigation.serializers;

import serialization.Serializer;

public final class CategorySerializerHolder {

    public final Serializer serializer() {
        return AddExpenseSerializer.INSTANCE;
    }
}
