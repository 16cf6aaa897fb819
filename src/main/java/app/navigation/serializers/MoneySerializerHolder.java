/*
 * Returns the shared Last7Or30DaysExpensesInDetailAtHomeSerializer instance on every serializer
 * call.
 */
package app.navigation.serializers;

import serialization.Serializer;

public final class MoneySerializerHolder {

    public final Serializer serializer() {
        return Last7Or30DaysExpensesInDetailAtHomeSerializer.INSTANCE;
    }
}
