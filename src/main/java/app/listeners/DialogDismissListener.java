/*
 * Dismisses the dialog whose button was clicked, whatever the button index.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

/** Dialog listener that simply dismisses the dialog. */
public final class DialogDismissListener implements android.content.DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(android.content.DialogInterface dialog, int which) {
        // Throws before dismiss if a null dialog is passed in.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
    public DialogDismissListener() {
    }
}
