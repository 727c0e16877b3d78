// Stand-in for Xiaoneng (Ntalker) chat screen (customer-service SDK, not served): a plain chat screen with the group
// name, the messages the user sends and a send box; no agent is on the other end here.
package cn.xiaoneng.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.xiaoneng.uiapi.Ntalker;

public class ChatActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        setTitle(getIntent().getStringExtra("group_name"));

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        if (Ntalker.logo != null) {
            ImageView logo = new ImageView(this);
            logo.setImageBitmap(Ntalker.logo);
            layout.addView(logo);
        }
        final TextView messages = new TextView(this);
        messages.setText(title);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(messages);
        layout.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(this);
        final EditText input = new EditText(this);
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.length() > 0) {
                    String who = Ntalker.userName != null ? Ntalker.userName : "我";
                    messages.append("\n" + who + ": " + text);
                    input.setText("");
                }
            }
        });
        bar.addView(send);
        layout.addView(bar);
        setContentView(layout);
    }
}
