/*
 * Declares a class with no members and no state at all.
 */
package com.syvetro.fx.api.login.model

class EmptyModel
