// Stand-in for the Sobot customer service SDK (com.sobot.chat), written for this project: holds only
// the members the project calls. A plain stand-in for the vendor chat service.
package com.sobot.chat.api.model;

import java.io.Serializable;

/** A product card for the chat. */
public class ConsultingContent implements Serializable {
    public String sobotGoodsTitle;
    public String sobotGoodsImgUrl;
    public String sobotGoodsFromUrl;
    public String sobotGoodsDescribe;
    public String sobotGoodsLable;
    public boolean isAutoSend;
}
