package unnamed

/**
 * Retrieves the text from a [TextProvider].
 *
 * @receiver The [TextProvider] instance to get the text from
 * @return The text, may be null
 */
public fun TextProvider<*>.textOf(): String? =
    this.text()
