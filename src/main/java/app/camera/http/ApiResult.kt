package app.camera.http

import java.io.IOException

/**
 * The server's answer: code 0 carries the data, any other code the reason it has none.
 */
class ApiResult<T>(val code: Int, val msg: String?, val result: T?) {

    fun data(): T = if (code == 0 && result != null) result else throw IOException("server: $code $msg")
}
