/*
 * Groups the inputs of a tokenization call into one kotlinx-serializable record: auth data, the
 * purchased bundle and the payment options.
 */
package games.redspell.yookassaunityplugin.types.requests

import games.redspell.yookassaunityplugin.types.data.IapBundle
import games.redspell.yookassaunityplugin.types.data.PaymentAuth
import games.redspell.yookassaunityplugin.types.data.PaymentOptions
import kotlinx.serialization.Serializable

@Serializable
data class TokenizationRequest(
    var authData: PaymentAuth,
    var bundle: IapBundle,
    var options: PaymentOptions
)
