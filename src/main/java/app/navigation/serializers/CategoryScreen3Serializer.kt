/*
 * Converts the CategoryScreen3 route to and from a three-element structure: categoryName as a
 * string, then year and dayOfYear as ints. deserialize accepts the elements in any order the
 * decoder gives them and assigns one bit per element in a mask. It passes that mask, together with
 * the values, to the route's constructor. serialize lets the route's write$Self$shared_release
 * write the fields between beginStructure and endStructure.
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
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object CategoryScreen3Serializer : GeneratedSerializer<CategoryTabRoutes.CategoryScreen3> {
    /**
     * Element indices follow the addElement order: 0 is categoryName, 1 is year and 2 is
     * dayOfYear. The when branches and the mask bits in deserialize rely on this order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes.CategoryScreen3", this, 3).apply {
            addElement("categoryName", false)
            addElement("year", false)
            addElement("dayOfYear", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
            IntSerializer,
            IntSerializer,
        )

    override fun deserialize(decoder: Decoder): CategoryTabRoutes.CategoryScreen3 {
        val descriptor: SerialDescriptor = descriptor
        var reading: Boolean = true
        var index: Int = 0
        // The int fields start at 0, and that is the value the constructor receives when an
        // element is absent. Only the mask, not the value, tells an absent element apart from a
        // real 0.
        var dayOfYear: Int = 0
        var categoryName: String? = null
        var year: Int = 0
        var bitMask0: Int = 0
        val inputComposite: CompositeDecoder = decoder.beginStructure(descriptor)
        while (reading) {
            index = inputComposite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    categoryName = inputComposite.decodeStringElement(descriptor, 0)
                    bitMask0 = (bitMask0 or 0x1)
                }
                1 -> {
                    year = inputComposite.decodeIntElement(descriptor, 1)
                    bitMask0 = (bitMask0 or 0x2)
                }
                2 -> {
                    dayOfYear = inputComposite.decodeIntElement(descriptor, 2)
                    // Each element sets its own bit. Reading all three gives 0x1 or 0x2 or 0x4 =
                    // 7, while an input that lacks dayOfYear ends at 3.
                    bitMask0 = (bitMask0 or 0x4)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        inputComposite.endStructure(descriptor)
        return CategoryTabRoutes.CategoryScreen3(seen0 = bitMask0, categoryName = categoryName, year = year, dayOfYear = dayOfYear, serializationConstructorMarker = null)
    }

    override fun serialize(encoder: Encoder, `value`: CategoryTabRoutes.CategoryScreen3) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        CategoryTabRoutes.CategoryScreen3.`write$Self$shared_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
