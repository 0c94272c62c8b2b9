/*
 * Builds its views in code in onCreate: a title, a numeric password field and a forgot link, all
 * reporting through the one PayPwdListener given to the constructor. The dialog always closes
 * before the listener is called.
 */
package com.calnevan.lxkj.common.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks for the six-digit pay password and hands it on as typed once six digits are in; "忘记密码"
 * hands on "0" instead.
 */
public class PayPwdDialog extends Dialog {

    public interface PayPwdListener {
        void setActivityText(String psd);
    }

    private final PayPwdListener listener;

    public PayPwdDialog(Context context, PayPwdListener listener, int themeResId) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // These paddings are raw pixels, not dp.
        layout.setPadding(48, 48, 48, 48);
        TextView title = new TextView(getContext());
        title.setText("请输入支付密码");
        title.setGravity(Gravity.CENTER);
        layout.addView(title);
        EditText password = new EditText(getContext());
        password.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // With the length capped at six, the text reaches six characters only on the last digit,
        // and a paste longer than six is cut to six.
        password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A shorter text does nothing, so the user can delete and retype until the sixth
                // digit completes it.
                if (s.length() == 6) {
                    dismiss();
                    listener.setActivityText(s.toString());
                }
            }
        });
        layout.addView(password);
        TextView forgot = new TextView(getContext());
        forgot.setText("忘记密码");
        forgot.setGravity(Gravity.END);
        forgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The single character "0" can never be a six-digit password, so the listener can
                // tell this choice from a typed one.
                listener.setActivityText("0");
            }
        });
        layout.addView(forgot);
        setContentView(layout);
    }
}
