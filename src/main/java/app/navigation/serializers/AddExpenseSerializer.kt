/*
 * Converts the AddExpense navigation route to and from a kotlinx.serialization structure with one
 * element, category, which may be null. deserialize reads elements in whatever order the decoder
 * yields them, tracks which ones arrived in a bit mask, and passes both the value and the mask to
 * the route's constructor. serialize opens a structure and lets the route's own
 * write$Self$shared_release method write the fields. Both directions use the one descriptor.
 */
package app.navigation.serializers

import com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

public object AddExpenseSerializer : GeneratedSerializer<CategoryTabRoutes.AddExpense> {
    /**
     * Element 0 is category, and the false flag marks it as not optional in this descriptor.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.solbebex.expensetracker.shared.navigation.route.CategoryTabRoutes.AddExpense", this, 1).apply {
            addElement("category", false)
        }

    /**
     * The nullable wrapper matches the decodeNullableSerializableElement call in deserialize, so
     * element 0 is described as accepting null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer.nullable,
        )

    override fun deserialize(decoder: Decoder): CategoryTabRoutes.AddExpense {
        val descriptor: SerialDescriptor = descriptor
        var reading: Boolean = true
        var index: Int = 0
        var category: String? = null
        var bitMask0: Int = 0
        val inputComposite: CompositeDecoder = decoder.beginStructure(descriptor)
        while (reading) {
            // decodeElementIndex returns -1 once the structure has no more elements. If it yields
            // index 0 again, the earlier value is passed in and the later read replaces it.
            index = inputComposite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    category = inputComposite.decodeNullableSerializableElement(descriptor, 0, StringSerializer, category)
                    // Bit 0x1 records that category was present. An input whose category is null
                    // still ends with a mask of 1, while an empty structure leaves 0.
                    bitMask0 = (bitMask0 or 0x1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        inputComposite.endStructure(descriptor)
        return CategoryTabRoutes.AddExpense(seen0 = bitMask0, category = category, serializationConstructorMarker = null)
    }

    override fun serialize(encoder: Encoder, `value`: CategoryTabRoutes.AddExpense) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        CategoryTabRoutes.AddExpense.`write$Self$shared_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
