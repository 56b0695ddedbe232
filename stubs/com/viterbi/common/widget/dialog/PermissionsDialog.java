// Stands in for the base library com.viterbi.common (not served by any registry): the first-launch
// consent dialog for the user agreement and the privacy policy.
package com.viterbi.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * Consent dialog built in code: a message with links to the agreement and the privacy policy, and
 * agree / disagree buttons that close it before calling back. Back and outside taps do nothing.
 */
public class PermissionsDialog extends Dialog {
    public interface Callback {
        void onNo();

        void onYes();

        void onXieyi();

        void onYinsi();
    }

    public PermissionsDialog(@NonNull Context context, Callback callback) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        TextView title = text("用户协议和隐私政策");
        title.setTextSize(18);
        TextView agreement = text("《用户协议》");
        agreement.setTextColor(Color.BLUE);
        agreement.setOnClickListener(v -> callback.onXieyi());
        TextView privacy = text("《隐私政策》");
        privacy.setTextColor(Color.BLUE);
        privacy.setOnClickListener(v -> callback.onYinsi());
        LinearLayout links = new LinearLayout(context);
        links.addView(agreement);
        links.addView(text("和"));
        links.addView(privacy);
        Button no = new Button(context);
        no.setText("不同意");
        no.setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
        Button yes = new Button(context);
        yes.setText("同意");
        yes.setOnClickListener(v -> {
            dismiss();
            callback.onYes();
        });
        LinearLayout buttons = new LinearLayout(context);
        buttons.addView(no, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(yes, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.addView(title);
        root.addView(text("感谢您的信任与使用！我们依据相关法律制定了用户协议和隐私政策，请您在使用前仔细阅读并充分理解："));
        root.addView(links);
        root.addView(text("如您同意，请点击“同意”开始使用我们的服务。"));
        root.addView(buttons);
        setContentView(root);
    }

    private TextView text(String s) {
        TextView view = new TextView(getContext());
        view.setText(s);
        return view;
    }
}
