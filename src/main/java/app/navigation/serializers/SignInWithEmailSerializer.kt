/*
 * Converts the SignInWithEmail route to and from a one-element structure that holds the boolean
 * isLinkAccount. deserialize reads the value and a presence bit from the decoder and builds the
 * route through the constructor that takes the mask. serialize hands field writing to the route's
 * write$Self$shared_release between beginStructure and endStructure.
 */
package app.navigation.serializers

import com.solbebex.expensetracker.shared.navigation.route.AuthRoutes
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object SignInWithEmailSerializer : GeneratedSerializer<AuthRoutes.SignInWithEmail> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "com.solbebex.expensetracker.shared.navigation.route.AuthRoutes.SignInWithEmail", this, 1).apply {
            addElement("isLinkAccount", false)
        }

    /**
     * BooleanSerializer matches the decodeBooleanElement call that deserialize uses for element 0.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            BooleanSerializer,
        )

    override fun deserialize(decoder: Decoder): AuthRoutes.SignInWithEmail {
        val descriptor: SerialDescriptor = descriptor
        var reading: Boolean = true
        var index: Int = 0
        // isLinkAccount starts as false. When the element is missing, false reaches the
        // constructor with a mask of 0, so only the mask tells an absent element apart from a
        // decoded false.
        var isLinkAccount: Boolean = false
        var bitMask0: Int = 0
        val inputComposite: CompositeDecoder = decoder.beginStructure(descriptor)
        while (reading) {
            index = inputComposite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    isLinkAccount = inputComposite.decodeBooleanElement(descriptor, 0)
                    // Reading true sets the mask to 1, and so does reading false. Only the mask
                    // shows that the element was present.
                    bitMask0 = (bitMask0 or 0x1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        inputComposite.endStructure(descriptor)
        return AuthRoutes.SignInWithEmail(seen0 = bitMask0, isLinkAccount = isLinkAccount, serializationConstructorMarker = null)
    }

    override fun serialize(encoder: Encoder, `value`: AuthRoutes.SignInWithEmail) {
        val descriptor: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        AuthRoutes.SignInWithEmail.`write$Self$shared_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
