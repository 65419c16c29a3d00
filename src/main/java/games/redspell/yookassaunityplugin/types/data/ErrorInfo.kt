/*
 * Holds a serializable error code and message, both nullable and defaulting to empty strings.
 */
package games.redspell.yookassaunityplugin.types.data

import kotlinx.serialization.Serializable

@Serializable
data class ErrorInfo(var errorCode: String? = "", var errorMessage: String? = "")
