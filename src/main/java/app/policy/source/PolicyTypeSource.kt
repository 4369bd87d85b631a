/*
 * Exposes a readable and writable data-source choice for policies.
 */
package app.policy.source

import app.policy.model.DataSource

interface PolicyTypeSource {

    var policyType: DataSource

}
