/*
 * Read-only List view over a StringBackedList. Reads go to the wrapped list, and iterators come
 * back inside ReadOnlyIterator or ReadOnlyListIterator wrappers. AbstractList's own add, set and
 * remove throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyStringList extends AbstractList implements RawStringList, RandomAccess {
    public final StringBackedList list;

    public ReadOnlyStringList(StringBackedList list) {
        this.list = list;
    }

    @Override
    public final void rejectModification(ByteBlock ignored) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int i) {
        // get returns the list's String form, while getRaw returns the stored element from
        // list.elements.
        return (String) list.get(i);
    }

    @Override
    public final Object getRaw(int i) {
        return list.elements.get(i);
    }

    @Override
    public final Iterator iterator() {
        ReadOnlyIterator wrapper = new ReadOnlyIterator();
        wrapper.delegate = list.iterator();
        return wrapper;
    }

    @Override
    public final ListIterator listIterator(int i) {
        ReadOnlyListIterator wrapper = new ReadOnlyListIterator();
        wrapper.delegate = list.listIterator(i);
        return wrapper;
    }

    @Override
    public final RawStringList asReadOnlyView() {
        return this;
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final List getUnmodifiableList() {
        // This is a view, so later changes to list.elements still show through it.
        return Collections.unmodifiableList(list.elements);
    }
}
