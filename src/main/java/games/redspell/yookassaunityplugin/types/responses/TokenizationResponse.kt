/*
 * Serializable tokenization result: the token and the SDK payment method type are required, while
 * the IapBundle falls back to a default when omitted.
 */
package games.redspell.yookassaunityplugin.types.responses

import games.redspell.yookassaunityplugin.types.data.IapBundle
import kotlinx.serialization.Serializable
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentMethodType

@Serializable
data class TokenizationResponse(
    var token: String,
    var paymentMethodType: PaymentMethodType,
    var bundle: IapBundle = IapBundle()
)
