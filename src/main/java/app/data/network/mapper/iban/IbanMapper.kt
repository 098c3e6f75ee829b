package app.data.network.mapper.iban

import app.bank.model.BankModel
import app.bank.model.DataBank
import app.network.bank.BankNetworkEntity

class IbanMapper(val ibanItemMapper: IbanItemMapper) {

    /**
     * isConfirmed is renamed to confirm. A null list stays null, and entries keep their order.
     */
    fun mapIban(input: BankNetworkEntity): BankModel {
        return BankModel(
            data = input.data?.map { DataBank(
                createdAt = it.createdAt,
                iban = it.iban,
                cardNumber = it.cardNumber,
                name = it.name,
                confirm = it.isConfirmed,
                id = it.id
            ) },
            status = input.status,
        )
    }
}
