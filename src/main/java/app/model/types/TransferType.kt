/*
 * Three transfer kinds, each carrying a lowercase string in type.
 */
package app.model.types

enum class TransferType(val type: String) {
    DEPOSIT("deposit"),
    WITHDRAW("withdraw"),
    TRADE("trade")
}
