/*
 * Persists the selected data source as its enum name under one preference key. On construction it
 * writes the initial value only if the key is absent, so a choice already stored is kept.
 */
package app.policy.store

import app.policy.model.DataSource
import app.policy.source.PolicyTypeSource
import com.syvetro.fx.preferences.api.StringPreferences

internal class PolicyTypeStore(
    private val sharedPreferencesService: StringPreferences,
    initialPolicyType: DataSource,
    private val policyKey: String = "default_repo_policy"
) : PolicyTypeSource {

    init {
        if (!sharedPreferencesService.contains(policyKey)) {
            sharedPreferencesService.put(policyKey, initialPolicyType.name)
        }
    }

    override var policyType: DataSource
        set(policyType) {
            sharedPreferencesService.put(policyKey, policyType.name)
        }

        get() {
            // A missing value reads as API; a stored string that matches no constant name makes
            // valueOf throw.
            return DataSource.valueOf(sharedPreferencesService.get<String>(policyKey) ?: DataSource.API.name)
        }
}
