/*
 * Maps a tenant name to its client ID, client secret, API key and resource ID. Each lookup is a
 * separate method with identical branching: INT and DEV share one value, AQ gets that same
 * non-production value, and PROD gets its own. Any other name yields an empty string, so an
 * unknown tenant is not rejected. Callers receive an empty result instead.
 */
package ca.alrebex.app.android.util

import com.syvetro.fx.auth.model.Environment

class TenantConfig {

    fun getClientIdForTenant(tenant: String): String {
        return when {
            // Matching uses exact, case-sensitive string equality against each Environment value,
            // checked in order.
            tenant == Environment.INT.value || tenant == Environment.DEV.value -> "YOUR_NONPROD_CLIENT_ID"
            tenant == Environment.AQ.value -> "YOUR_NONPROD_CLIENT_ID"
            tenant == Environment.PROD.value -> "YOUR_PROD_CLIENT_ID"
            else -> ""
        }
    }

    fun getClientSecretForTenant(tenant: String): String {
        return when {
            tenant == Environment.INT.value || tenant == Environment.DEV.value -> "YOUR_NONPROD_CLIENT_SECRET"
            tenant == Environment.AQ.value -> "YOUR_NONPROD_CLIENT_SECRET"
            tenant == Environment.PROD.value -> "YOUR_PROD_CLIENT_SECRET"
            else -> ""
        }
    }

    fun getApiKeyForTenant(tenant: String): String {
        return when {
            tenant == Environment.INT.value || tenant == Environment.DEV.value -> "YOUR_NONPROD_API_KEY"
            tenant == Environment.AQ.value -> "YOUR_NONPROD_API_KEY"
            tenant == Environment.PROD.value -> "YOUR_PROD_API_KEY"
            else -> ""
        }
    }

    fun getResourceIdForTenant(tenant: String): String {
        return when {
            tenant == Environment.INT.value || tenant == Environment.DEV.value -> "YOUR_NONPROD_RESOURCE_ID"
            tenant == Environment.AQ.value -> "YOUR_NONPROD_RESOURCE_ID"
            tenant == Environment.PROD.value -> "YOUR_PROD_RESOURCE_ID"
            else -> ""
        }
    }
}
