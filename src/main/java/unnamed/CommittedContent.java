/*
 * An immutable pair of a boolean flag and the committed content's ContentInfoHolder.
 */
package unnamed;

public final class CommittedContent {
    public final boolean flag;
    public final ContentInfoHolder info;

    public CommittedContent(boolean flag, ContentInfoHolder info) {
        this.flag = flag;
        this.info = info;
    }
}
