/*
 * A plain changelog entry holding one line of text, open so that a header can extend it.
 */
package app.changelog

internal open class ChangelogItem(val text: String)
