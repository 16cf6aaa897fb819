/*
 * Converts the ShowMoreExpensesAtHome route to and from a one-element structure that holds
 * daySwitch as a string. deserialize reads element indices until the decoder returns -1, records
 * daySwitch and its presence bit, and passes both to the route's constructor. serialize delegates
 * to the route's write$Self$shared_release inside one beginStructure and endStructure pair.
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

public object ShowMoreExpensesAtHomeSerializer : GeneratedSerializer<HomeTabRoutes.ShowMoreExpensesAtHome> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes.ShowMoreExpensesAtHome", this, 1).apply {
            addElement("daySwitch", false)
        }

    /**
     * childSerializers lists one serializer per element in index order, so its single
     * StringSerializer describes daySwitch.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
        )

    override fun deserialize(decoder: Decoder): HomeTabRoutes.ShowMoreExpensesAtHome {
        val descriptor: SerialDescriptor = descriptor
        var reading: Boolean = true
        var index: Int = 0
        // daySwitch starts as null so the constructor can still be called when the element never
        // appears. The mask records whether it did.
        var daySwitch: String? = null
        var bitMask0: Int = 0
        val inputComposite: CompositeDecoder = decoder.beginStructure(descriptor)
        while (reading) {
            index = inputComposite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    daySwitch = inputComposite.decodeStringElement(descriptor, 0)
                    // For example, with an input whose daySwitch is "abc", the loop reads index 0
                    // once, sets the mask to 1, and then stops on -1.
                    bitMask0 = (bitMask0 or 0x1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        inputComposite.endStructure(descriptor)
        return HomeTabRoutes.ShowMoreExpensesAtHome(seen0 = bitMask0, daySwitch = daySwitch,
				serializationConstructorMarker = null)
    }

    override fun serialize(encoder: Encoder, `value`: HomeTabRoutes.ShowMoreExpensesAtHome) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        HomeTabRoutes.ShowMoreExpensesAtHome.`write$Self$shared_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
