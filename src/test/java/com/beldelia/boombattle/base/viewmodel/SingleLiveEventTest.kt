/*
 * Checks SingleLiveEvent with a hand-made lifecycle owner set to RESUMED, so each observer is
 * active as soon as it is added. The two observers together get each value once, and one added
 * later gets nothing.
 */
package com.beldelia.boombattle.base.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SingleLiveEventTest {

    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun eachValueReachesOneObserverOnceAndIsNotReplayed() {
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val event = SingleLiveEvent<String>()
        val first = mutableListOf<String>()
        val second = mutableListOf<String>()
        event.observe(owner) { first.add(it) }
        event.observe(owner) { second.add(it) }

        event.value = "a"
        val late = mutableListOf<String>()
        event.observe(owner) { late.add(it) }
        event.value = "b"

        // The concatenation accepts any split that keeps a before b, such as [a] and [b] or one
        // list holding both.
        assertEquals(listOf("a", "b"), first + second)
        assertEquals(emptyList<String>(), late)
    }
}
