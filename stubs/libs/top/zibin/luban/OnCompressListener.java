// Stand-in for Luban (top.zibin.luban), written for this project: holds only the members the project
// calls.
package top.zibin.luban;

import java.io.File;

/** Called on the main thread: onStart before each image, then onSuccess with its file or onError. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
