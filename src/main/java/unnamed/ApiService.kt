/*
 * Retrofit turns this interface into the client that ApiClient holds, and each suspend function
 * returns the parsed body to its coroutine. Calls that send data take the encrypted param string
 * as a form field, while the reads for the current user take only the header map. Most answers
 * arrive as ApiResult wrapping a bean. Device auth, game match and chest opening have their own
 * result types.
 */
package unnamed

import com.beldelia.boombattle.base.bean.game.GameListBean
import com.beldelia.boombattle.base.bean.game.UnlockRewardBattlesBean
import com.beldelia.boombattle.base.bean.invite.InviteInfoBean
import com.beldelia.boombattle.base.bean.invite.InviteRecordBean
import com.beldelia.boombattle.base.bean.invite.InviteRewardsBean
import com.beldelia.boombattle.base.bean.invite.UnlockInviteBean
import com.beldelia.boombattle.base.bean.luckydraw.LuckyDrawInfoBean
import com.beldelia.boombattle.base.bean.luckydraw.LuckyDrawRewardBean
import com.beldelia.boombattle.base.bean.rank.LeaderboardBean
import com.beldelia.boombattle.base.bean.store.PaymentVerifyBean
import com.beldelia.boombattle.base.bean.store.ProductListBean
import com.beldelia.boombattle.base.bean.treasurechest.TreasureChestBean
import com.beldelia.boombattle.base.bean.upload.UploadFilesBean
import com.beldelia.boombattle.base.bean.user.BattleRecordBean
import com.beldelia.boombattle.base.bean.user.GoldRecordBean
import com.beldelia.boombattle.base.bean.user.UserBean
import com.beldelia.boombattle.base.bean.user.UserInfoBean
import com.beldelia.boombattle.base.bean.exchange.ExchangeBean
import com.beldelia.boombattle.base.bean.exchange.ExchangeCardBean
import com.beldelia.boombattle.base.bean.exchange.ExchangeRecordBean
import com.beldelia.boombattle.base.result.ApiResult
import com.beldelia.boombattle.base.result.ApiResultAuthDevice
import com.beldelia.boombattle.base.result.ApiResultGameMatch
import com.beldelia.boombattle.base.result.ApiResultTreasureChest
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The game server's API. Every request is a POST; the request's parameters travel encrypted in the
 * form field "param" (EncryptUtil.encryptParam), the map argument as headers.
 */
interface ApiService {
    /**
     * Paths have no leading slash, so Retrofit resolves them under the base URL's path rather than
     * at the host root.
     */
    @FormUrlEncoded @POST("api/device/auth")
    suspend fun requestAuthDevice(@Field("param") param: String, @HeaderMap headers: Map<String, String>): ApiResultAuthDevice

    @FormUrlEncoded @POST("api/user/login")
    suspend fun login(@Field("param") param: String, @HeaderMap headers: Map<String, String>): ApiResult<UserBean>

    /**
     * Multipart sends the file as its own part, so this call has no encrypted param field.
     */
    @Multipart @POST("api/upload")
    suspend fun uploadAvatar(@Part file: MultipartBody.Part, @HeaderMap headers: Map<String, String>): ApiResult<UploadFilesBean>

    @FormUrlEncoded @POST("api/user/update")
    suspend fun updateUserInfo(@Field("param") param: String, @HeaderMap headers: Map<String, String>): ApiResult<UserInfoBean>

    @FormUrlEncoded @POST("api/game/list")
    suspend fun gameList(@Field("param") param: String, @HeaderMap headers: Map<String, String>): ApiResult<GameListBean>

    /**
     * Unlike the list calls, the match answer comes as its own result type rather than ApiResult.
     */
    @FormUrlEncoded @POST("api/game/match")
    suspend fun requestGameMatch(@Field("param") param: String, @HeaderMap headers: Map<String, String>): ApiResultGameMatch

    @FormUrlEncoded @POST("api/record/battle")
    suspend fun getBattleRecord(@Field("param") param: String, @HeaderMap headers: Map<String, String>): ApiResult<BattleRecordBean>

    /**
     * Both record histories, battle and gold, post a param and return their own record beans.
     */
    @FormUrlEncoded @POST("api/record/gold")
    suspend fun goldRecord(@Field("param") param: String, @HeaderMap headers: Map<String, String>): ApiResult<GoldRecordBean>

    /**
     * The three rank endpoints differ only in the path's last number and send headers but no body.
     * Each returns the same LeaderboardBean shape.
     */
    @POST("api/rank/1")
    suspend fun fetchLeaderboard1(@HeaderMap headers: Map<String, String>): ApiResult<LeaderboardBean>

    @POST("api/rank/2")
    suspend fun fetchLeaderboard2(@HeaderMap headers: Map<String, String>): ApiResult<LeaderboardBean>

    @POST("api/rank/3")
    suspend fun fetchLeaderboard3(@HeaderMap headers: Map<String, String>): ApiResult<LeaderboardBean>

    /**
     * Chest info and chest opening are both bodyless POSTs; opening returns
     * ApiResultTreasureChest, not ApiResult.
     */
    @POST("api/chest/info")
    suspend fun getCoolingTime(@HeaderMap headers: Map<String, String>): ApiResult<TreasureChestBean>

    @POST("api/chest/open")
    suspend fun openTreasureChest(@HeaderMap headers: Map<String, String>): ApiResultTreasureChest

    @POST("api/draw/info")
    suspend fun getLuckyDrawInfo(@HeaderMap headers: Map<String, String>): ApiResult<LuckyDrawInfoBean>

    /**
     * Only the spin sends a param; the draw info call sends none.
     */
    @FormUrlEncoded @POST("api/draw/spin")
    suspend fun luckyDraw(@Field("param") param: String, @HeaderMap headers: Map<String, String>): ApiResult<LuckyDrawRewardBean>

    @POST("api/unlock/battle")
    suspend fun getUnlockRewardBattlesData(@HeaderMap headers: Map<String, String>): ApiResult<UnlockRewardBattlesBean>

    @POST("api/unlock/invite")
    suspend fun unlockInvite(@HeaderMap headers: Map<String, String>): ApiResult<UnlockInviteBean>

    @POST("api/invite/reward")
    suspend fun getInviteRewardInfo(@HeaderMap headers: Map<String, String>): ApiResult<InviteRewardsBean>

    @POST("api/invite/info")
    suspend fun getInviteInfo(@HeaderMap headers: Map<String, String>): ApiResult<InviteInfoBean>

    /**
     * The record lists take a param, while the invite info and reward calls take only headers.
     */
    @FormUrlEncoded @POST("api/invite/records")
    suspend fun inviteRecodeList(@Field("param") param: String, @HeaderMap headers: Map<String, String>): ApiResult<InviteRecordBean>

    @FormUrlEncoded @POST("api/invite/bind")
    suspend fun bindInviteCode(@Field("param") param: String, @HeaderMap headers: Map<String, String>): ApiResult<UserInfoBean>

    @POST("api/exchange/cards")
    suspend fun getExchangeGiftCardList(@HeaderMap headers: Map<String, String>): ApiResult<ExchangeCardBean>

    @FormUrlEncoded @POST("api/exchange/records")
    suspend fun getExchangeRecordList(@Field("param") param: String, @HeaderMap headers: Map<String, String>): ApiResult<ExchangeRecordBean>

    /**
     * The submit result's data is declared nullable, so callers must handle an ApiResult with no
     * bean.
     */
    @FormUrlEncoded @POST("api/exchange/submit")
    suspend fun post(@Field("param") param: String, @HeaderMap headers: Map<String, String>): ApiResult<ExchangeBean?>

    /**
     * ApiResult<Any> leaves the data untyped, and Gson fills it with whatever JSON shape the
     * server sends.
     */
    @FormUrlEncoded @POST("api/referrer")
    suspend fun installReferrer(@Field("param") param: String, @HeaderMap headers: Map<String, String>): ApiResult<Any>

    @POST("api/pay/products")
    suspend fun productList(@HeaderMap headers: Map<String, String>): ApiResult<ProductListBean>

    /**
     * Payment verify sends a param and returns PaymentVerifyBean, while the product list takes
     * only headers.
     */
    @FormUrlEncoded @POST("api/pay/verify")
    suspend fun paymentVerify(@Field("param") param: String, @HeaderMap headers: Map<String, String>): ApiResult<PaymentVerifyBean>
}
