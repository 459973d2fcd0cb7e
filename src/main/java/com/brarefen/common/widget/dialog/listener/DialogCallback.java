/*
 * For each button press exactly one method runs; neither runs if the dialog closes some other way.
 */
package com.brarefen.common.widget.dialog.listener;

/**
 * The answer of a MessageDialog.
 */
public interface DialogCallback {
    void confirm();

    void cancel();
}
