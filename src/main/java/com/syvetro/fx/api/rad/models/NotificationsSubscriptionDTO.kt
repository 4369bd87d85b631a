/*
 * Pairs a device id with a notification type; both strings must be non-null.
 */
package com.syvetro.fx.api.rad.models

data class NotificationsSubscriptionDTO(
    val deviceId: String,
    val notificationType: String
)
