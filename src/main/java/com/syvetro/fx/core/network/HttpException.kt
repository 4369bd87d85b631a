/*
 * Models HTTP failures as a closed, sealed set of exception types, so a when over HttpException
 * can be exhaustive; each subclass fixes a status code or forwards one to the base class.
 */
package com.syvetro.fx.core.network

sealed class HttpException(message: String?, cause: Throwable?, private val errorCode: Int?) : Exception(message, cause) {

    /**
     * Undefined and Server variants take a caller-supplied code, which may be null, instead of a
     * fixed one.
     */
    class UndefinedException(message: String? = null, cause: Throwable? = null, errorCode: Int? = null) : HttpException(message, cause, errorCode)

    /**
     * These subclasses fix their code, so callers pass only a message and a cause, both defaulting
     * to null.
     */
    class BadRequestException(message: String? = null, cause: Throwable? = null) : HttpException(message, cause, 400)

    class UnauthorizedException(message: String? = null, cause: Throwable? = null) : HttpException(message, cause, 401)

    class ForbiddenException(message: String? = null, cause: Throwable? = null) : HttpException(message, cause, 403)

    class NotFoundException(message: String? = null, cause: Throwable? = null) : HttpException(message, cause, 404)

    class RequestTimeoutException(message: String? = null, cause: Throwable? = null) : HttpException(message, cause, 408)

    class ServerException(message: String? = null, cause: Throwable? = null, errorCode: Int? = null) : HttpException(message, cause, errorCode)

    class NetworkReadTimeoutException(message: String? = null, cause: Throwable? = null) : HttpException(message, cause, 598)

    companion object {
    }

}
