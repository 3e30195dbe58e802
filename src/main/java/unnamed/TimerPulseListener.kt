package unnamed

import com.beldelia.boombattle.ui.treasurechest.dialog.TreasureChestDialogFragment

/** Each second of the chest's countdown: the button shows the time left, or that it can be opened. */
class TimerPulseListener(private val fragment: TreasureChestDialogFragment) : () -> Unit {
    override fun invoke() = fragment.updateCountdownText()
}
