package unnamed;

/** The state of a job that is finishing (kotlinx's JobSupport.Finishing). */
public interface DispatchedValue {
}
