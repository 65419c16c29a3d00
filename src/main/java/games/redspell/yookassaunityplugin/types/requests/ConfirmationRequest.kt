/*
 * Groups the inputs of a payment confirmation into one kotlinx-serializable record: auth data,
 * payment id and URL, payment method type and bundle.
 */
package games.redspell.yookassaunityplugin.types.requests

import games.redspell.yookassaunityplugin.types.data.IapBundle
import games.redspell.yookassaunityplugin.types.data.PaymentAuth
import kotlinx.serialization.Serializable
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.PaymentMethodType

/**
 * All fields are var, so a decoded instance can be changed afterwards.
 */
@Serializable
data class ConfirmationRequest(
    var authData: PaymentAuth,
    var paymentId: String,
    var confirmationUrl: String,
    var paymentMethodType: PaymentMethodType,
    var bundle: IapBundle
)
