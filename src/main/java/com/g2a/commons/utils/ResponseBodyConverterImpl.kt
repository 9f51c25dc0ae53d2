/*
 * Turns Retrofit HTTP errors into the API exception carried in the error body. A non-500 error
 * with a body is parsed into the given type, and that object's exception is returned. A 500, an
 * error without a body, and any non-HTTP throwable pass through unchanged.
 */
package com.g2a.commons.utils

import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Retrofit

class ResponseBodyConverterImpl(
    private val retrofit: Retrofit,
) : ResponseBodyConverter {

    private val annotations = emptyArray<Annotation>()

    override fun <T : ApiExceptionInterface> mapError(
        throwable: Throwable,
        clazz: Class<T>
    ): Throwable {
        return when (throwable) {
            is HttpException -> {
                when (throwable.code()) {
                    500 -> throwable
                    else -> {
                        throwable.response()?.errorBody()?.let { errorBody ->
                            val errorData = parse(errorBody, clazz)
                            errorData.exception
                        } ?: throwable
                    }
                }
            }

            else -> {
                throwable
            }
        }
    }

    fun <T> parse(errorBody: ResponseBody, clazz: Class<T>): T {
        // Retrofit's registered converter for clazz parses the body. A null result throws at !!,
        // and parse errors propagate to mapError's caller.
        return retrofit.responseBodyConverter<T>(clazz, annotations).convert(errorBody)!!
    }
}
