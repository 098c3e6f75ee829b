// Stand-in for im.crisp.client.Crisp of the Crisp chat SDK 1.x, which no registry here serves.
// Written from the app's callers (configure, setUserEmail, setUserPhone, setUserNickname,
// resetChatSession): it keeps the chat session in memory, and ChatActivity shows it.
package im.crisp.client;

import android.content.Context;

public final class Crisp {

    static String websiteId;
    static String userEmail;
    static String userPhone;
    static String userNickname;

    private Crisp() {
    }

    public static void configure(Context context, String websiteId) {
        Crisp.websiteId = websiteId;
    }

    public static void setUserEmail(String email) {
        userEmail = email;
    }

    public static void setUserPhone(String phone) {
        userPhone = phone;
    }

    public static void setUserNickname(String nickname) {
        userNickname = nickname;
    }

    /** Forgets the user of the session; the website stays configured. */
    public static void resetChatSession(Context context) {
        userEmail = null;
        userPhone = null;
        userNickname = null;
    }
}
