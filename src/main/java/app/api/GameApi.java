/*
 * Declares the game server's endpoints as a Retrofit interface, and ApiClient.getApi turns it into
 * an implementation bound to the shared Retrofit instance. Every method is a POST. The Gson
 * converter writes its JsonObject argument out as a JSON request body and parses the reply body
 * back into a JsonObject. A returned Call sends nothing until execute or enqueue runs, and with
 * enqueue its callback runs on the main thread through ApiClient's callback executor. A Call can
 * run only once, so a retry needs clone.
 */
package app.api;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every endpoint takes a JsonObject of form parameters and returns a Call of JsonObject. Each path is resolved
 * against the base address set in ApiClient.
 */
public interface  GameApi {
    @POST("api-get-roulette-game-info")
    Call<JsonObject> getRouletteGameInfo(@Body JsonObject formParams);

    @POST("api-check-roulette-game-status")
    Call<JsonObject> checkRouletteGameStatus(@Body JsonObject formParams);

    /**
     * getBidHistory uses the general bid history path, while roulette bids have their own history
     * endpoint in getRouletteBidHistory.
     */
    @POST("api-bid-history-data")
    Call<JsonObject> getBidHistory(@Body JsonObject formParams);

    /**
     * withdrawFundRequest posts a withdrawal request; getWithdrawHistory lists past ones and
     * getPaymentMethods the withdrawal methods, each on its own path.
     */
    @POST("api-user-withdraw-fund-request")
    Call<JsonObject> withdrawFundRequest(@Body JsonObject formParams);

    @POST("api-roulette-game")
    Call<JsonObject> getRouletteGame(@Body JsonObject formParams);

    @POST("api-roulette-wining-history-data")
    Call<JsonObject> getRouletteWinningHistory(@Body JsonObject formParams);

    @POST("api-roulette-submit-bid")
    Call<JsonObject> submitRouletteBid(@Body JsonObject formParams);

    @POST("api-get-roulette-game-winning-number")
    Call<JsonObject> getRouletteWinningNumber(@Body JsonObject formParams);

    @POST("api-roulette-bid-history-data")
    Call<JsonObject> getRouletteBidHistory(@Body JsonObject formParams);

    @POST("api-game-list")
    Call<JsonObject> getGames(@Body JsonObject formParams);

    @POST("api-get-payment-details")
    Call<JsonObject> getPaymentDetails(@Body JsonObject formParams);

    @POST("api-add-payment-details")
    Call<JsonObject> savePaymentDetails(@Body JsonObject formParams);

    @POST("api-withdraw-payment-methods")
    Call<JsonObject> getPaymentMethods(@Body JsonObject formParams);

    @POST("api-get-profile")
    Call<JsonObject> getProfileDetails(@Body JsonObject formParams);

    @POST("api-update-profile")
    Call<JsonObject> updateProfile(@Body JsonObject formParams);

    /**
     * getUserDetails posts to the wallet-balance path, not a profile path; getProfileDetails is
     * the profile call.
     */
    @POST("api-user-wallet-balance")
    Call<JsonObject> getUserDetails(@Body JsonObject formParams);

    @POST("api-withdraw-history")
    Call<JsonObject> getWithdrawHistory(@Body JsonObject formParams);

    @POST("api-how-to-play")
    Call<JsonObject> howToPlay(@Body JsonObject formParams);

    /**
     * placeBid, submitStarlineBid and submitRouletteBid post to three separate submit paths, so
     * each game type's bids reach their own endpoint.
     */
    @POST("api-submit-bid")
    Call<JsonObject> placeBid(@Body JsonObject formParams);

    @POST("api-starline-game-data")
    Call<JsonObject> starlineGameData(@Body JsonObject formParams);

    @POST("api-starline-submit-bid")
    Call<JsonObject> submitStarlineBid(@Body JsonObject formParams);

    /**
     * sendOtp posts to the signup OTP path; registration itself is the separate userRegister call.
     */
    @POST("api-user-signup-otp")
    Call<JsonObject> sendOtp(@Body JsonObject formParams);

    @POST("api-user-register")
    Call<JsonObject> userRegister(@Body JsonObject formParams);

    @POST("api-user-login")
    Call<JsonObject> userLogin(@Body JsonObject formParams);

    @POST("api-forgot-password")
    Call<JsonObject> forgotPassword(@Body JsonObject formParams);

    /**
     * resetPassword posts to the forgot-password-change path, which is distinct from both
     * forgotPassword and changePassword.
     */
    @POST("api-forgot-password-change")
    Call<JsonObject> resetPassword(@Body JsonObject formParams);

    @POST("api-change-password")
    Call<JsonObject> changePassword(@Body JsonObject formParams);

    @POST("api-get-app-settings")
    Call<JsonObject> appSettings(@Body JsonObject formParams);

    @POST("api-get-slider-images")
    Call<JsonObject> sliderImages(@Body JsonObject formParams);

    @POST("api-game-rates")
    Call<JsonObject> gameRates(@Body JsonObject formParams);

    @POST("api-get-contact-details")
    Call<JsonObject> contactDetails(@Body JsonObject formParams);

    @POST("api-winning-history")
    Call<JsonObject> winningHistory(@Body JsonObject formParams);

    @POST("api-starline-games")
    Call<JsonObject> starlineGames(@Body JsonObject formParams);

    @POST("api-starline-game-rates")
    Call<JsonObject> starlineRates(@Body JsonObject formParams);

    @POST("api-starline-bid-history")
    Call<JsonObject> starlineBidHistory(@Body JsonObject formParams);

    @POST("api-starline-winning-history")
    Call<JsonObject> starlineWinHistory(@Body JsonObject formParams);

    @POST("api-wallet-history")
    Call<JsonObject> walletHistory(@Body JsonObject formParams);

    /**
     * fundSettings posts to the UPI details path.
     */
    @POST("api-get-upi-details")
    Call<JsonObject> fundSettings(@Body JsonObject formParams);

    @POST("api-add-funds")
    Call<JsonObject> addFunds(@Body JsonObject formParams);

    @POST("api-fund-request-history")
    Call<JsonObject> fundRequests(@Body JsonObject formParams);

    @POST("api-check-user")
    Call<JsonObject> checkUser(@Body JsonObject formParams);

    @POST("api-transfer-points")
    Call<JsonObject> transferPoints(@Body JsonObject formParams);

    @POST("api-game-bid-data")
    Call<JsonObject> gameBidData(@Body JsonObject formParams);
}
