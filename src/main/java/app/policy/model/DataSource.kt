/*
 * Where questionnaire data is read from: the remote API or mock data.
 */
package app.policy.model

enum class DataSource {
    API,
    MOCK,
}
