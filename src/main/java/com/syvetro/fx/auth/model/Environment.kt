/*
 * Deployment environments, each paired with an identifier string held in value.
 */
package com.syvetro.fx.auth.model

enum class Environment(val value: String) {
	INT(value = "rcmnb2cint"),
	DEV(value = "rcmnb2cdev"),
	AQ(value = "rcmnb2caq"),
	PROD(value = "rcmnb2cprod")
}
