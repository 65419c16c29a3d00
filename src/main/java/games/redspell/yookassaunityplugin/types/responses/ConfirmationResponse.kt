/*
 * Serializable pairing of a payment id with an IapBundle; both fields have defaults, so it can be
 * built empty.
 */
package games.redspell.yookassaunityplugin.types.responses

import games.redspell.yookassaunityplugin.types.data.IapBundle
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmationResponse(
    var paymentId: String = "",
    var bundle: IapBundle = IapBundle()
)
