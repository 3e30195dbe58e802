package unnamed;

/** The source a decode request reads from. */
public interface InputSource {
}
