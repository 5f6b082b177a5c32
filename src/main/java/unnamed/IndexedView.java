/*
 * Iterator view over an IndexedList. elementAt reads each position directly through the list's
 * get.
 */
package unnamed;

final class IndexedView extends IndexedIteratorBase {
    final IndexedList owner;

    IndexedView(IndexedList owner) {
        super(owner, null);
        this.owner = owner;
    }

    @Override
    final Object elementAt(int i) {
        return this.owner.get(i);
    }
}
