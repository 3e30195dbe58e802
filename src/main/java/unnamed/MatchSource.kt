package unnamed

/**
 * The ranges of [input] between the matches that [finder] gives (the stdlib's delimited-ranges
 * sequence): at most [limit] ranges when it is positive, the search starting at [startIndex].
 */
class MatchSource(
    val input: CharSequence,
    val startIndex: Int,
    val limit: Int,
    val finder: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = MatchRangeIterator(this)
}
