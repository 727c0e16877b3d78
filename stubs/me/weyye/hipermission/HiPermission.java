// Stand-in for me.weyye:hipermission (HiPermission): when all permissions are granted it reports onFinish at once;
// otherwise a dialog in the given style shows the title, message and the missing permissions, and its button has
// PermissionActivity ask Android for them. Cancelling the dialog reports onClose.
package me.weyye.hipermission;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class HiPermission {
    private final Activity activity;
    private String title;
    private String msg;
    private List<PermissionItem> permissions = new ArrayList<>();
    private int animStyle;
    private int style;

    private HiPermission(Activity activity) {
        this.activity = activity;
    }

    public static HiPermission create(Activity activity) {
        return new HiPermission(activity);
    }

    public HiPermission title(String title) {
        this.title = title;
        return this;
    }

    public HiPermission msg(String msg) {
        this.msg = msg;
        return this;
    }

    public HiPermission permissions(List<PermissionItem> permissions) {
        this.permissions = permissions;
        return this;
    }

    public HiPermission animStyle(int animStyle) {
        this.animStyle = animStyle;
        return this;
    }

    public HiPermission style(int style) {
        this.style = style;
        return this;
    }

    public void checkMutiPermission(final PermissionCallback callback) {
        final ArrayList<String> missing = new ArrayList<>();
        StringBuilder names = new StringBuilder();
        for (PermissionItem item : permissions) {
            if (ContextCompat.checkSelfPermission(activity, item.Permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(item.Permission);
                names.append(names.length() > 0 ? "、" : "").append(item.PermissionName);
            }
        }
        if (missing.isEmpty()) {
            callback.onFinish();
            return;
        }
        final Dialog dialog = new Dialog(activity, style);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        // This stub shows each missing permission only by name, joined with "、", and never uses
        // PermissionIconRes; the library's dialog lists each permission with its icon.
        for (String text : new String[]{title, msg, names.toString()}) {
            TextView textView = new TextView(activity);
            textView.setText(text);
            content.addView(textView);
        }
        Button next = new Button(activity);
        next.setText("下一步");
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                PermissionActivity.request(activity, missing, callback);
            }
        });
        content.addView(next);
        dialog.setContentView(content);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                callback.onClose();
            }
        });
        if (animStyle != 0) {
            dialog.getWindow().setWindowAnimations(animStyle);
        }
        dialog.show();
    }
}
