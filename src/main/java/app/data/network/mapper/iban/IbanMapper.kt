package app.data.network.mapper.iban

import app.bank.model.BankModel
import app.bank.model.DataBank
import app.network.bank.BankNetworkEntity

class IbanMapper(val ibanItemMapper: IbanItemMapper) {

    /**
     * verified (ACCEPTED, PENDING or REJECTED) and the server's field errors are kept. A null list stays null, and entries keep their order.
     */
    fun mapIban(input: BankNetworkEntity): BankModel {
        return BankModel(
            data = input.data?.map { DataBank(
                created_at = it.created_at.orEmpty(),
                iban = it.iban,
                card = it.card,
                name = it.name,
                verified = it.verified.orEmpty(),
                id = it.id
            ) },
            status = input.status.orEmpty(),
            errors = input.errors,
        )
    }
}
