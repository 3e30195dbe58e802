/*
 * Wraps an iterable together with a mapping function. Its static accessors expose the source and
 * the function to code outside the class.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

/** A sequence whose items pass through a transformer (Kotlin's TransformingSequence). */
public final class MappedSequence implements Iterable {
    private final Iterable sequence;
    private final Function1 transformer;

    public MappedSequence(Iterable sequence, Function1 transformer) {
        this.sequence = sequence;
        this.transformer = transformer;
    }

    @Override
    public Iterator iterator() {
        // Each call makes a new iterator over this sequence, so iterating again starts from the
        // beginning.
        return new TransformingIterator(this);
    }

    public static Iterable accessSequence(MappedSequence sequence) {
        return sequence.sequence;
    }

    public static Function1 accessTransformer(MappedSequence sequence) {
        return sequence.transformer;
    }
}
