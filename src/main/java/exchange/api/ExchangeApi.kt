/*
 * Declares the exchange backend as a Retrofit interface, so each suspend method becomes one HTTP
 * call whose response body is decoded into the declared return type. Every method takes the
 * user-device and app-version headers as arguments. Every method except signIn, signUp and
 * resetPassword also takes the Authorization header, and the interface fills in none of these
 * values itself. Several operations come as a start call and a matching verify call: phone,
 * landline and email verification, rial deposit, and rial and coin withdrawal. Paths under v1/demo
 * repeat the live market, wallet, order and transaction calls with the same parameters and result
 * types.
 */
package exchange.api

import app.network.bank.BankNetworkEntity
import app.network.market.MarketNetworkEntity
import app.network.notification.NotificationNetworkEntity
import app.network.notification.SingleNotificationNetworkEntity
import app.network.trade.TradeNetworkEntity
import app.network.transaction.TransactionNetworkEntity
import app.transaction.model.PrepareCryptoWithdrawResponse
import app.transaction.model.PrepareRialWithdrawResponse
import app.transaction.model.VerifyCryptoWithdrawResponse
import app.transaction.model.VerifyRialWithdrawResponse
import app.transaction.model.WithdrawHistoryResponse
import app.wallet.entity.WalletNetwork
import app.wallet.network.AccountNetworkEntity
import app.wallet.network.LoginNetworkEntity
import app.wallet.network.deposit.DepositHistoryResponse
import app.wallet.network.deposit.DepositWalletResponse
import app.wallet.network.deposit.PrepareRialDepositResponse
import app.wallet.network.deposit.RefreshDepositWalletResponse
import app.wallet.network.deposit.VerifyRialDepositResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import verification.entity.AuthNetworkEntity
import verification.entity.address.AddressNetworkEntity
import verification.entity.address.ProvinceCityNetworkEntity

/**
 * Relative paths resolve against the base URL given where the Retrofit instance is built. Because
 * each suspend method returns the bare body type, Retrofit throws on a non-2xx status instead of
 * returning it, so callers must catch errors rather than inspect a status code.
 */
interface ExchangeApi {
    /**
     * Sends email, password, recaptcha token and code as url-encoded form fields. There is no
     * Authorization header here, and the result type LoginNetworkEntity is shared with signUp and
     * resetPassword.
     */
    @POST("v1/user/sign-in")
    @FormUrlEncoded
    suspend fun signIn(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("recaptcha_token") reCaptchaToken: String,
        @Field("code") code: String,
    ): LoginNetworkEntity

    /**
     * Uses the same headers and result type as signIn. referral_code is a non-null parameter, so
     * the field is present on every sign-up request.
     */
    @POST("v1/user/sign-up")
    @FormUrlEncoded
    suspend fun signUp(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("recaptcha_token") recaptchaToken: String,
        @Field("referral_code") referralCode: String,
    ): LoginNetworkEntity

    /**
     * Posts only the email field, without an Authorization header, and returns the same
     * LoginNetworkEntity as the sign-in calls.
     */
    @POST("v1/user/reset-password")
    @FormUrlEncoded
    suspend fun resetPassword(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Field("email") email: String,
    ): LoginNetworkEntity

    /**
     * The auth argument becomes the Authorization header value verbatim, so any scheme prefix must
     * already be part of the string the caller passes; the same holds for every authenticated call
     * below.
     */
    @GET("v1/user")
    suspend fun getUser(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
    ): AuthNetworkEntity

    /**
     * Reads the live wallet; getDemoWallet reads the same WalletNetwork shape from the demo path.
     */
    @GET("v1/user/wallet")
    suspend fun getWallet(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
    ): WalletNetwork

    /**
     * Unfiltered order list. getUserOrdersByStatus targets the same path and only adds a query
     * parameter.
     */
    @GET("v1/user/order")
    suspend fun getUserOrders(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
    ): TradeNetworkEntity

    /**
     * Same endpoint as getUserOrders with status appended as a query parameter, so a status value
     * s yields v1/user/order?status=s, with s url-encoded by Retrofit.
     */
    @GET("v1/user/order")
    suspend fun getUserOrdersByStatus(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Query("status") status: String,
    ): TradeNetworkEntity

    /**
     * Deposit history sits directly under v1/user, while withdrawal history below is read from
     * under the wallet path.
     */
    @GET("v1/user/deposit")
    suspend fun getDeposits(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
    ): DepositHistoryResponse

    /**
     * Withdrawal history is read from v1/user/wallet/withdraw, not from the v2 paths that the
     * withdrawal requests post to.
     */
    @GET("v1/user/wallet/withdraw")
    suspend fun getWithdrawals(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
    ): WithdrawHistoryResponse

    /**
     * Live transaction list; getDemoTransactions is its demo counterpart with the same result
     * type.
     */
    @GET("v1/user/transaction")
    suspend fun getTransactions(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
    ): TransactionNetworkEntity

    /**
     * The market list takes the Authorization header like the other non-login calls;
     * getDemoMarkets returns the same MarketNetworkEntity from the demo path.
     */
    @GET("v1/market")
    suspend fun getMarkets(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
    ): MarketNetworkEntity

    /**
     * A POST with no body, where the market id is substituted into the path. Here the id is an
     * Int, so 7 becomes v1/market/7/favorite, while the order calls take the market id as a
     * String. The response is a whole MarketNetworkEntity rather than a flag.
     */
    @POST("v1/market/{market-id}/favorite")
    suspend fun favoriteMarket(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Path("market-id") id: Int,
    ): MarketNetworkEntity

    /**
     * The path placeholder is named id here but market-id in placeOrder; both fill the same
     * segment of v1/market/.../order, and this GET reads what the POST creates.
     */
    @GET("v1/market/{id}/order")
    suspend fun getMarketOrder(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Path("id") id: String,
    ): TradeNetworkEntity

    /**
     * Places an order without a price field. amount, type and execution are plain strings
     * forwarded unchecked, so the caller must supply values the server accepts. Both this and
     * placeOrderWithPrice post to the same URL and differ only by the price field.
     */
    @POST("v1/market/{market-id}/order")
    @FormUrlEncoded
    suspend fun placeOrder(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Path("market-id") id: String,
        @Field("amount") amount: String,
        @Field("type") type: String,
        @Field("execution") execution: String
    ): TradeNetworkEntity

    /**
     * Identical to placeOrder plus a price form field. amount and price are Strings, so the
     * caller's decimal text is sent exactly as formatted, with no rounding through a floating
     * type.
     */
    @POST("v1/market/{market-id}/order")
    @FormUrlEncoded
    suspend fun placeOrderWithPrice(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Path("market-id") id: String,
        @Field("amount") amount: String,
        @Field("price") price: String,
        @Field("type") type: String,
        @Field("execution") execution: String
    ): TradeNetworkEntity

    /**
     * Cancellation is a DELETE on the user order collection with the order id as a query
     * parameter: id 42 gives v1/user/order?id=42, not a path segment.
     */
    @DELETE("v1/user/order")
    suspend fun cancelOrder(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Query("id") id: String,
    ): TradeNetworkEntity

    /* --- Verification --- */
    @POST("v1/user/verification/identity-photo")
    suspend fun submitIdentityPhoto(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Body requestBody: RequestBody,
    ): AuthNetworkEntity

    /**
     * First step of phone verification. The number is sent in form field phone even though the
     * parameter is named mobile, and verifyPhone later posts the code.
     */
    @POST("v1/user/verification/phone")
    @FormUrlEncoded
    suspend fun sendPhoneVerification(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Field("phone") mobile: String,
    ): AuthNetworkEntity

    /**
     * Landline counterpart of sendPhoneVerification, posting field landline_phone;
     * verifyLandlinePhone completes it.
     */
    @POST("v1/user/verification/landline-phone")
    @FormUrlEncoded
    suspend fun sendLandlinePhoneVerification(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Field("landline_phone") phone: String,
    ): AuthNetworkEntity

    /**
     * Second step of phone verification, posting the received code under field code to the verify
     * sub-path.
     */
    @POST("v1/user/verification/phone/verify")
    @FormUrlEncoded
    suspend fun verifyPhone(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Field("code") code: String,
    ): AuthNetworkEntity

    /**
     * Second step of landline verification, with the same shape as verifyPhone but on the landline
     * verify path.
     */
    @POST("v1/user/verification/landline-phone/verify")
    @FormUrlEncoded
    suspend fun verifyLandlinePhone(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Field("code") code: String,
    ): AuthNetworkEntity

    /**
     * Carries no fields and so is not marked form-encoded, because Retrofit rejects a form-encoded
     * method without any field parameter. The request identifies the user only through its
     * headers.
     */
    @POST("v1/user/verification/email")
    suspend fun sendEmailVerification(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
    ): AuthNetworkEntity

    /**
     * Completes email verification by posting the code as a form field, mirroring verifyPhone on
     * the email path.
     */
    @POST("v1/user/verification/email/verify")
    @FormUrlEncoded
    suspend fun verifyEmail(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Field("code") code: String,
    ): AuthNetworkEntity

    /* --- Deposit and withdrawal --- */

    @POST("v1/user/wallet/{coin}/deposit/refresh")
    suspend fun refreshCoinDeposit(
        @Path("coin") coin: String,
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
    ): RefreshDepositWalletResponse

    /**
     * GETs a coin's deposit address, with coin filling the path: btc gives
     * v1/user/wallet/btc/deposit. The Path parameter comes first here, which does not matter
     * because Retrofit binds each argument by its annotation, not its position.
     */
    @GET("v1/user/wallet/{coin}/deposit")
    suspend fun getCoinDepositAddress(
        @Path("coin") coin: String,
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
    ): DepositWalletResponse

    /**
     * Takes a raw RequestBody, so the caller builds both the payload and its content type and
     * Retrofit sends it unchanged. verifyRialDeposit is the follow-up call.
     */
    @POST("v1/user/rial-deposit/prepare")
    suspend fun prepareRialDeposit(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Body requestBody: RequestBody,
    ): PrepareRialDepositResponse


    /**
     * Second rial deposit step, again with a caller-built body, returning a
     * VerifyRialDepositResponse.
     */
    @POST("v1/user/rial-deposit/verify")
    suspend fun verifyRialDeposit(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Body requestBody: RequestBody,
    ): VerifyRialDepositResponse

    /**
     * Rial withdrawal posts to a v2 path, unlike the v1 deposit calls. It returns a prepare
     * response, and verifyRialWithdraw is the follow-up call with its own caller-built body.
     */
    @POST("v2/user/rial-withdraw")
    suspend fun requestRialWithdraw(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Body requestBody: RequestBody,
    ): PrepareRialWithdrawResponse

    // Verify Rial withdrawal
    @POST("v2/user/rial-withdraw/verify")
    suspend fun verifyRialWithdraw(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Body requestBody: RequestBody,
    ): VerifyRialWithdrawResponse

    // Crypto withdrawal: prepare
    @POST("v2/user/wallet/{coin}/withdraw")
    suspend fun requestCoinWithdraw(
        @Path("coin") coin: String,
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Body requestBody: RequestBody,
    ): PrepareCryptoWithdrawResponse

    // Crypto withdrawal: verify
    @POST("v2/user/wallet/{coin}/withdraw/verify")
    suspend fun verifyCoinWithdraw(
        @Path("coin") coin: String,
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Body requestBody: RequestBody,
    ): VerifyCryptoWithdrawResponse


    /**
     * A PUT on v1/user with a caller-built body. The parameter is named changePassword, but the
     * body is sent exactly as given, so whatever user fields it encodes reach the server.
     */
    @PUT("v1/user")
    suspend fun updateUser(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Body changePassword: RequestBody,
    ): AuthNetworkEntity

    /**
     * Page and limit become query parameters: page 2 with limit 20 gives
     * v1/notification?page=2&limit=20. No paging bounds are checked before the call.
     */
    @GET("v1/notification")
    suspend fun getNotifications(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): NotificationNetworkEntity

    /**
     * Marks a notification read with a PUT on the collection path. Which notification is meant
     * travels in the body, and one SingleNotificationNetworkEntity comes back.
     */
    @PUT("v1/notification")
    suspend fun markNotificationRead(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Body readNotification: RequestBody,
    ): SingleNotificationNetworkEntity

    /**
     * Logout is a DELETE that carries the current token in the Authorization header and returns an
     * AccountNetworkEntity.
     */
    @DELETE("v1/user/logout")
    suspend fun logout(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
    ): AccountNetworkEntity

    /**
     * Province list; its entries supply the province id that getCities takes.
     */
    @GET("v1/province")
    suspend fun getProvinces(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
    ): ProvinceCityNetworkEntity

    /**
     * Cities filtered by the province_id query parameter, sent as a String, decoded into the same
     * ProvinceCityNetworkEntity type as getProvinces.
     */
    @GET("v1/city")
    suspend fun getCities(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Query("province_id") provinceId: String,
    ): ProvinceCityNetworkEntity

    /**
     * Sends the same Authorization header as the other calls, only with the parameter named token.
     * The body is built by the caller.
     */
    @POST("v1/user/verification/personal-information")
    suspend fun submitPersonalInformation(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") token: String,
        @Body requestBody: RequestBody,
    ): AuthNetworkEntity

    /**
     * Address submission returns an AddressNetworkEntity, while the other verification submits
     * return AuthNetworkEntity or BankNetworkEntity.
     */
    @POST("v1/user/verification/address")
    suspend fun submitAddress(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Body requestBody: RequestBody,
    ): AddressNetworkEntity

    /**
     * Posts the IBAN as a form field. The result is a BankNetworkEntity, shared with the card
     * calls and the lookup and delete calls below.
     */
    @POST("v1/user/verification/iban")
    @FormUrlEncoded
    suspend fun submitIban(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Field("iban") iban: String,
    ): BankNetworkEntity

    /**
     * The value is sent in form field card, although the parameter is named iban.
     */
    @POST("v1/user/verification/credit-card")
    @FormUrlEncoded
    suspend fun submitCreditCard(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Field("card") iban: String,
    ): BankNetworkEntity

    /**
     * Reads the current card verification state as a BankNetworkEntity.
     */
    @GET("v1/user/verification/credit-card")
    suspend fun getCreditCardVerification(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
    ): BankNetworkEntity

    /**
     * Removes a card by the id passed as query parameter id, using the same path as the card
     * submit and read calls.
     */
    @DELETE("v1/user/verification/credit-card")
    suspend fun deleteCreditCardVerification(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Query("id") cardId: String,
    ): BankNetworkEntity

    /**
     * Reads the current IBAN verification state as a BankNetworkEntity.
     */
    @GET("v1/user/verification/iban")
    suspend fun getIbanVerification(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
    ): BankNetworkEntity

    /**
     * Removes an IBAN by the id passed as query parameter id.
     */
    @DELETE("v1/user/verification/iban")
    suspend fun deleteIbanVerification(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Query("id") ibanId: String,
    ): BankNetworkEntity

    /**
     * Demo market list under v1/demo, with the same headers and result type as getMarkets.
     */
    @GET("v1/demo/market")
    suspend fun getDemoMarkets(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
    ): MarketNetworkEntity

    /**
     * Demo wallet, decoded into the same WalletNetwork type as the live wallet.
     */
    @GET("v1/demo/user/wallet")
    suspend fun getDemoWallet(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
    ): WalletNetwork

    /**
     * Unfiltered demo order list; getDemoUserOrdersByStatus uses the same path.
     */
    @GET("v1/demo/user/order")
    suspend fun getDemoUserOrderList(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
    ): TradeNetworkEntity

    /**
     * Demo orders filtered by the status query parameter, as in getUserOrdersByStatus.
     */
    @GET("v1/demo/user/order")
    suspend fun getDemoUserOrdersByStatus(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Query("status") status: String,
    ): TradeNetworkEntity

    /**
     * Demo transaction list, decoded into the same TransactionNetworkEntity as the live call.
     */
    @GET("v1/demo/user/transaction")
    suspend fun getDemoTransactions(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
    ): TransactionNetworkEntity

    /**
     * Demo order without a price, with the same form fields as placeOrder.
     */
    @POST("v1/demo/market/{market-id}/order")
    @FormUrlEncoded
    suspend fun placeDemoOrder(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Path("market-id") id: String,
        @Field("amount") amount: String,
        @Field("type") type: String,
        @Field("execution") execution: String
    ): TradeNetworkEntity

    /**
     * Reads demo orders for one market, with the id filling the path as in getMarketOrder.
     */
    @GET("v1/demo/market/{id}/order")
    suspend fun getDemoMarketOrder(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Path("id") id: String,
    ): TradeNetworkEntity

    /**
     * Demo order with a price field added, posting to the same URL as placeDemoOrder.
     */
    @POST("v1/demo/market/{market-id}/order")
    @FormUrlEncoded
    suspend fun placeDemoOrderWithPrice(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Path("market-id") id: String,
        @Field("amount") amount: String,
        @Field("price") price: String,
        @Field("type") type: String,
        @Field("execution") execution: String
    ): TradeNetworkEntity

    /**
     * Cancels a demo order by its query id, mirroring cancelOrder under the demo prefix.
     */
    @DELETE("v1/demo/user/order")
    suspend fun cancelDemoOrder(
        @Header("user-device") mobileConstants: String,
        @Header("app-version") versionCode: Int,
        @Header("Authorization") auth: String,
        @Query("id") id: String,
    ): TradeNetworkEntity

}
