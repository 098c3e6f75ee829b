/*
 * stampName is the JSON key under which each kind of stamp sends its fields.
 */
package ir.dorravo.messaging.stamp

enum class StampType(val stampName: String) {
    SIM_INFO_STAMP("simInfo"),
    REFERRER_INFO_STAMP("referrer"),
    SYSTEM_ATTRIBUTES_STAMP("systemAttributes"),
    USER_GLOBAL_ATTRIBUTES_STAMP("userAttributes"),
    USER_INFO_STAMP("userInfo"),
}
