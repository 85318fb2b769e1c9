/*
 * The base url of the app's API. It is a setting: the system property app.baseUrl, set by the
 * host or the tests, or else the production host that the order screens compare it with.
 */
package com.fenvanix.ai.elnerel.network

object ApiConfig {

    @JvmStatic
    val BASE_URL: String
        get() = System.getProperty("app.baseUrl") ?: "https://api.photo-app.example"

    @JvmStatic
    val baseUrl: String
        get() = BASE_URL
}
