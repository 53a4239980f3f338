/*
 * Wraps a StringBackedList over ["tv", a UTF-8 ByteBlock of "señal"] in ReadOnlyStringList. It
 * checks that reads decode lazily and that every route to a change throws
 * UnsupportedOperationException, while the backing list changes only by decoding.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import org.junit.Test;

public class ReadOnlyStringListTest {
    final ByteBlock bytes = new ByteBlock("se\u00f1al".getBytes(StandardCharsets.UTF_8));
    final ReadOnlyStringList view = new ReadOnlyStringList(new StringBackedList(new ArrayList<>(List.of("tv", bytes))));

    @Test
    public void readsStringsAndDecodedBytesAndRejectsEveryChange() {
        // Before any get, the raw element is the ByteBlock instance itself.
        assertEquals(bytes, view.getRaw(1));
        // Copying reads each element through get, which replaces the block with its decoded
        // string.
        assertEquals(List.of("tv", "se\u00f1al"), new ArrayList<>(view));
        // The raw element is now that string.
        assertEquals("se\u00f1al", view.getRaw(1));
        assertEquals("se\u00f1al", view.listIterator(2).previous());
        Iterator it = view.iterator();
        it.next();
        ListIterator listIt = view.listIterator(0);
        listIt.next();
        // Both iterators have returned an element, so remove or set would be allowed on an
        // ordinary iterator; the exceptions must come from the read-only wrappers.
        for (Runnable change : new Runnable[] {() -> view.add("x"), () -> view.set(0, "x"), () -> view.remove(0),
                () -> view.rejectModification(bytes), it::remove, listIt::remove, () -> listIt.set("x"),
                () -> listIt.add("x"), () -> view.getUnmodifiableList().add("x")}) {
            assertThrows(UnsupportedOperationException.class, change::run);
        }
        // Only the decode changed the backing list.
        assertEquals(List.of("tv", "se\u00f1al"), view.list.elements);
    }
}
