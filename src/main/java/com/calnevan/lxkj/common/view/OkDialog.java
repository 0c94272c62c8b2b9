/*
 * Wraps an AlertDialog.Builder: each setter passes its value through and returns this for
 * chaining, and the two button setters supply the fixed labels.
 */
package com.calnevan.lxkj.common.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * A confirmation with a title, a message, "确定" and "取消".
 */
public class OkDialog {

    public static class Builder {
        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        /**
         * A null listener still adds the button, which then only closes the dialog.
         */
        public Builder setPositiveButton(DialogInterface.OnClickListener listener) {
            builder.setPositiveButton("确定", listener);
            return this;
        }

        public Builder setNegativeButton(DialogInterface.OnClickListener listener) {
            builder.setNegativeButton("取消", listener);
            return this;
        }

        /**
         * Returns the dialog unshown; the caller shows it, and either button closes it after its
         * listener runs.
         */
        public Dialog create() {
            return builder.create();
        }
    }
}
