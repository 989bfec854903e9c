// Stand-in for Luban (top.zibin.luban), written for this project: holds only the members the project
// calls.
package top.zibin.luban;

/** True when the image at path is to be compressed; false hands the file on unchanged. */
public interface CompressionPredicate {
    boolean apply(String path);
}
