/*
 * Runs one checkout step for Unity. It reads an operation name and a JSON request from its intent,
 * starts the matching SDK screen for a result, reports the outcome through messageBus, and then
 * finishes. onCreate builds the SDK intent and stores a response builder that onActivityResult
 * applies to the returned data. Failures while decoding or building become a bridge error.
 */
package games.redspell.yookassaunityplugin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import games.redspell.yookassaunityplugin.YooKassaUnityPlugin.messageBus
import games.redspell.yookassaunityplugin.types.data.ErrorInfo
import games.redspell.yookassaunityplugin.types.requests.*
import games.redspell.yookassaunityplugin.types.responses.*
import java.util.Currency
import kotlinx.serialization.json.Json
import ru.yoomoney.sdk.kassa.payments.Checkout
import ru.yoomoney.sdk.kassa.payments.checkoutParameters.*

class YooKassaUnityPluginActivity : Activity() {
    // Read once on first use, then reused as the name in every callback.
    private val operation by lazy { intent.getStringExtra(YooKassaUnityPlugin.TargetOperationKey)!! }
    // Set in onCreate before the SDK screen starts; onActivityResult calls it only for RESULT_OK.
    private lateinit var response: (Intent?) -> String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Any name other than the tokenization one is handled as confirmation.
            startActivityForResult(if (operation == YooKassaUnityPlugin.TokenizationOperationName) {
                val (auth, bundle, options) = request<TokenizationRequest>(YooKassaUnityPlugin.TokenizationRequestExtraKey)
                val (value, currencyCode) = bundle.amountData
                // Echoes the request's bundle back beside the token; data must not be null here.
                response = {
                    Checkout.createTokenizationResult(it!!).run { Json.encodeToString(TokenizationResponse(paymentToken, paymentMethodType, bundle)) }
                }
                Checkout.createTokenizeIntent(this, PaymentParameters(
                    Amount(value, Currency.getInstance(currencyCode)), bundle.title, bundle.description, auth.appKey, auth.shopId,
                    options.savePaymentMethod, options.paymentMethodTypes, authCenterClientId = auth.clientId
                ))
            } else {
                val (auth, paymentId, url, method, bundle) = request<ConfirmationRequest>(YooKassaUnityPlugin.ConfirmationRequestExtraKey)
                // The confirmation answer ignores the returned data and only echoes paymentId and
                // bundle.
                response = { Json.encodeToString(ConfirmationResponse(paymentId, bundle)) }
                Checkout.createConfirmationIntent(this, url, method, auth.appKey, auth.shopId)
            }, 1)
        } catch (e: Exception) {
            sendError(YooKassaUnityPlugin.BridgeErrorCode, e.message)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            RESULT_OK -> messageBus.onSuccess(operation, response(data))
            RESULT_CANCELED -> messageBus.onCancel(operation)
            // With null data the code becomes the text "null"; an absent extra gives "0".
            Checkout.RESULT_ERROR -> sendError(
                data?.getIntExtra(Checkout.EXTRA_ERROR_CODE, 0).toString(), data?.getStringExtra(Checkout.EXTRA_ERROR_DESCRIPTION)
            )
        }
        // Other result codes send no callback but still close the activity.
        finish()
    }

    private fun sendError(code: String, message: String?) = messageBus.onError(operation, Json.encodeToString(ErrorInfo(code, message)))
    // Default Json throws on unknown keys or missing fields, and onCreate reports that.
    private inline fun <reified T> request(key: String) = Json.decodeFromString<T>(intent.getStringExtra(key)!!)
}
