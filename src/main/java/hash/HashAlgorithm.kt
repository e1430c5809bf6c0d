package hash

/** A digest for [com.mivetix.io.files.PathResolver.hashString]; [algorithm] is the java.security name. */
enum class HashAlgorithm(val algorithm: String) {
    MD5("MD5"),
    SHA1("SHA-1"),
    SHA256("SHA-256"),
}
