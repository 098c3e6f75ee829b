/*
 * Declares SessionStore, a singleton object with no members or behavior.
 */
package app.network.session

object SessionStore {

}
