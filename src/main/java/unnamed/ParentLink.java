package unnamed;

/** A job's link to its parent job (kotlinx's ChildHandle). */
public interface ParentLink {
}
