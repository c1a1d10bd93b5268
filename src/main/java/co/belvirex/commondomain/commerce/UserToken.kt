package co.belvirex.commondomain.commerce

import java.util.Date

data class UserToken(
    val token: String,
    val expiration: Date
) {
    /**
     * The expiry as ISO-8601 text in UTC.
     */
    fun getExpirationString(): String = expiration.toInstant().toString()
}
