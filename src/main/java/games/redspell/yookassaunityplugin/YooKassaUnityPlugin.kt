/*
 * Lets Unity launch the Android payment screen. Unity first passes in a message bus through init,
 * then calls a start method with a serialized request string. Each start method builds an intent
 * for YooKassaUnityPluginActivity that carries an operation name and the request under a matching
 * extra key, and launches it from Unity's current activity on the UI thread. The key and name
 * fields can be reassigned, so whatever reads the intent must use the same values.
 */
package games.redspell.yookassaunityplugin

import android.app.Activity
import android.content.Intent
import android.util.Log

import com.unity3d.player.UnityPlayer

object YooKassaUnityPlugin {
    /**
     * Set only by init, so Unity must call init first; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messageBus: MessageBus
    const val BridgeErrorCode = "BRIDGE_ERROR"

    var TargetOperationKey = "target_operation_name"
    var ConfirmationOperationName = "confirmation"
    var ConfirmationRequestExtraKey = "confirmation_request"
    var TokenizationOperationName = "tokenization"
    var TokenizationRequestExtraKey = "tokenization_request"
    private const val DEBUG_TAG = "YooKassaUnityPlugin"


    @JvmStatic
    fun init(mbus: MessageBus) {
        messageBus = mbus
    }

    // Opens the plugin activity on the UI thread to run the payment confirmation
    @JvmStatic
    fun startConfirmation(serializedConfirmationRequest: String) {
        Log.d(DEBUG_TAG, "startConfirmation")

        // The !! throws NullPointerException when Unity has no current activity, before anything
        // is scheduled.
        val currentActivity: Activity = UnityPlayer.currentActivity!!
        currentActivity.runOnUiThread(
            Runnable {
                Log.d(DEBUG_TAG, "send confirmation token from UnityUIThread")
                val intent = Intent(currentActivity, YooKassaUnityPluginActivity::class.java)
                // The operation name says which request extra to read; tokenization below follows
                // the same pattern with its own extra key.
                intent.putExtra(TargetOperationKey, ConfirmationOperationName)
                intent.putExtra(ConfirmationRequestExtraKey, serializedConfirmationRequest)
                currentActivity.startActivity(intent)
            }
        )
    }

    // Opens the plugin activity on the UI thread to run the tokenization
    @JvmStatic
    fun startTokenization(serializedTokenizationRequest: String) {
        Log.d(DEBUG_TAG, "startTokenization")
        val currentActivity: Activity = UnityPlayer.currentActivity!!
        currentActivity.runOnUiThread(Runnable {
            Log.d(DEBUG_TAG, "startTokenization from UnitUIThread")
            val intent = Intent(currentActivity, YooKassaUnityPluginActivity::class.java)
            intent.putExtra(TargetOperationKey, TokenizationOperationName)
            intent.putExtra(TokenizationRequestExtraKey, serializedTokenizationRequest)
            currentActivity.startActivity(intent)
        })
    }
}
