// Stand-in for the Sobot customer service SDK (com.sobot.chat), written for this project: holds only
// the members the project calls. A plain stand-in for the vendor chat service.
package com.sobot.chat.api.model;

import java.io.Serializable;

/** One service chat of a user: who it is with, its last message and how many messages are unread. */
public class ChatSummary implements Serializable {
    public String app_key;
    public String face;
    public String name;
    public String last_msg;
    public String last_time;
    public int unread_count;
}
