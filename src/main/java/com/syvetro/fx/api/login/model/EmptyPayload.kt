/*
 * Member-less class; an instance holds nothing beyond its identity.
 */
package com.syvetro.fx.api.login.model

class EmptyPayload
