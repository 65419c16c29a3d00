package games.redspell.yookassaunityplugin.types.data

import kotlinx.serialization.Serializable
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.*

@Serializable
data class PaymentOptions(
    var paymentMethodTypes: Set<PaymentMethodType>,
    var savePaymentMethod: SavePaymentMethod
)
