/*
 * Declares an empty class with no fields or behavior.
 */
package app.bank.model

class BankPlaceholder {
}
