/*
 * Converts the Last7Or30DaysExpensesInDetailAtHome route to and from a one-element structure that
 * holds days7or30 as a string. deserialize reads elements until the decoder signals the end and
 * notes each one it read in a bit mask. The mask goes to the route's constructor with the value.
 * serialize brackets the route's write$Self$shared_release call with beginStructure and
 * endStructure.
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

public object Last7Or30DaysExpensesInDetailAtHomeSerializer :
		GeneratedSerializer<HomeTabRoutes.Last7Or30DaysExpensesInDetailAtHome> {
    override val descriptor: SerialDescriptor =
		    PluginGeneratedSerialDescriptor(
		    "com.solbebex.expensetracker.shared.navigation.route.HomeTabRoutes.Last7Or30DaysExpensesInDetailAtHome",
		    this, 1).apply {
            addElement("days7or30", false)
        }

    /**
     * days7or30 is carried as a plain non-null string, so this serializer places no limit on its
     * value.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            StringSerializer,
        )

    override fun deserialize(decoder: Decoder): HomeTabRoutes.Last7Or30DaysExpensesInDetailAtHome {
        val descriptor: SerialDescriptor = descriptor
        var reading: Boolean = true
        var index: Int = 0
        var days7or30: String? = null
        var bitMask0: Int = 0
        val inputComposite: CompositeDecoder = decoder.beginStructure(descriptor)
        while (reading) {
            // The loop takes elements in whatever order and number the decoder yields. The index
            // -1 ends it, and any unknown index throws.
            index = inputComposite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    days7or30 = inputComposite.decodeStringElement(descriptor, 0)
                    // The mask gets bit 0x1 only after a successful read, so a decode that throws
                    // inside decodeStringElement never reaches the constructor.
                    bitMask0 = (bitMask0 or 0x1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        inputComposite.endStructure(descriptor)
        return HomeTabRoutes.Last7Or30DaysExpensesInDetailAtHome(
				seen0 = bitMask0,
				days7or30 = days7or30,
				serializationConstructorMarker = null)
    }

    override fun serialize(
			encoder: Encoder,
			`value`: HomeTabRoutes.Last7Or30DaysExpensesInDetailAtHome,
	) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        HomeTabRoutes.Last7Or30DaysExpensesInDetailAtHome.`write$Self$shared_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
