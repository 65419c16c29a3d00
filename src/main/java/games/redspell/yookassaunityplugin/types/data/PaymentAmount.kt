/*
 * Carries a payment sum and its currency code in a serializable form, with the sum encoded through
 * BigDecimalSerializer.
 */
package games.redspell.yookassaunityplugin.types.data

import games.redspell.yookassaunityplugin.types.misc.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable

/**
 * Unless set, the amount is one and the currency code is empty.
 */
@Serializable
data class PaymentAmount(

    @Serializable(with = BigDecimalSerializer::class)
    var amount: BigDecimal = 1.toBigDecimal(),
    var currencyCode: String = ""

)
