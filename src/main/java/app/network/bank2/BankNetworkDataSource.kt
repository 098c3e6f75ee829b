/*
 * Six suspend operations on IBANs and cards, each returning a BankModel; the two getters take only
 * an item id, the rest also take a userId.
 */
package app.network.bank2

import app.bank.model.BankModel

interface BankNetworkDataSource {
    suspend fun getIban(ibanId: String): BankModel
    suspend fun createCard(userId: String, cardId: String): BankModel
    suspend fun createIban(userId: String, ibanId: String): BankModel
    suspend fun getCard(cardId: String): BankModel
    suspend fun deleteIban(userId: String, ibanId: String): BankModel
    suspend fun deleteCard(userId: String, cardId: String): BankModel
}
