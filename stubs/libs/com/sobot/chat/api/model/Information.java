// Stand-in for the Sobot customer service SDK (com.sobot.chat), written for this project: holds only
// the members the project calls. A plain stand-in for the vendor chat service.
package com.sobot.chat.api.model;

import java.io.Serializable;
import java.util.Map;

/** Who opens the chat (account key, user details) and what card it starts with. */
public class Information implements Serializable {
    public String app_key;
    public String partnerid;
    public String user_nick;
    public String user_name;
    public String user_tels;
    public String user_emails;
    public String face;
    public String qq;
    public String customer_code;
    public int service_mode;
    public boolean showLeftBackPop;
    public Map<String, String> params;
    public ConsultingContent content;
    public OrderCardContentModel orderGoodsInfo;
}
