package com.beldelia.boombattle.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Ticks every intervalMs from its creation until cancel() or the owner's end, telling its listeners. */
class LifeCountdownTimer(owner: LifecycleOwner, intervalMs: Int) {
    private val listeners = mutableListOf<() -> Unit>()
    private val job = owner.lifecycleScope.launch {
        while (isActive) {
            delay(intervalMs.toLong())
            listeners.toList().forEach { it() }
        }
    }

    fun addTimeListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    fun cancel() = job.cancel()
}
