/*
 * AccountModel carries one of these to tag an entry as LOGIN, WITHOUT_LOGIN or ALL.
 */
package app.model.types

enum class AccessLevel {
    LOGIN,
    WITHOUT_LOGIN,
    ALL,
}
