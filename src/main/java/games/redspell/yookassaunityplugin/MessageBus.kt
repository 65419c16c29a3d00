/*
 * Receives an operation's outcome by name: a serialized response, a cancellation or a serialized
 * error.
 */
package games.redspell.yookassaunityplugin

interface MessageBus {
    fun onSuccess(operationName: String, serializedResponse: String)
    fun onCancel(operationName: String)
    fun onError(operationName: String, serializedError: String)
}
