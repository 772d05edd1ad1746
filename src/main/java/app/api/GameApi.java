package app.api;

import d.e.b.r;

import h.d_2;
import h.h0.a_2;
import h.h0.o;

/**
 * Every endpoint takes an r of form parameters and returns a d_2 of r. Each path is resolved
 * against the base address set in ApiClient.
 */
public interface  GameApi {
    @o("api-get-roulette-game-info")
    d_2<r> getRouletteGameInfo(@a_2 r formParams);

    @o("api-check-roulette-game-status")
    d_2<r> checkRouletteGameStatus(@a_2 r formParams);

    @o("api-bid-history-data")
    d_2<r> getBidHistory(@a_2 r formParams);

    @o("api-user-withdraw-fund-request")
    d_2<r> withdrawFundRequest(@a_2 r formParams);

    @o("api-roulette-game")
    d_2<r> getRouletteGame(@a_2 r formParams);

    @o("api-roulette-wining-history-data")
    d_2<r> getRouletteWinningHistory(@a_2 r formParams);

    @o("api-roulette-submit-bid")
    d_2<r> submitRouletteBid(@a_2 r formParams);

    @o("api-get-roulette-game-winning-number")
    d_2<r> getRouletteWinningNumber(@a_2 r formParams);

    @o("api-roulette-bid-history-data")
    d_2<r> getRouletteBidHistory(@a_2 r formParams);
}
