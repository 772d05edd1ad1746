/*
 * Logs the user out when the bottom-sheet button is clicked. It dismisses the sheet, wipes the
 * "MyPrf" preferences, opens the login screen with a fade and finishes MainActivity.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaltevo.sevenstargamesonline.MainActivity;
import com.jaltevo.sevenstargamesonline.R;
import com.jaltevo.sevenstargamesonline.login;

import kotlin.jvm.internal.Intrinsics;

public final class LogoutDialogListener implements View.OnClickListener {

    /**
     * Dismissed before the activity finishes, so its window is not left attached to a finishing
     * activity.
     */
    public final BottomSheetDialog dialog;

    public final MainActivity mainActivity;

    @Override
    public final void onClick(View view) {
        final MainActivity mainActivity;
        mainActivity = this.mainActivity;
        dialog.dismiss();
        final SharedPreferences.Editor editor;
        // Mode 0 is Context.MODE_PRIVATE. The same file name must be used wherever these login
        // keys are read.
        editor = mainActivity.getSharedPreferences("MyPrf", 0).edit();
        Intrinsics.checkNotNullExpressionValue(
                editor, "getSharedPreferences(\"MyPrf\", Context.MODE_PRIVATE).edit()");
        editor.remove("user_id");
        editor.remove("security");
        editor.remove("mobile");
        editor.clear();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the login screen started next already sees them empty.
        editor.apply();
        mainActivity.startActivity(new Intent(mainActivity, login.class));
        mainActivity.overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        // finish() removes this MainActivity from the back stack, so pressing back on the login
        // screen does not return to it.
        mainActivity.finish();
    }

    public LogoutDialogListener(BottomSheetDialog dialog, MainActivity mainActivity) {

        super();
        this.dialog = dialog;
        this.mainActivity = mainActivity;

    }
}
