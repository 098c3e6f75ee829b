/*
 * Implements the bank data source by calling one ProfileApi method per operation and passing its
 * response through IbanMapper.mapIban, for card calls as well as IBAN calls. Ids are forwarded in
 * the order given, with userId first where present, and the mapper's result is returned directly.
 */
package app.network.bank2

import app.api.profile.ProfileApi
import app.bank.model.BankModel
import app.data.network.mapper.iban.IbanMapper

/**
 * Holds no state beyond the two injected collaborators, and no call is wrapped, so errors from the
 * service or the mapper reach the caller.
 */
class BankNetworkDataSourceImpl(
    private val bankRetrofitService: ProfileApi,
    private val bankNetworkMapper: IbanMapper
) : BankNetworkDataSource {
    override suspend fun getIban(ibanId: String): BankModel {
        return bankNetworkMapper.mapIban(bankRetrofitService.fetchSummary(ibanId))
    }

    override suspend fun createCard(userId: String, cardId: String): BankModel {
        return bankNetworkMapper.mapIban(bankRetrofitService.fetchPreferences(userId, cardId))
    }

    override suspend fun createIban(userId: String, ibanId: String): BankModel {
        return bankNetworkMapper.mapIban(bankRetrofitService.updatePreferences(userId, ibanId))
    }

    override suspend fun getCard(cardId: String): BankModel {
        return bankNetworkMapper.mapIban(bankRetrofitService.fetchNotifications(cardId))
    }

    override suspend fun deleteIban(userId: String, ibanId: String): BankModel {
        return bankNetworkMapper.mapIban(bankRetrofitService.fetchLimits(userId, ibanId))
    }

    override suspend fun deleteCard(userId: String, cardId: String): BankModel {
        return bankNetworkMapper.mapIban(bankRetrofitService.fetchDevices(userId, cardId))
    }
}
