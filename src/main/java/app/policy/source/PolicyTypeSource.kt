package app.policy.source

import app.policy.model.DataSource

/**
 * Reads and writes the current DataSource choice.
 */
interface PolicyTypeSource {

    fun setPolicyType(policyType: DataSource)

    fun getPolicyType(): DataSource

}
