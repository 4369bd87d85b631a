package com.syvetro.fx.mandatoryupdate.models

import com.syvetro.fx.date.serializer.DateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * @property id Identify the mandatory update
 * @property onboarding the 'mandatory update' onboarding information
 * @property reminder information configuration for reminder
 * @property updateRequired the message to display when an update is required
 * @property mustUpdateOs true if have to upgrade OS to be able to upgrade application
 * @property osUpdateRequiredMessage the message to display if user has to upgrade OS to be able to upgrade application
 * @property minimumTargetVersion minimum target version code
 * @property minimumTargetVersionName minimum target version name
 * @property targetVersion target version code
 * @property targetVersionName target version name
 * @property targetOsVersion target os version code
 * @property startDate start date of the mandatory update
 * @property targetDate target date of the mandatory update
 * @property storeUrl url to open with user phone store application
 */
@Serializable
data class MandatoryUpdate (
    val id: String,
    val onboarding: Onboarding,
    val reminder: Reminder,
    val updateRequired: UpdateRequired,
    val mustUpdateOs: Boolean = false,
    val osUpdateRequiredMessage: String,
    val minimumTargetVersion: Int,
    val minimumTargetVersionName: String,
    val targetVersion: Int,
    val targetVersionName: String,
    val targetOsVersion: Int,
    @Serializable(with = DateSerializer::class)
    val startDate: Date,
    @Serializable(with = DateSerializer::class)
    val targetDate: Date,
    val storeUrl: String
)
