/*
 * Declares an empty class with no constructor parameters or members.
 */
package app.data.network.mapper

class ApiMappers {

}
