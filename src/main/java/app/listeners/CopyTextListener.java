/*
 * Copies the text of a TextView into an EditText whenever the bound view is clicked, replacing
 * whatever the EditText held.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltevo.sevenstargamesonline.Jactpot;

public class CopyTextListener implements View.OnClickListener {
    public final EditText $target;
    public final TextView $source;

    public CopyTextListener(Jactpot jactpot, EditText editText, TextView textView) {
        this.$target = editText;
        this.$source = textView;
    }

    @Override
    public void onClick(View view) {
        // The source text is converted to a plain String, so any styling spans are dropped.
        this.$target.setText(this.$source.getText().toString());
    }
}
