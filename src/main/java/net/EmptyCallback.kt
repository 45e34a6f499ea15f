package net

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException

/** An OkHttp callback for requests whose answer nobody reads: the response is closed. */
class EmptyCallback : Callback {
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        response.close()
    }
}
