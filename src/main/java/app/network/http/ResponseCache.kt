/*
 * Declares ResponseCache, a singleton object with no members or behavior.
 */
package app.network.http

object ResponseCache {

}
