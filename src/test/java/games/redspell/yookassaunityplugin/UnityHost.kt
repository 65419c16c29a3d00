/*
 * Drives the plugin end to end under Robolectric. A plain activity acts as Unity's current
 * activity, and the plugin's start call launches an intent from it. That intent builds the plugin
 * activity, whose SDK launch is answered with a chosen result. Tests compare the recorded answer
 * string, and main runs one request named by system properties.
 */
package games.redspell.yookassaunityplugin

import android.app.Activity
import android.content.Intent
import com.unity3d.player.UnityPlayer
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Plays Unity and Android; the SDK's screen answers unpaid by default
@RunWith(RobolectricTestRunner::class)
class UnityHost : MessageBus {
    /**
     * Keeps only the last callback: the operation name, a space, then the payload.
     */
    var answer = ""
    var sdkIntent: Intent? = null
    override fun onSuccess(operationName: String, serializedResponse: String) { answer = "$operationName $serializedResponse" }
    /**
     * Cancel and error reuse onSuccess, so a cancel reads "confirmation cancelled".
     */
    override fun onCancel(operationName: String) = onSuccess(operationName, "cancelled")
    override fun onError(operationName: String, serializedError: String) = onSuccess(operationName, serializedError)

    fun run(operation: String, request: String, resultCode: Int = Activity.RESULT_CANCELED, data: Intent? = null): String {
        // This activity must exist before the start call, since the plugin's intent is read back
        // from its shadow.
        UnityPlayer.currentActivity = buildActivity(Activity::class.java).setup().get()
        YooKassaUnityPlugin.init(this)
        if (operation == YooKassaUnityPlugin.TokenizationOperationName) YooKassaUnityPlugin.startTokenization(request)
        else YooKassaUnityPlugin.startConfirmation(request)
        val intent = shadowOf(UnityPlayer.currentActivity).nextStartedActivityForResult.intent
        val plugin = buildActivity(YooKassaUnityPluginActivity::class.java, intent).setup().get()
        // Null when the plugin finished without launching the SDK, as after a bad request; then no
        // result is fed back.
        sdkIntent = shadowOf(plugin).nextStartedActivityForResult?.intent?.also { shadowOf(plugin).receiveResult(it, resultCode, data) }
        return answer.also(::println)
    }

    @Test
    fun main() {
        // Needs the operation and request properties set; the request property is a file path.
        run(System.getProperty("operation"), File(System.getProperty("request")).readText())
    }
}

@RunWith(RobolectricTestRunner::class)
class YooKassaUnityPluginTest {
    private val host = UnityHost()
    /**
     * The second line of the example is the text each expected answer ends with, after the
     * operation's own fields.
     */
    private val bundle = File("examples/confirmation.json").readLines()[1]

    @Test
    fun tokenizationPaid() {
        val paid = Intent().putExtra("paymentToken", "t").putExtra("paymentMethodType", "SBP")
        val answer = host.run("tokenization", File("examples/tokenization.json").readText(), Activity.RESULT_OK, paid)
        assertEquals("""tokenization {"token":"t","paymentMethodType":"SBP",$bundle""", answer)
        // Checks that the request fields reached the SDK, through the stub's data-class toString.
        assertEquals("PaymentParameters(amount=Amount(value=9.90, currency=RUB), title=Gems, subtitle=, clientApplicationKey=k, shopId=1, " +
            "savePaymentMethod=OFF, paymentMethodTypes=[SBP], authCenterClientId=c)", "${host.sdkIntent?.extras?.get("paymentParameters")}")
    }

    @Test
    fun confirmationPaid() =
        assertEquals("""confirmation {"paymentId":"p",$bundle""", host.run("confirmation", File("examples/confirmation.json").readText(), Activity.RESULT_OK))

    /**
     * An empty object lacks required fields, so decoding fails before any SDK launch.
     */
    @Test
    fun unreadableRequestIsBridgeError() =
        assertTrue(host.run("confirmation", "{}").startsWith("""confirmation {"errorCode":"BRIDGE_ERROR","""))
}
