/*
 * Models an error reply from the backend, or an error built locally from an exception or a status
 * code, and turns it into text for the user. Jackson fills the four fields from the type, title,
 * status and message keys and ignores any other keys. userDescription asks shouldAppendErrorCode
 * whether the status belongs in the text, then passes that answer to generateUserDescription.
 */
package com.zallatia.gigastore_sdk.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class BaseNetworkError {

    @JsonProperty("type") var responseRoute: String? = null
    @JsonProperty("title") var errorTitle: String? = null
    @JsonProperty("status") var statusCode: Int? = null
    @JsonProperty("message") var errorMessage: String? = null

    /**
     * Appends the code for generic errors; otherwise it appends it only when neither the title nor
     * the message holds text. For example, title "Timeout" with a null message gives false, and an
     * empty title with an empty message gives true.
     */
    private fun shouldAppendErrorCode(): Boolean {

        // Generic errors always show the error code
        if (this.isGenericError) {
            return true
        }

        // Otherwise only append the error code if the errors don't exist or are empty
        if (this.errorTitle != null && this.errorMessage != null) {
            val emptyTitle = this.errorTitle?.count() == 0
            val emptyMessage = this.errorMessage?.count() == 0
            return emptyTitle && emptyMessage
        }

        if (this.errorTitle != null) {
            return this.errorTitle?.count() == 0
        }

        if (this.errorMessage != null) {
            return this.errorMessage?.count() == 0
        }

        return true
    }

    fun generateUserDescription(appendError: Boolean): String {
        val description = StringBuilder()
        // The trailing space stays even when no code follows it. A null message with appendError
        // true and status 404 yields "\n\nError: 404".
        this.errorMessage?.let { description.append("$it ") }
        this.statusCode?.let {
            if (appendError) { description.append("\n\nError: $it") }
        }
        return description.toString()
    }

    val userDescription: String get() { return this.generateUserDescription(this.shouldAppendErrorCode()) }

    val isGenericError: Boolean get() { return this.errorTitle == genericErrorTitle() }

    companion object {
        fun genericErrorTitle(): String = "Error"

        fun convert(error: Exception, code: Int) : BaseNetworkError {
            val baseNetworkError = BaseNetworkError()
            baseNetworkError.errorMessage = error.message
            baseNetworkError.statusCode = code
            return baseNetworkError
        }

        fun networkError(code: Int, message: String? = "", title: String? = null): BaseNetworkError {
            val baseNetworkError = BaseNetworkError()
            // A null title falls back to "Error", so errors built here count as generic and always
            // show their code.
            baseNetworkError.errorTitle = title ?: genericErrorTitle()
            baseNetworkError.statusCode = code
            baseNetworkError.errorMessage = message
            return baseNetworkError
        }
    }
}
