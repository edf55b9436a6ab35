package com.dravitro.app.dialog;

import android.content.Context;

/**
 * The loading dialog shown while a playlist loads.
 */
public class AnimationDialog extends WaitDialog {

    /**
     * Only passes the context on, so it looks like WaitDialog.
     */
    public AnimationDialog(Context context) {
        super(context);
    }
}
