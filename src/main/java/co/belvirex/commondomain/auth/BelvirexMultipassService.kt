/*
 * Retrofit service for the multipass call. The path, with any query, is given on each call through
 * @Url.
 */
package co.belvirex.commondomain.auth

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface BelvirexMultipassService {
    @POST
    suspend fun auth(
        @Url pathWithParams: String,
        @Body belvirexMultipassRequest: BelvirexMultipassRequest
    ): BelvirexMultipassResponse
}
