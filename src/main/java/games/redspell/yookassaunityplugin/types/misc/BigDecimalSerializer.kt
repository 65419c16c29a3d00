/*
 * Writes BigDecimal as a JSON string in plain notation, so 1E+3 becomes "1000" and no digits pass
 * through floating point.
 */
package games.redspell.yookassaunityplugin.types.misc

import java.math.BigDecimal
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.*
import kotlinx.serialization.encoding.*

object BigDecimalSerializer : KSerializer<BigDecimal> {
    override val descriptor = PrimitiveSerialDescriptor("BigDecimal", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: BigDecimal) = encoder.encodeString(value.toPlainString())
    // Malformed text throws NumberFormatException.
    override fun deserialize(decoder: Decoder) = BigDecimal(decoder.decodeString())
}
