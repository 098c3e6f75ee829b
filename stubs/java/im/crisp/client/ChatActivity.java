// Stand-in for im.crisp.client.ChatActivity of the Crisp chat SDK 1.x, which no registry here
// serves. Written from the app's caller (the account menu starts it): a screen, built in code,
// that shows the chat session Crisp holds (website id, and the user's email, phone and nickname).
package im.crisp.client;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        addLine(layout, "Support chat");
        addLine(layout, "Website: " + orNotSet(Crisp.websiteId));
        addLine(layout, "Email: " + orNotSet(Crisp.userEmail));
        addLine(layout, "Phone: " + orNotSet(Crisp.userPhone));
        addLine(layout, "Nickname: " + orNotSet(Crisp.userNickname));
        setContentView(layout);
    }

    private void addLine(LinearLayout layout, String text) {
        TextView view = new TextView(this);
        view.setText(text);
        layout.addView(view);
    }

    private static String orNotSet(String value) {
        return value == null ? "(not set)" : value;
    }
}
