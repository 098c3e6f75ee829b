/*
 * Marks a changelog entry as a header, using the version string as its text.
 */
package app.changelog

internal class HeaderItem(version: String) : ChangelogItem(version)
