/*
 * Subclasses DisplayUtils and adds no members of its own.
 */
package unnamed;

public final class CompatDisplayUtils extends DisplayUtils {
}
