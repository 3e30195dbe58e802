package com.beldelia.boombattle.base.viewmodel

import androidx.lifecycle.ViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * Holds fourteen untyped UnPeekLiveData channels shared by whoever obtains this ViewModel; the
 * shown code gives no channel a fixed meaning.
 */
class SharedViewModel : ViewModel() {
    /**
     * JvmField suppresses the generated getter, leaving the getLiveData names free to return the
     * channel instead of the Lazy.
     */
    @JvmField val liveDataOne = lazy { UnPeekLiveData<Any>() }
    @JvmField val liveDataTwo = lazy { UnPeekLiveData<Any>() }
    @JvmField val liveDataThree = lazy { UnPeekLiveData<Any>() }
    @JvmField val liveDataFour = lazy { UnPeekLiveData<Any>() }
    @JvmField val liveDataFive = lazy { UnPeekLiveData<Any>() }
    @JvmField val liveDataSix = lazy { UnPeekLiveData<Any>() }
    @JvmField val liveDataSeven = lazy { UnPeekLiveData<Any>() }
    @JvmField val liveDataEight = lazy { UnPeekLiveData<Any>() }
    @JvmField val liveDataNine = lazy { UnPeekLiveData<Any>() }
    @JvmField val liveDataTen = lazy { UnPeekLiveData<Any>() }
    @JvmField val liveDataEleven = lazy { UnPeekLiveData<Any>() }
    @JvmField val liveDataTwelve = lazy { UnPeekLiveData<Any>() }
    @JvmField val liveDataThirteen = lazy { UnPeekLiveData<Any>() }
    @JvmField val liveDataFourteen = lazy { UnPeekLiveData<Any>() }

    /**
     * The default lazy is synchronized, so the first call creates the channel once and every
     * caller gets that same instance.
     */
    fun getLiveDataOne(): UnPeekLiveData<Any> {
        return liveDataOne.value
    }

    fun getLiveDataTwo(): UnPeekLiveData<Any> {
        return liveDataTwo.value
    }

    fun getLiveDataThree(): UnPeekLiveData<Any> {
        return liveDataThree.value
    }

    fun getLiveDataFour(): UnPeekLiveData<Any> {
        return liveDataFour.value
    }

    fun getLiveDataFive(): UnPeekLiveData<Any> {
        return liveDataFive.value
    }

    fun getLiveDataSix(): UnPeekLiveData<Any> {
        return liveDataSix.value
    }

    fun getLiveDataSeven(): UnPeekLiveData<Any> {
        return liveDataSeven.value
    }

    fun getLiveDataEight(): UnPeekLiveData<Any> {
        return liveDataEight.value
    }

    fun getLiveDataNine(): UnPeekLiveData<Any> {
        return liveDataNine.value
    }

    fun getLiveDataTen(): UnPeekLiveData<Any> {
        return liveDataTen.value
    }

    fun getLiveDataEleven(): UnPeekLiveData<Any> {
        return liveDataEleven.value
    }

    fun getLiveDataTwelve(): UnPeekLiveData<Any> {
        return liveDataTwelve.value
    }

    fun getLiveDataThirteen(): UnPeekLiveData<Any> {
        return liveDataThirteen.value
    }

    fun getLiveDataFourteen(): UnPeekLiveData<Any> {
        return liveDataFourteen.value
    }
}
