/*
 * Holds display texts that switch between a default and an alternative variant according to the
 * state reported by UserGroupTestManager. Fixed texts are decoded once into fields when the object
 * initializes, while the getters query the manager again on every read, so their results follow
 * its current state. Each list-entry getter chooses between an IN_BUCKET and a DEFAULT text on
 * hasBucket(). The group getters test matchesDecodedA() first, then matchesDecodedAAlt(), before
 * falling back. The entries list is assembled once at initialization from decoded texts and the
 * list-entry getters, and the get* functions at the end expose the getters under other names.
 */
package unnamed

import com.syvetor.step.utils.UserGroupTestManager

/**
 * Property initializers of this singleton run in declaration order on first access, so every
 * constant the entries builder reads through the getters is already set when the builder runs.
 */
object ExperimentStrings {
    @JvmField
    val UNSET_TEXT: String? = null
    @JvmField
    val OTHER_TEXT_1: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val OTHER_TEXT_2: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val OTHER_TEXT_3: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val OTHER_TEXT_4: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val OTHER_TEXT_5: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * The matching getter below chooses between this DEFAULT and IN_BUCKET pair, returning the
     * IN_BUCKET text only while hasBucket() is true.
     */
    @JvmField
    val FIRST_LIST_ENTRY_DEFAULT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val FIRST_LIST_ENTRY_IN_BUCKET: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val OTHER_TEXT_6: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val SECOND_LIST_ENTRY_DEFAULT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val SECOND_LIST_ENTRY_IN_BUCKET: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val THIRD_LIST_ENTRY_DEFAULT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val THIRD_LIST_ENTRY_IN_BUCKET: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * The group-or-bucket pairs are only the last two fallbacks of their getters, because both
     * matchesDecoded checks are tested before hasBucket().
     */
    @JvmField
    val FIRST_GROUP_OR_BUCKET_TEXT_DEFAULT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val FIRST_GROUP_OR_BUCKET_TEXT_IN_BUCKET: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val FOURTH_LIST_ENTRY_DEFAULT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val FOURTH_LIST_ENTRY_IN_BUCKET: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val OTHER_TEXT_7: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val SECOND_GROUP_OR_BUCKET_TEXT_DEFAULT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val SECOND_GROUP_OR_BUCKET_TEXT_IN_BUCKET: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val OTHER_TEXT_8: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val OTHER_TEXT_9: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val OTHER_TEXT_10: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val FIFTH_LIST_ENTRY_DEFAULT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val FIFTH_LIST_ENTRY_IN_BUCKET: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val THIRD_GROUP_OR_BUCKET_TEXT_DEFAULT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val THIRD_GROUP_OR_BUCKET_TEXT_IN_BUCKET: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val SIXTH_LIST_ENTRY_DEFAULT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val SIXTH_LIST_ENTRY_IN_BUCKET: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val OTHER_TEXT_11: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val OTHER_TEXT_12: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val OTHER_TEXT_13: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val OTHER_TEXT_14: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val OTHER_TEXT_15: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /***
     * Built once, after the constants above; the second entry is only added when either test flag is set.
     */
    private val entries: List<String> = mutableListOf<String>().apply {
        // Index 0 always holds this decoded text, whatever the flags are.
        add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // This check runs only once, at initialization, so if the marker or target group is set
        // later the list keeps its original length and order.
        if (UserGroupTestManager.getInstance().isMarkerSet() || UserGroupTestManager.getInstance().hasTargetGroup()) {
            add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // Without either flag this text sits at index 1 and firstListEntry at index 2, giving 11
        // entries; with a flag set, every entry from here on shifts by one and the list has 12.
        add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // The list-entry getters are read once here, so these slots keep the hasBucket() result
        // from initialization, while direct reads of the same getters can return the other variant
        // later.
        add(firstListEntry)
        add(secondListEntry)
        add(thirdListEntry)
        add(fourthListEntry)
        add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        add(fifthListEntry)
        add(sixthListEntry)
    }

    /**
     * Branch order matters: when both match checks are true the matchesDecodedA() text wins, and
     * hasBucket() is consulted only when neither matches. Each branch calls getInstance() again
     * instead of reusing one manager reference.
     */
    val firstGroupOrBucketText: String
        get() = when {
            UserGroupTestManager.getInstance().matchesDecodedA() -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            UserGroupTestManager.getInstance().matchesDecodedAAlt() -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            UserGroupTestManager.getInstance().hasBucket() -> FIRST_GROUP_OR_BUCKET_TEXT_IN_BUCKET
            else -> FIRST_GROUP_OR_BUCKET_TEXT_DEFAULT
        }

    /**
     * Uses the same first two checks as firstGroupOrBucketText but has no hasBucket() branch, so
     * bucket state never changes this text.
     */
    val firstGroupText: String
        get() = when {
            UserGroupTestManager.getInstance().matchesDecodedA() -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            UserGroupTestManager.getInstance().matchesDecodedAAlt() -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

    /**
     * Follows the same precedence as firstGroupOrBucketText, with the SECOND pair as its bucket
     * fallbacks.
     */
    val secondGroupOrBucketText: String
        get() = when {
            UserGroupTestManager.getInstance().matchesDecodedA() -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            UserGroupTestManager.getInstance().matchesDecodedAAlt() -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            UserGroupTestManager.getInstance().hasBucket() -> SECOND_GROUP_OR_BUCKET_TEXT_IN_BUCKET
            else -> SECOND_GROUP_OR_BUCKET_TEXT_DEFAULT
        }

    /**
     * Recomputed on each read, so it can differ from the copy stored in entries if hasBucket() has
     * changed since initialization.
     */
    val fifthListEntry: String
        get() = if (UserGroupTestManager.getInstance().hasBucket()) FIFTH_LIST_ENTRY_IN_BUCKET else FIFTH_LIST_ENTRY_DEFAULT

    val secondListEntry: String
        get() = if (UserGroupTestManager.getInstance().hasBucket()) SECOND_LIST_ENTRY_IN_BUCKET else SECOND_LIST_ENTRY_DEFAULT

    /**
     * Each plain group-text getter picks one of three decoded texts using only the two match
     * checks, in the same order as the group-or-bucket getters.
     */
    val secondGroupText: String
        get() = when {
            UserGroupTestManager.getInstance().matchesDecodedA() -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            UserGroupTestManager.getInstance().matchesDecodedAAlt() -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

    val firstListEntry: String
        get() = if (UserGroupTestManager.getInstance().hasBucket()) FIRST_LIST_ENTRY_IN_BUCKET else FIRST_LIST_ENTRY_DEFAULT

    val thirdGroupOrBucketText: String
        get() = when {
            UserGroupTestManager.getInstance().matchesDecodedA() -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            UserGroupTestManager.getInstance().matchesDecodedAAlt() -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            UserGroupTestManager.getInstance().hasBucket() -> THIRD_GROUP_OR_BUCKET_TEXT_IN_BUCKET
            else -> THIRD_GROUP_OR_BUCKET_TEXT_DEFAULT
        }

    /**
     * Returns the same list instance built at initialization on every call, not a fresh copy, so
     * later changes in the manager's state never show up in it.
     */
    val entryList: List<String>
        get() = entries

    val thirdGroupText: String
        get() = when {
            UserGroupTestManager.getInstance().matchesDecodedA() -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            UserGroupTestManager.getInstance().matchesDecodedAAlt() -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

    val fourthListEntry: String
        get() = if (UserGroupTestManager.getInstance().hasBucket()) FOURTH_LIST_ENTRY_IN_BUCKET else FOURTH_LIST_ENTRY_DEFAULT

    val thirdListEntry: String
        get() = if (UserGroupTestManager.getInstance().hasBucket()) THIRD_LIST_ENTRY_IN_BUCKET else THIRD_LIST_ENTRY_DEFAULT

    val fourthGroupText: String
        get() = when {
            UserGroupTestManager.getInstance().matchesDecodedA() -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            UserGroupTestManager.getInstance().matchesDecodedAAlt() -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

    val sixthListEntry: String
        get() = if (UserGroupTestManager.getInstance().hasBucket()) SIXTH_LIST_ENTRY_IN_BUCKET else SIXTH_LIST_ENTRY_DEFAULT

    val fifthGroupText: String
        get() = when {
            UserGroupTestManager.getInstance().matchesDecodedA() -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            UserGroupTestManager.getInstance().matchesDecodedAAlt() -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

    // The names AppOpenTracker reads them by: the six bucketed
    // entries are the primary values (cold/hot start), the group texts the secondary ones, in the order of use.
    fun getTitleFallback() = firstListEntry
    fun getPlaceholderText() = secondListEntry
    fun getEmptyStateText() = thirdListEntry
    fun getBannerText() = fourthListEntry
    fun getPrimaryButtonText() = fifthListEntry
    fun getCancelText() = sixthListEntry
    /**
     * These three aliases return group-or-bucket variants, so their values depend on hasBucket()
     * as well as on the match checks.
     */
    fun getRetryText() = firstGroupOrBucketText
    fun getFooterText() = secondGroupOrBucketText
    fun getDescriptionText() = thirdGroupOrBucketText
    /**
     * From here on the values depend only on the two match checks, never on bucket state.
     */
    fun getGroupLabel() = firstGroupText
    fun getSecondaryLabel() = secondGroupText
    fun getErrorText() = thirdGroupText
    fun getSecondaryButtonText() = fourthGroupText
    fun getConfirmText() = fifthGroupText
}
