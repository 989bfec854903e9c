// Stand-in for Umeng share (com.umeng.socialize), written for this project: holds only the members
// the project calls. A plain stand-in for the vendor share service.
package com.umeng.socialize.handler;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/** The share SDK's WeChat side, which takes WeChat's answers to share requests. */
public class UMWXHandler {
    private final IWXAPIEventHandler eventHandler;

    public UMWXHandler(IWXAPIEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public IWXAPIEventHandler getWXEventHandler() {
        return eventHandler;
    }
}
