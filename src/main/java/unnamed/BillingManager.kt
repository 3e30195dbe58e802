package unnamed

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.beldelia.boombattle.base.bean.store.PurchaseBean
import com.gl.baselibrary.base.application.BaseApplication

/**
 * The app's Play Billing client: turns the server's product ids into SkuDetails, and runs one
 * purchase flow at a time. A paid purchase reaches onSuccess as a PurchaseBean JSON (purchase
 * data + signature) for the server to verify; every flow, paid or not, ends with onFinally.
 */
class BillingManager private constructor() : PurchasesUpdatedListener {

    private val client = BillingClient.newBuilder(BaseApplication.instance).setListener(this)
        .enablePendingPurchases().build()

    private var pendingCall: PurchaseCall? = null

    /** The SkuDetails of [productIds]; none when the store cannot be reached. */
    fun querySkuDetails(productIds: List<String>, callback: (List<SkuDetails>) -> Unit) {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return callback(emptyList())
                val params = SkuDetailsParams.newBuilder().setSkusList(productIds)
                    .setType(BillingClient.SkuType.INAPP).build()
                client.querySkuDetailsAsync(params) { result, details ->
                    callback(if (result.responseCode == BillingClient.BillingResponseCode.OK) details.orEmpty() else emptyList())
                }
            }

            override fun onBillingServiceDisconnected() = callback(emptyList())
        })
    }

    fun launchPurchase(activity: Activity, skuDetails: SkuDetails): PurchaseCall {
        val call = PurchaseCall()
        pendingCall = call
        client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build())
        return call
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val call = pendingCall ?: return
        pendingCall = null
        val purchase = purchases?.firstOrNull()
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchase != null) {
            call.success?.invoke(JsonUtils.toJson(PurchaseBean(purchase.originalJson, purchase.signature)))
        }
        call.finally?.invoke()
    }

    /** The end of one purchase flow; the callbacks are set right after launchPurchase returns. */
    class PurchaseCall {
        internal var success: ((String) -> Unit)? = null
        internal var finally: (() -> Unit)? = null

        fun onSuccess(action: (String) -> Unit) = apply { success = action }

        fun onFinally(action: () -> Unit) = apply { finally = action }
    }

    companion object {
        private val manager by lazy { BillingManager() }

        @JvmStatic
        fun getInstance() = manager
    }
}
