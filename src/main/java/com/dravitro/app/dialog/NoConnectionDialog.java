package com.dravitro.app.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Tells that a stream can't be played, with a button that closes it.
 */
public class NoConnectionDialog extends AlertDialog {

    public NoConnectionDialog(Context context, String message) {
        super(context);
        setMessage(message);
        // With a null listener the button still closes the dialog, as AlertDialog buttons do.
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (OnClickListener) null);
    }
}
