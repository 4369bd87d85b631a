package app.mapping

/**
 * Digest algorithms for hashString and digest; value is the name MessageDigest.getInstance takes.
 */
enum class HashAlgorithm(val value: String) {
    SHA256("SHA-256")
}
