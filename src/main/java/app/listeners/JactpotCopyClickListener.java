/*
 * Click handler that replaces an EditText's text with the current text of a TextView.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltevo.sevenstargamesonline.Jactpot;

public class JactpotCopyClickListener implements View.OnClickListener {
    public final EditText target;
    public final TextView source;

    public JactpotCopyClickListener(Jactpot jactpot, EditText target, TextView source) {
        this.target = target;
        this.source = source;
    }

    @Override
    public void onClick(View v) {
        // Copied as a String snapshot; later edits to the source don't carry over.
        this.target.setText(this.source.getText().toString());
    }
}
