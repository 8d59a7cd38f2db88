package app.network

import retrofit2.Call
import retrofit2.Callback

/**
 * A records (Obritra) request: the Retrofit call that ObritraApi returns, whose body is the
 * server's raw text.
 */
typealias ObritraRequest = Call<String>

/** Sends the request asynchronously; the callback gets the response or the failure. */
fun ObritraRequest.send(callback: Callback<String>) = enqueue(callback)
