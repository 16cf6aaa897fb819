package com.solbebex.expensetracker.shared.util.dnt

/**
 * A load's state: still loading, its data, or the exception that ended it.
 */
sealed class Response<out T> {
    object Loading : Response<Nothing>()

    data class Success<out T>(val data: T) : Response<T>() {
        /** CombineResponses' name for data. */
        val value: T
            get() = data
    }

    data class Error(val exception: Exception) : Response<Nothing>() {
        /** CombineResponses' name for exception. */
        val value: Exception
            get() = exception
    }
}
