package unnamed;

/** The link from a child job to its parent (kotlinx's ChildHandleNode). */
public abstract class ChildNode extends ResumeHandlerBase implements ParentLink {
}
