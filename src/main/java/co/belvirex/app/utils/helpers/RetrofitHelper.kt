/*
 * Builds Retrofit clients whose OkHttp layer adds fixed headers to every call.
 */
package co.belvirex.app.utils.helpers

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {

    /**
     * A Retrofit client whose requests all carry the given headers, with JSON through Gson.
     */
    fun createClient(baseUrl: String, authHeaders: List<Pair<String, String>>): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder().apply {
                    // header() replaces any value already set under that name, so when a name is
                    // repeated the later pair wins.
                    authHeaders.forEach { (name, value) -> header(name, value) }
                }.build()
                chain.proceed(request)
            }
            .build()
        // Retrofit rejects a base URL whose path does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
