package unnamed

/** Gets the native ads of one load, or null when the load failed. */
interface LoadListener {
    fun onLoaded(ads: ArrayList<*>?)
}

/** A native ad was clicked: the click counter and time keys, and the ad's network. */
interface ActionListener {
    fun track(clickNumKey: String, clickTimeKey: String, adForm: String)
}
