/*
 * Rebuilds each StatMDO in a StatsMDO as a new instance. A null stats list gives an empty list.
 */
package com.syvetro.fx.mock.rad.models

fun StatsMDO.mapItemsToMDO() = stats?.map {
    // All nine constructor properties are passed, so each copy equals its source under data-class
    // equality.
    StatMDO(
        it.id,
        it.type,
        it.datatype,
        it.values,
        it.operation,
        it.sampleSize,
        it.question,
        it.items,
        it.userAnswers
    )
} ?: listOf()
