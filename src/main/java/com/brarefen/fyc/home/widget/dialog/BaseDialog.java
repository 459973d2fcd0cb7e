/*
 * Dialog that is also its own View.OnClickListener. Its constructor is protected, so only
 * subclasses or code in the same package create it.
 */
package com.brarefen.fyc.home.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class BaseDialog extends Dialog implements View.OnClickListener{


    /**
     * onClick does nothing unless it is overridden.
     */
    protected BaseDialog(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
    }
}
