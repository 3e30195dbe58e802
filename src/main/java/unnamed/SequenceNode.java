/*
 * Job node that records at construction whether its chain of ancestor jobs reaches one reporting a
 * pure sequence, and exposes that flag and its completability to JobBase.
 */
package unnamed;

public class SequenceNode extends JobBase implements SequenceMarker {

    /**
     * Fixed at construction, so later changes in the ancestry are not reflected.
     */
    public final boolean pureSequence;

    public SequenceNode(SequenceOwner sequenceOwner) {
        super(true);
        initParent(sequenceOwner);
        // Evaluated only after initParent, because the walk starts from getParentLink.
        pureSequence = isPureSequence();
    }

    // Walks up the parent chain; false as soon as a link is not a ChildNode.
    public final boolean isPureSequence() {
        ParentLink link = getParentLink();
        ResumeHandlerBase node = link instanceof ChildNode ? (ChildNode) link : null;
        if (node == null) {
            return false;
        }
        do {
            JobBase job = node.getJob();
            // The first ancestor job whose hasPureSequence is true ends the walk with true.
            // Otherwise the walk climbs to that job's parent link.
            if (!job.hasPureSequence()) {
                ParentLink nextLink = job.getParentLink();
                node = nextLink instanceof ChildNode ? (ChildNode) nextLink : null;
                if (node == null) {
                    return false;
                }
            } else {
                return true;
            }
        } while (node != null);
        return true;
    }

    @Override
    public boolean hasPureSequence() {
        return pureSequence;
    }

    @Override
    public boolean isCompletable() {
        return true;
    }
}
