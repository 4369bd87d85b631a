package app.mapping

/**
 * Digest algorithms for hashString; value is the name MessageDigest.getInstance expects.
 */
enum class HashAlgorithm(val value: String) {
    SHA256("SHA-256")
}
