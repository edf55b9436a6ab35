package com.dravitro.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A plain loading dialog: a spinning progress bar.
 */
public class WaitDialog extends Dialog {

    public WaitDialog(Context context) {
        super(context);
        // The bar is the whole content: no text and no buttons.
        setContentView(new ProgressBar(context));
    }
}
