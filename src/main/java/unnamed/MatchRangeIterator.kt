package unnamed

/** Iterates over the ranges of [MatchSource.input] that lie between the matches of its finder. */
class MatchRangeIterator(private val source: MatchSource) : Iterator<IntRange> {
    // -1 -> next range not computed yet
    // 0 -> no more ranges
    // 1 -> nextRange holds the range to return
    private var state = -1

    // The range returned by the next call to next(), set while state == 1
    private var nextRange: IntRange? = null

    // Where the next search starts, or -1 when finished
    private var nextIndex: Int = source.startIndex.coerceIn(0, source.input.length)

    // Start of the next range, just after the last match
    private var searchStart: Int = nextIndex

    // Ranges produced so far; a limit of zero or less means no limit
    private var matchCount: Int = 0

    private fun computeNext() {
        // A nextIndex of -1 means the final range was already produced.
        if (nextIndex < 0) {
            state = 0
            nextRange = null
        } else {
            // The count rises before each range, so at most limit ranges appear; with limit 3 the
            // third runs to the end of input.
            if (source.limit > 0 && ++matchCount >= source.limit || nextIndex > source.input.length) {
                nextRange = IntRange(searchStart, source.input.lastIndex)
                nextIndex = -1
            } else {
                val match = source.finder(source.input, nextIndex)

                if (match == null) {
                    // Without another match the tail from searchStart is the last range, possibly
                    // empty.
                    nextRange = IntRange(searchStart, source.input.lastIndex)
                    nextIndex = -1
                } else {
                    val (index, length) = match
                    // Example: input "a,b" with a match at 1 of length 1 gives 0..0, and the
                    // search continues from 2.
                    nextRange = searchStart until index
                    searchStart = index + length
                    // Set nextIndex to new search position, or one position after if empty match
                    nextIndex = searchStart + (if (length == 0) 1 else 0)
                }
            }
            state = 1
        }
    }

    override fun next(): IntRange {
        if (state == -1)
            computeNext()
        if (state == 0)
            throw NoSuchElementException()
        val result = nextRange as IntRange
        nextRange = null
        // Resetting to -1 makes the next call compute a fresh range.
        state = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (state == -1)
            computeNext()
        return state == 1
    }

}
