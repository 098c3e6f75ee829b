/*
 * Exposes four bank operations as cold flows of Result. Each flow runs an action class that writes
 * to the flow's collector, and a catch stage turns any upstream exception into that operation's
 * own error handler call.
 */
package app.business.repository

import app.network.bank2.BankNetworkDataSource
import app.common.result.Result
import app.bank.model.BankModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class BankRepository(
    val bankDataSource: BankNetworkDataSource
) {

    /**
     * Nothing runs until collection, and each collector repeats the request; catch only sees
     * failures upstream of it, not ones thrown by the downstream collector.
     */
    fun getCard(token: String): Flow<Result<BankModel>> =
        flow { BankGetCardCoroutine(this@BankRepository, token)(this) }
            .catch { BankGetCardErrorHandler()(this, it) }

    fun fetchIban(token: String): Flow<Result<BankModel>> =
        flow { IbanFetchCoroutine(this@BankRepository, token)(this) }
            .catch { IbanErrorHandler()(this, it) }

    fun createCard(token: String, number: String): Flow<Result<BankModel>> =
        flow { CreateCardLambda(this@BankRepository, token, number)(this) }
            .catch { CreateCardErrorHandler()(this, it) }

    fun createIban(token: String, number: String): Flow<Result<BankModel>> =
        flow { CreateIbanCoroutine(this@BankRepository, token, number)(this) }
            .catch { IbanCreateErrorHandler()(this, it) }
}
