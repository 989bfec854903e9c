// Stand-in for the Sobot customer service SDK (com.sobot.chat), written for this project: holds only
// the members the project calls. A plain stand-in for the vendor chat service.
package com.sobot.chat;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.sobot.chat.api.model.ChatSummary;
import com.sobot.chat.api.model.Information;

import java.util.ArrayList;
import java.util.List;

/** The chat needs the vendor's service, which this build does not have: opening it says so. */
public final class ZCSobotApi {
    private static final String NOT_AVAILABLE = "Customer service is not available here.";

    private ZCSobotApi() {
    }

    public static void openZCChat(Context context, Information info) {
        tell(context);
    }

    public static void openZCServiceCenter(Context context, Information info) {
        tell(context);
    }

    /** Signs the user out of the chat service; with no chat session there is nothing to end. */
    public static void outCurrentUserZCLibInfo(Context context) {
    }

    /** The user's service chats; no chat is ever opened here, so there are none. */
    public static List<ChatSummary> getChatSummaries(Context context, String partnerid) {
        return new ArrayList<>();
    }

    private static void tell(Context context) {
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context).setMessage(NOT_AVAILABLE).setPositiveButton(android.R.string.ok, null).show();
        } else if (context != null) {
            Toast.makeText(context, NOT_AVAILABLE, Toast.LENGTH_SHORT).show();
        }
    }
}
