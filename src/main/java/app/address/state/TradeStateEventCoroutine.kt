/*
 * Picks one repository request from a Tab value and writes its results into a matching state field
 * on TradeViewModel. Each branch builds a cold flow whose body hands its collector to a callable
 * action object. Any thrown error goes to the paired error handler, which receives the same
 * collector. Every emitted value is then assigned to a view-model state field. launchIn starts
 * collection in viewModelScope, so invoke returns at once and the work ends when the view model is
 * cleared.
 */
package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.BuySellOrderCoroutine
import app.business.repository.BuySellOrderErrorHandler
import app.business.repository.DeleteOpenOrderCoroutine
import app.business.repository.DeleteOpenOrderErrorHandler
import app.business.repository.OrderFetchBlock
import app.business.repository.OrderFetchErrorHandler
import app.business.repository.TradeOpenOrderCoroutine
import app.business.repository.TradeOpenOrderErrorHandler
import app.state.variants.Tab
import com.telnoto.app.framework.ui.viewmodel.TradeViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TradeStateEventCoroutine(
    private val viewModel: TradeViewModel,
    private val tradeAction: Tab,
    private val page: String,
    private val perPage: String,
    private val type: String,
    private val sort: String,
    private val market: String,
    private val filter: String,
    private val coin: String
) {
    operator fun invoke() {
        // Only five tabs start work; any other Tab falls to else and nothing is launched. Each
        // call launches a new collection and keeps no Job, so an earlier run is not cancelled.
        when (tradeAction) {
            is Tab.HomeTab -> {
                flow { OrderFetchBlock(viewModel.tradeRepository, page, perPage)(this) }
                    .catch { OrderFetchErrorHandler()(this, it) }
                    .onEach {
                        viewModel.openOrdersState.value = it
                    }
                    .launchIn(viewModel.viewModelScope)
            }
            Tab.HistoryTab -> flow {
                // Only the HistoryTab branch uses type, sort, market and filter; every other
                // branch ignores those constructor values.
                BuySellOrderCoroutine(viewModel.tradeRepository, page, perPage, type, sort, market, filter)(this)
            }
                .catch { BuySellOrderErrorHandler()(this, it) }
                .onEach {
                    viewModel.orderHistoryState.value = it
                }
                .launchIn(viewModel.viewModelScope)
            Tab.ProfileTab -> flow { TradeOpenOrderCoroutine(viewModel.tradeRepository, page, coin)(this) }
                .catch { TradeOpenOrderErrorHandler()(this, it) }
                .onEach {
                    viewModel.buyOrderState.value = it
                }
                .launchIn(viewModel.viewModelScope)
            Tab.WalletTab -> flow { DeleteOpenOrderCoroutine(viewModel.tradeRepository, page, perPage)(this) }
                .catch { DeleteOpenOrderErrorHandler()(this, it) }
                .onEach {
                    viewModel.cancelOrderState.value = it
                }
                .launchIn(viewModel.viewModelScope)
            // SettingsTab runs the same open-order action as ProfileTab but passes an empty coin
            // instead of the coin field, and stores its results in sellOrderState rather than
            // buyOrderState.
            Tab.SettingsTab -> flow { TradeOpenOrderCoroutine(viewModel.tradeRepository, page, "")(this) }
                .catch { TradeOpenOrderErrorHandler()(this, it) }
                .onEach {
                    viewModel.sellOrderState.value = it
                }
                .launchIn(viewModel.viewModelScope)
            else -> Unit
        }
    }
}
