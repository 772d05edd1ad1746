package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

/**
 * Shows a fixed short toast in the owning SliderAdapter's context on any slide click; the listener
 * does not know which slide was clicked.
 */
public final class SliderClickListener implements View.OnClickListener {
        public final SliderAdapter owner;

        @Override
        public final void onClick(View it) {
            Toast.makeText(owner.context, "hiiiiiiii", Toast.LENGTH_SHORT).show();
        }

        public SliderClickListener(SliderAdapter sliderAdapter) {
            this.owner = sliderAdapter;
        }
    }
