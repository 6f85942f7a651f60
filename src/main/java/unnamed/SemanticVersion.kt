/*
 * Holds a three-part version with each part in 0..255, packed into one Int that drives ordering,
 * equality and hashing, while the isAtLeast methods compare the fields directly.
 */
package unnamed

/**
 * 版本号（主版本.次版本.修订号）
 */
@SinceKotlin("1.1")
class SemanticVersion(
    /**
     * 版本主版本
     */
    val major: Int,
    /**
     * 版本次版本
     */
    val minor: Int,
    /**
     * 版本修订号
     */
    val patch: Int
) : Comparable<SemanticVersion> {
    /**
     * Computed during construction, so an out-of-range part throws IllegalArgumentException when
     * the object is built.
     */
    private val packedCode: Int = this.pack(major, minor, patch)

    /**
     * 修订号为 0 的版本号
     */
    constructor(major: Int, minor: Int) : this(major, minor, 0)

    private fun pack(major: Int, minor: Int, patch: Int): Int {
        if (major !in 0..MAX_COMPONENT || minor !in 0..MAX_COMPONENT || patch !in 0..MAX_COMPONENT) {
            throw IllegalArgumentException(
                "Version components are out of range: " + major + "." + minor + "."
                        + patch
            )
        } else {
            // Each part takes 8 bits: 1.2.3 packs to 65536 + 512 + 3 = 66051, so ordering by code
            // matches ordering by major, then minor, then patch.
            return (major shl 16) + (minor shl 8) + patch
        }
    }

    /**
     * 判断当前版本是否大于等于指定版本
     *
     * @param major 版本号主版本
     * @param minor 版本号次版本
     * @return 当前版本大于等于指定版本，返回 `true`
     */
    fun isAtLeast(major: Int, minor: Int): Boolean {
        // Patch is ignored: 1.2.9 isAtLeast(1, 2) is true, while 1.1.9 isAtLeast(1, 2) is false.
        return this.major > major || this.major == major && this.minor >= minor
    }

    /**
     * 判断当前版本是否大于等于指定版本
     *
     * @param major 版本号主版本
     * @param minor 版本号次版本
     * @param patch 版本号修订号
     * @return 当前版本大于等于指定版本，返回 `true`
     */
    fun isAtLeastWithPatch(major: Int, minor: Int, patch: Int): Boolean {
        return this.major > major ||
                this.major == major && (this.minor > minor || this.minor == minor && this.patch >= patch)
    }

    override operator fun compareTo(other: SemanticVersion): Int {
        // Codes lie in 0..16777215, so the difference cannot overflow; only its sign matters.
        return packedCode - other.packedCode
    }

    override fun equals(other: Any?): Boolean {
        // Equal exactly when all three parts match, which agrees with hashCode returning the same
        // code.
        return this === other || other is SemanticVersion && this.packedCode == other.packedCode
    }

    override fun hashCode(): Int {
        return packedCode
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }

    companion object {
        /**
         * 各版本分量的最大值
         */
        const val MAX_COMPONENT = 255

        /**
         * 由 [VersionProvider] 提供的版本号
         */
        @JvmField
        val ZERO: SemanticVersion = VersionProvider.get()
    }
}
