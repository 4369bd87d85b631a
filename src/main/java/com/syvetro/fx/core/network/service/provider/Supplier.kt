package com.syvetro.fx.core.network.service.provider

/**
 * Yields a T on each create(). RetrofitServiceFactory builds a new service per call.
 */
interface Supplier<T> {

        /**
         * Gets a result.
         *
         * @return a result
         */
        fun create(): T
    }
