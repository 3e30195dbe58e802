package unnamed;

/** The base of a stream over a StreamSource (zip4j's input streams). */
public abstract class StreamBase {
}
