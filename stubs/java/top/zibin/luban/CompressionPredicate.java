// Stand-in for Luban top.zibin.luban.CompressionPredicate (the library is not served by any
// registry).
package top.zibin.luban;

public interface CompressionPredicate {

    /** Returns false for a path that is to be passed on without compression. */
    boolean apply(String path);
}
