package unnamed;

import java.util.Iterator;

/** A sequence whose items pass through a transformer (Kotlin's TransformingSequence). */
public final class MappedSequence implements Iterable {
    private final Iterable sequence;
    private final ImageCallback transformer;

    public MappedSequence(Iterable sequence, ImageCallback transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        return new TransformingIterator(this);
    }

    public static Iterable accessSequence(MappedSequence sequence) {
        return sequence.sequence;
    }

    public static ImageCallback accessTransformer(MappedSequence sequence) {
        return sequence.transformer;
    }
}
