/*
 * Copies KotlinVersion.CURRENT's major, minor and patch into a new SemanticVersion on each call.
 */
package unnamed

/** The version of the Kotlin runtime the app runs with. */
internal object VersionProvider {
    fun get(): SemanticVersion =
        SemanticVersion(KotlinVersion.CURRENT.major, KotlinVersion.CURRENT.minor, KotlinVersion.CURRENT.patch)
}
