/*
 * Treats a null Boolean as false, so null.orFalse() returns false.
 */
package com.syvetro.fx.util2

fun Boolean?.orFalse() = this ?: false
