// Stand-in for the YooKassa SDK; its intents carry what they are given
package ru.yoomoney.sdk.kassa.payments

import android.content.Context
import android.content.Intent
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.*

object Checkout {
    const val RESULT_ERROR = 1
    const val EXTRA_ERROR_CODE = "errorCode"
    const val EXTRA_ERROR_DESCRIPTION = "errorDescription"

    fun createTokenizeIntent(context: Context, paymentParameters: PaymentParameters) =
        Intent().putExtra("paymentParameters", paymentParameters)

    // Keeps only the URL and ignores the other arguments; the SDK's intent instead opens its
    // confirmation screen.
    fun createConfirmationIntent(
        context: Context, confirmationUrl: String, paymentMethodType: PaymentMethodType, clientApplicationKey: String, shopId: String
    ) = Intent().putExtra("confirmationUrl", confirmationUrl)

    fun createTokenizationResult(data: Intent) =
        TokenizationResult(data.getStringExtra("paymentToken")!!, enumValueOf(data.getStringExtra("paymentMethodType")!!))
}

data class TokenizationResult(val paymentToken: String, val paymentMethodType: PaymentMethodType)
