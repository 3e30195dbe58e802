package unnamed;

/** The base class of ExtendedBase. */
public class SimpleBase {
}
