/*
 * A raw List that adds raw element access, a hook for rejecting modification, a read-only view and
 * an unmodifiable list.
 */
package unnamed;

import java.util.List;

public interface RawStringList extends List {
    Object getRaw(int i);

    void rejectModification(ByteBlock block);

    RawStringList asReadOnlyView();

    List getUnmodifiableList();
}
