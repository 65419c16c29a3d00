/*
 * Serializable bundle record whose text fields default to empty strings and whose amountData
 * defaults to a new PaymentAmount.
 */
package games.redspell.yookassaunityplugin.types.data

import kotlinx.serialization.Serializable

@Serializable
data class IapBundle (
    var id: String = "",
    var title: String = "",
    var description: String = "",
    var amountData: PaymentAmount = PaymentAmount()
)
