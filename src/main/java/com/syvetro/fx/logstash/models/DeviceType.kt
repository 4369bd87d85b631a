/*
 * Lists the device kinds; toMap sends the constant name, such as "TV".
 */
package com.syvetro.fx.logstash.models

enum class DeviceType { PHONE, TABLET, TV }
