/*
 * Class with no fields or methods; its instances carry no data.
 */
package com.syvetro.fx.api.login.model

class EmptyDto
