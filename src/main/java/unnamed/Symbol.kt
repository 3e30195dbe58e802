package unnamed

/** A unique marker value, shown by its name (kotlinx's Symbol). */
class Symbol(@JvmField val symbol: String) {
    override fun toString() = "<$symbol>"
}
