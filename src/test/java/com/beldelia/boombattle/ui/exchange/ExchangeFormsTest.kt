/*
 * Goes through the gift-card exchange screens against a GameServer, building each screen from the
 * intent the previous one asked for. openList opens the card list, tapRow clicks a row and returns
 * the screen it started, and openForm chains the two to build the form for one card. A successful
 * exchange then goes through submit, confirm and exchanged, which checks the toast, the gold left,
 * the next screen and the one record the server keeps. Refusals are read from the latest toast.
 */
package com.beldelia.boombattle.ui.exchange

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.beldelia.boombattle.R
import com.beldelia.boombattle.app.App
import com.beldelia.boombattle.base.bean.exchange.ExchangeRecordBean
import com.beldelia.boombattle.base.bean.exchange.GiftCard
import com.beldelia.boombattle.ui.exchange.activity.ExchangeDefaultActivity
import com.beldelia.boombattle.ui.exchange.activity.ExchangeListActivity
import com.beldelia.boombattle.ui.exchange.activity.ExchangeRecordActivity
import com.beldelia.boombattle.ui.exchange.activity.ExchangeWeChatActivity
import com.beldelia.boombattle.ui.main.activity.MainActivity
import com.beldelia.boombattle.ui.user.UserAreaTestSupport
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import unnamed.ExchangeRecordListFetcher
import unnamed.UrlConfig
import java.io.File
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ExchangeFormsTest : UserAreaTestSupport() {

    /** The gift card list as the home tab opens it, with the server's cards in. */
    private fun openList(): ExchangeListActivity {
        val intent = Intent(App.instance, ExchangeListActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val list = launch(ExchangeListActivity::class.java, intent)
        // The list counts as loaded once its adapter holds three cards, the number the server
        // answers with.
        waitFor { (list.findViewById<RecyclerView>(R.id.item_list).adapter as BaseQuickAdapter<*, *>).data.size == 3 }
        return list
    }

    /** Taps a row of a list (cards or amounts) and gives the screen the list then opens, if any. */
    private fun Activity.tapRow(list: Int, position: Int): Intent? {
        val rows = findViewById<RecyclerView>(list)
        waitFor { rows.findViewHolderForAdapterPosition(position) != null }
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // 150 ms of looper time lets any posted or delayed handling of the click run before the
        // started screen is read. The result is null when the tap started nothing, as with amount
        // rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        return shadowOf(this).nextStartedActivity
    }

    /** The exchange form the list opens for its card at [position]. */
    private inline fun <reified T : Activity> openForm(position: Int): T =
        Robolectric.buildActivity(T::class.java, openList().tapRow(R.id.item_list, position)).setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.gold() = findViewById<View>(R.id.gold_info).findViewById<TextView>(R.id.text).text.toString()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Taps a debounced submit button (a second after the last tap) and waits for the toast it leads to. */
    private fun Activity.submit(id: Int, toast: String? = null) {
        Thread.sleep(1001) // the debounce reads the wall clock
        findViewById<View>(id).performClick()
        // Without a toast the method returns right after the click, and the caller waits on
        // something else.
        toast?.let { waitFor { ShadowToast.getTextOfLatestToast() == it } }
    }

    /** Checks what the confirm dialog shows, then confirms. */
    private fun AppCompatActivity.confirm(vararg shown: String) {
        waitFor { supportFragmentManager.findFragmentByTag("confirm") != null }
        val dialog = (supportFragmentManager.findFragmentByTag("confirm") as DialogFragment).requireDialog()
        assertTrue(texts(dialog.window!!.decorView).containsAll(shown.toList()))
        // The click on cancel_text is what carries the exchange on, since the steps after confirm
        // wait for the server's answer.
        dialog.findViewById<View>(R.id.cancel_text).performClick()
    }

    /** Answers the image picker with a picture the server serves. */
    private fun Activity.pickImage() {
        val picture = File.createTempFile("qrcode", ".png").apply { writeBytes(URL(server.url() + "img/qr.png").readBytes()) }
        // The picker was opened for a result, so the answer goes back against that recorded
        // request, with a file: URI to the downloaded picture.
        val request = shadowOf(this).nextStartedActivityForResult
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
    }

    /** Whether a loading view covers [group]. */
    private fun loading(group: ViewGroup) = (0 until group.childCount).any { group.getChildAt(it).tag == "no_data_tag" }

    private fun Activity.root() = findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup

    /** After a confirmed exchange: the success toast, no gold left, the record screen next, and the one record the server keeps. */
    private fun Activity.exchanged(vararg record: String) {
        waitFor { ShadowToast.getTextOfLatestToast() == "success" }
        assertEquals("0", gold())
        assertEquals(ExchangeRecordActivity::class.java.name, shadowOf(this).nextStartedActivity.component!!.className)
        // The result is cast to ExchangeRecordBean, and single() fails unless its log has exactly
        // one entry, whose card name, price and remark must match record in that order.
        val kept = runBlocking { ExchangeRecordListFetcher(1) as ExchangeRecordBean }.log.single()
        assertEquals(record.toList(), listOf(kept.cardName, kept.price, kept.remark))
    }

    @Test
    fun giftCardListOpensTheFormOfEachCard() {
        login("lena")
        val list = openList()
        val cards = (list.findViewById<RecyclerView>(R.id.item_list).adapter as BaseQuickAdapter<*, *>).data.map { it as GiftCard }
        // The server's three cards come in this order. Position 0 opens the WeChat form with the
        // card as a parcelable extra, while Steam at position 2 opens the default form.
        assertEquals(listOf(1 to "WeChat", 2 to "Amazon", 3 to "Steam"), cards.map { it.cardId to it.name })
        val weChat = list.tapRow(R.id.item_list, 0)!!
        assertEquals(ExchangeWeChatActivity::class.java.name, weChat.component!!.className)
        assertEquals(1, weChat.getParcelableExtra<GiftCard>("PARAM_CARD")!!.cardId)
        assertEquals(ExchangeDefaultActivity::class.java.name, list.tapRow(R.id.item_list, 2)!!.component!!.className)
        // The second header image opens the record screen, and the first one closes the list.
        list.findViewById<View>(R.id.second_image).performClick()
        assertEquals(ExchangeRecordActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        list.findViewById<View>(R.id.first_image).performClick()
        assertTrue(list.isFinishing)
    }

    @Test
    fun defaultFormExchangesInTheChosenCurrencyAndTakesTheGoldTheServerAnswers() {
        inviteFriends("dora", 2) // two trophies: the app's gold
        val form = openForm<ExchangeDefaultActivity>(1)
        assertEquals(listOf("Amazon", "Amazon礼品卡", "Currency: USD", "2"),
            listOf(form.text(R.id.footer_text), form.text(R.id.exchange_title_text), form.text(R.id.subtitle_text), form.gold()))
        assertEquals(View.GONE, form.findViewById<View>(R.id.amount_editText).visibility)

        form.findViewById<View>(R.id.subtitle_text).performClick()
        (shadowOf(App.instance).latestPopupWindow.contentView as ListView).performItemClick(null, 1, 1L)
        assertEquals("Currency: EUR", form.text(R.id.subtitle_text))
        waitFor { form.findViewById<RecyclerView>(R.id.item_list).findViewHolderForAdapterPosition(1)?.let { texts(it.itemView) } == listOf("EUR 2", "2") }
        form.type(R.id.exchange_editText, "dora@example.com")
        // Choosing an amount only selects its row and starts nothing, so tapRow returns null and
        // the selection is waited for separately.
        assertNull(form.tapRow(R.id.item_list, 1))
        waitFor { form.findViewById<RecyclerView>(R.id.item_list).findViewHolderForAdapterPosition(1)!!.itemView.isSelected }
        form.submit(R.id.balance_text)
        form.confirm("dora@example.com", "EUR 2")
        form.exchanged("Amazon", "EUR 2", "dora@example.com")

        // After the exchange, tapping the gold info opens the main screen and finishes the form.
        form.findViewById<View>(R.id.gold_info).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        assertTrue(form.isFinishing)
    }

    @Test
    fun defaultFormRefusesAnEmptyAccountOrPayeeAndTheServerTooLittleGold() {
        inviteFriends("ed", 1)
        val form = openForm<ExchangeDefaultActivity>(2) // Steam (card 3) also asks for the payee
        assertEquals(listOf("Card account", "Payee name"), listOf(form.text(R.id.exchange_label), form.text(R.id.amount_label)))
        // Refusals come in the order account, payee, amount, and each one is checked before the
        // next field is filled.
        form.submit(R.id.balance_text, "Please enter the account")
        form.type(R.id.exchange_editText, "ed@example.com")
        form.submit(R.id.balance_text, "Please enter the payee name")
        form.type(R.id.amount_editText, "Ed")
        form.submit(R.id.balance_text, "Please choose an amount to exchange")
        form.tapRow(R.id.item_list, 2) // USD 3 costs three trophies; one is held
        form.submit(R.id.balance_text)
        form.confirm("ed@example.com", "Ed", "USD 3")
        // The server refuses, so the toast and the end of loading are waited for together; then
        // the gold stays at 1 and no record screen is started.
        waitFor { ShadowToast.getTextOfLatestToast() == "not enough gold" && !loading(form.root()) }
        assertEquals("1", form.gold())
        assertNull(shadowOf(form).nextStartedActivity)
    }

    @Test
    fun weChatFormUploadsTheQrCodeThenExchanges() {
        inviteFriends("wendy", 1)
        val form = openForm<ExchangeWeChatActivity>(0)
        assertEquals(listOf("WeChat", "Currency: CNY", "1"), listOf(form.text(R.id.submit_text), form.text(R.id.first_text), form.gold()))
        form.type(R.id.input_edit, "wendy_wx")
        form.findViewById<View>(R.id.second_text).performClick()
        form.pickImage()
        // The upload counts as done when its toast shows and the loading view over the picker area
        // is gone.
        waitFor { ShadowToast.getTextOfLatestToast() == "QR code uploaded" && !loading(form.findViewById(R.id.bottom_inner_frame)) }
        form.tapRow(R.id.recycler_view, 0)
        form.submit(R.id.third_text)
        form.confirm("wendy_wx", "CNY 1")
        form.exchanged("WeChat", "CNY 1", "wendy_wx")
    }

    @Test
    fun weChatFormRefusesWithoutAccountOrQrCodeAndAFailedUploadKeepsItRefused() {
        inviteFriends("walt", 1)
        val form = openForm<ExchangeWeChatActivity>(0)
        form.submit(R.id.third_text, "Please enter your WeChat account")
        form.type(R.id.input_edit, "walt_wx")
        form.submit(R.id.third_text, "Please upload your WeChat QR code")
        // the QR code uploaded first is replaced by a new pick whose upload fails
        form.findViewById<View>(R.id.content_frame).performClick()
        form.pickImage()
        waitFor { ShadowToast.getTextOfLatestToast() == "QR code uploaded" }
        // Pointing the base URL at localhost port 1, which the GameServer does not serve, makes
        // the next upload fail.
        UrlConfig.baseUrl = "http://localhost:1/"
        form.findViewById<View>(R.id.content_frame).performClick()
        form.pickImage()
        // The loading view covers the picker area as soon as the pick is answered. After it goes,
        // the latest toast must differ from the earlier refusal, whatever the failure message
        // says.
        assertTrue(loading(form.findViewById(R.id.bottom_inner_frame)))
        waitFor { !loading(form.findViewById(R.id.bottom_inner_frame)) }
        waitFor { ShadowToast.getTextOfLatestToast() != "Please upload your WeChat QR code" }
        form.tapRow(R.id.recycler_view, 0)
        // The failed replacement leaves the form without a QR code even though the first upload
        // succeeded, so the submit is refused as before.
        form.submit(R.id.third_text, "Please upload your WeChat QR code")
    }
}
