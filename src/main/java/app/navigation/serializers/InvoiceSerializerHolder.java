/*
 * Returns the shared MoreStatsAtCategoryScreen2Serializer instance on every serializer call.
 */
package app.navigation.serializers;

import serialization.Serializer;

public final class InvoiceSerializerHolder {

    public final Serializer serializer() {
        return MoreStatsAtCategoryScreen2Serializer.INSTANCE;
    }
}
