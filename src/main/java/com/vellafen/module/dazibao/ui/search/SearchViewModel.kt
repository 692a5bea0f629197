package com.vellafen.module.dazibao.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.net.config.ServerSettings
import app.common.net.params.RequestParams
import com.frame.core.base.lib.result.ResultState
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** A news item of the app's server. */
data class NewsItem(val title: String)

/**
 * The large-print news search: the hot news (the top news of the app's server) and a search of the
 * server's news by words in their titles.
 */
class SearchViewModel : ViewModel() {
    private val hot = MutableLiveData<ResultState<NewsItem>>()
    val hotNews: LiveData<ResultState<NewsItem>> = hot

    suspend fun loadHotNews() {
        hot.value = when (val r = get("news/hot", emptyMap())) {
            is ResultState.Success -> ResultState.Success(gson.fromJson(r.data, NewsItem::class.java))
            is ResultState.Error -> r
        }
    }

    suspend fun search(key: String): ResultState<List<NewsItem>> =
        when (val r = get("news/search", mapOf("q" to key))) {
            is ResultState.Success -> ResultState.Success(r.data!!.getAsJsonArray("list").map { gson.fromJson(it, NewsItem::class.java) })
            is ResultState.Error -> r
        }

    /** The "data" of the server's answer; an error code, no data or a failed call give the message. */
    private suspend fun get(path: String, query: Map<String, String>): ResultState<JsonObject> = withContext(Dispatchers.IO) {
        val params = RequestParams.instance
        val url = ServerSettings.getBaseUrl().toHttpUrl().newBuilder().addPathSegments(path)
            .addQueryParameter("p", params.encode(params.params()))
            .apply { query.forEach { (k, v) -> addQueryParameter(k, v) } }.build()
        try {
            http.newCall(Request.Builder().url(url).build()).execute().use { response ->
                val body = if (response.isSuccessful) gson.fromJson(response.body!!.string(), JsonObject::class.java) else null
                when {
                    body == null -> ResultState.Error("网络错误 ${response.code}")
                    body.get("code")?.asInt != 0 || !body.has("data") -> ResultState.Error(body.get("msg")?.asString ?: "")
                    else -> ResultState.Success(body.getAsJsonObject("data"))
                }
            }
        } catch (e: Exception) {
            ResultState.Error("网络错误")
        }
    }

    private companion object {
        val http = OkHttpClient()
        val gson = Gson()
    }
}
