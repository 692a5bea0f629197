package app.magic

/**
 * The answer of the face-effect service to one request.
 */
class MagicResult(private val url: String?) {
    fun imageUrl(): String? = url
}
