/*
 * A list over a backing list that turns ByteBlock elements into UTF-8 strings the first time each
 * is read. Its size is the backing list's size.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class StringBackedList extends AbstractList {
    public final List elements;

    public StringBackedList(List elements) {
        this.elements = elements;
    }

    @Override
    public final Object get(int i) {
        Object element = elements.get(i);
        if (element instanceof ByteBlock) {
            String decoded = ((ByteBlock) element).toStringUtf8();
            // Writes the decoded string back, so later reads return it without decoding again. The
            // backing list must therefore support set. For example, ["tv", block("señal")] becomes
            // ["tv", "señal"] after get(1).
            elements.set(i, decoded);
            return decoded;
        }
        return element;
    }

    @Override
    public final int size() {
        return elements.size();
    }
}
