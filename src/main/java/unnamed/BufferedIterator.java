/*
 * Abstract iterator that computes elements lazily through computeNext and buffers one element
 * ahead. A state field moves between NOT_READY, READY, DONE and FAILED. Subclasses call endOfData
 * from inside computeNext to signal the end.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.NoSuchElementException;

import javax.annotation.CheckForNull;

public abstract class BufferedIterator extends BaseIterator {
    private static final int READY = 1;
    private static final int NOT_READY = 2;
    private static final int DONE = 3;
    private static final int FAILED = 4;

    private int state = NOT_READY;
    @CheckForNull
    private Object next;

    protected BufferedIterator() {
    }

    @CheckForNull
    protected abstract Object computeNext();

    @CheckForNull
    protected final Object endOfData() {
        this.state = DONE;

        return null;
    }

    @Override
    public final boolean hasNext() {
        Preconditions.checkState(this.state != FAILED);

        switch (this.state) {
            case READY:
                return true;
            case DONE:
                return false;
            default:
                break;
        }
        // State is set to FAILED before computing. If computeNext throws, later hasNext calls fail
        // the checkState instead of retrying. If computeNext returns normally without calling
        // endOfData, the state becomes READY.
        this.state = FAILED;
        this.next = computeNext();
        if (this.state != DONE) {
            this.state = READY;
            return true;
        }

        return false;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        // Resetting to NOT_READY makes the next hasNext compute a fresh element. Clearing the
        // buffer drops the reference to the returned element.
        this.state = NOT_READY;
        Object obj = this.next;
        this.next = null;

        return obj;
    }
}
