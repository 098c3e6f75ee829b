/*
 * Declares ApiHeaders, a singleton object with no members or behavior.
 */
package app.network

object ApiHeaders {

}
