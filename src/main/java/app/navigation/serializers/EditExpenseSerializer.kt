/*
 * Converts the EditExpense route to and from a one-element structure that holds the string id.
 * deserialize collects the id and a mask of the elements it saw, then builds the route through the
 * constructor that takes the mask. serialize hands field writing to the route's
 * write$Self$shared_release, bracketed by beginStructure and endStructure on the shared
 * descriptor.
 */
package app.navigation.serializers

import com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes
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

public object EditExpenseSerializer : GeneratedSerializer<HomeTabRoutes.EditExpense> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes.EditExpense", this, 1).apply {
            // The element name is the key used in encoded data. Its index, 0, is the index that
            // deserialize matches.
            addElement("id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
        )

    override fun deserialize(decoder: Decoder): HomeTabRoutes.EditExpense {
        val descriptor: SerialDescriptor = descriptor
        var reading: Boolean = true
        var index: Int = 0
        var id: String? = null
        var bitMask0: Int = 0
        val inputComposite: CompositeDecoder = decoder.beginStructure(descriptor)
        while (reading) {
            // Any index other than 0 or the -1 end marker raises UnknownFieldException instead of
            // being skipped.
            index = inputComposite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    id = inputComposite.decodeStringElement(descriptor, 0)
                    // Bit 0x1 marks id as read. An empty structure leaves id null and the mask at
                    // 0.
                    bitMask0 = (bitMask0 or 0x1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        inputComposite.endStructure(descriptor)
        return HomeTabRoutes.EditExpense(seen0 = bitMask0, id = id, serializationConstructorMarker = null)
    }

    override fun serialize(encoder: Encoder, `value`: HomeTabRoutes.EditExpense) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        HomeTabRoutes.EditExpense.`write$Self$shared_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
