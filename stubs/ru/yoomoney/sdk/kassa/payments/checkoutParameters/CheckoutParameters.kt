// Stand-in for the YooKassa SDK's checkout parameters
package ru.yoomoney.sdk.kassa.payments.checkoutParameters

import java.io.Serializable
import java.math.BigDecimal
import java.util.Currency

enum class PaymentMethodType { YOO_MONEY, BANK_CARD, SBERBANK, GOOGLE_PAY, SBP }

enum class SavePaymentMethod { ON, OFF, USER_SELECTS }

data class Amount(val value: BigDecimal, val currency: Currency) : Serializable

/**
 * Has fewer fields than the SDK's class, which also takes a return URL and a phone number.
 */
data class PaymentParameters(
    val amount: Amount, val title: String, val subtitle: String, val clientApplicationKey: String, val shopId: String,
    val savePaymentMethod: SavePaymentMethod, val paymentMethodTypes: Set<PaymentMethodType>, val authCenterClientId: String?
) : Serializable
