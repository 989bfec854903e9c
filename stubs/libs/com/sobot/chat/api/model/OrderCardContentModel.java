// Stand-in for the Sobot customer service SDK (com.sobot.chat), written for this project: holds only
// the members the project calls. A plain stand-in for the vendor chat service.
package com.sobot.chat.api.model;

import java.io.Serializable;
import java.util.List;

/** An order card for the chat (totalFee in cents). */
public class OrderCardContentModel implements Serializable {
    public String orderCode;
    public int totalFee;
    public String goodsCount;
    public String orderUrl;
    public String createTime;
    public List<Goods> goods;
    public boolean autoSend;

    public static class Goods implements Serializable {
        public String name;
        public String pictureUrl;

        public Goods(String name, String pictureUrl) {
            this.name = name;
            this.pictureUrl = pictureUrl;
        }
    }
}
