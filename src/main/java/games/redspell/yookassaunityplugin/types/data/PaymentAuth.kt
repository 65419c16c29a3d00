/*
 * Serializable bundle of shopId, appKey and clientId, each required with no default.
 */
package games.redspell.yookassaunityplugin.types.data

import kotlinx.serialization.Serializable

@Serializable
data class PaymentAuth(

    var shopId: String,
    var appKey: String,
    var clientId: String

)
