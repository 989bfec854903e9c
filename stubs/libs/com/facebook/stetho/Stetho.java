// Stand-in for Stetho (com.facebook.stetho), written for this project: holds only the members the
// project calls. The debug bridge is not part of this build, so there is nothing to start.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {
    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
    }
}
