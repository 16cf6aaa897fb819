/*
 * Converts the CategoryScreen2 route to and from a one-element structure that holds a non-null
 * category string. deserialize loops over the element indices from the decoder, records each
 * element it reads in a bit mask, and passes the mask and the value to the route's constructor.
 * serialize calls the route's own write$Self$shared_release between beginStructure and
 * endStructure on the same descriptor.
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

public object CategoryScreen2Serializer : GeneratedSerializer<CategoryTabRoutes.CategoryScreen2> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes.CategoryScreen2", this, 1).apply {
            addElement("category", false)
        }

    /**
     * Unlike the AddExpense serializer, category here uses the plain StringSerializer, so the
     * element is described as non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
        )

    override fun deserialize(decoder: Decoder): CategoryTabRoutes.CategoryScreen2 {
        val descriptor: SerialDescriptor = descriptor
        var reading: Boolean = true
        var index: Int = 0
        var bitMask0: Int = 0
        // category stays null only when the input never holds element 0, and in that case the mask
        // is 0.
        var category: String? = null
        val inputComposite: CompositeDecoder = decoder.beginStructure(descriptor)
        while (reading) {
            index = inputComposite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    category = inputComposite.decodeStringElement(descriptor, 0)
                    // Setting bit 0x1 marks category as read. For example, a structure whose
                    // category is "Food" ends with a mask of 1.
                    bitMask0 = (bitMask0 or 0x1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        inputComposite.endStructure(descriptor)
        return CategoryTabRoutes.CategoryScreen2(seen0 = bitMask0, category = category, serializationConstructorMarker = null)
    }

    override fun serialize(encoder: Encoder, `value`: CategoryTabRoutes.CategoryScreen2) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        CategoryTabRoutes.CategoryScreen2.`write$Self$shared_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
