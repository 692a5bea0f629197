package com.app.common.base

import com.app.data.model.BaseResp

/**
 * The result of a content tab's load (a [BaseResp]): the loaded data, or the message to show
 * where the load failed.
 */
class LoadResult<T> private constructor(data: T?, message: String) : BaseResp<T>(data, message) {

    companion object {
        fun <T> success(data: T): LoadResult<T> = LoadResult(data, "")

        fun <T> error(msg: String): LoadResult<T> = LoadResult(null, msg)
    }
}
