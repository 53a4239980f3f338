// Stand-in for the IR database library's cursor listener, which can't be had here.
package iranon.com.irdb;

public interface IrListenerIrCursor {
}
