package unnamed

/** The limiter that rate-limited tasks share: their actor hands it to each request in turn. */
class RateLimiterState
