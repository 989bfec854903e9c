/*
 * Hands loading to whichever ILoader was set, passing context and callback through unchanged.
 */
package com.app.baseProduct.view.videoselect;

import android.content.Context;

public class VideoLoadManager {

    private ILoader mLoader;

    public void setLoader(ILoader loader){
        this.mLoader = loader;
    }

    /**
     * setLoader must run first: mLoader starts null, so calling load earlier throws
     * NullPointerException.
     */
    public void load(final Context context, final SimpleCallback callback){
         mLoader.load(context,callback);
    }
}
