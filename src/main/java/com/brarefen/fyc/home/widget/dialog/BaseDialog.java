package com.brarefen.fyc.home.widget.dialog;

import android.app.Dialog;
import android.view.View;

public class BaseDialog extends Dialog implements View.OnClickListener{


    /**
     * Passes a null context to Dialog, and onClick does nothing unless it is overridden.
     */
    protected BaseDialog() {
        super(null);
    }

    @Override
    public void onClick(View v) {
    }
}
