/*
 * Converts the MoreStatsAtCategoryScreen2 route to and from a one-element structure that holds a
 * non-null category string. deserialize gathers the value and a mask of the elements it saw,
 * closes the structure, and only then builds the route. serialize lets the route's
 * write$Self$shared_release write its fields between beginStructure and endStructure.
 */
package app.navigation.serializers

import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object MoreStatsAtCategoryScreen2Serializer : GeneratedSerializer<CategoryTabRoutes.MoreStatsAtCategoryScreen2> {
    /**
     * The serial name is the route's fully qualified class name. The single element, category, is
     * registered at index 0 and flagged as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes.MoreStatsAtCategoryScreen2", this, 1).apply {
            addElement("category", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
        )

    override fun deserialize(decoder: Decoder): CategoryTabRoutes.MoreStatsAtCategoryScreen2 {
        val descriptor: SerialDescriptor = descriptor
        var reading: Boolean = true
        var index: Int = 0
        var category: String? = null
        var bitMask0: Int = 0
        val inputComposite: CompositeDecoder = decoder.beginStructure(descriptor)
        while (reading) {
            index = inputComposite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    category = inputComposite.decodeStringElement(descriptor, 0)
                    bitMask0 = (bitMask0 or 0x1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the route is built, so the decoder has consumed the whole
        // structure by the time the constructor sees the mask.
        inputComposite.endStructure(descriptor)
        return CategoryTabRoutes.MoreStatsAtCategoryScreen2(seen0 = bitMask0, category = category, serializationConstructorMarker = null)
    }

    override fun serialize(encoder: Encoder, `value`: CategoryTabRoutes.MoreStatsAtCategoryScreen2) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // The value, the open encoder and this descriptor are passed together, so the route writes
        // each element at the index this descriptor gives it.
        CategoryTabRoutes.MoreStatsAtCategoryScreen2.`write$Self$shared_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
