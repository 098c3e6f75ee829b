/*
 * Builds random strings of a requested length from a fixed pool of lowercase letters and digits.
 */
package ir.dorravo.di.device

import java.util.Random

object RandomStringGenerator {
    private val pool: String = "abcdefghijklmnopqrstuvxyz0123456789"
    private val rand: Random = Random()

    /**
     * A length of zero or less gives an empty string, because 1..length is then empty.
     */
    fun randomString(length: Int): String {
        val result = StringBuilder()
        val r = Random()
        for (i in 1..length) {
            result.append(pool[r.nextInt(pool.length)])
        }
        return result.toString()
    }
}
