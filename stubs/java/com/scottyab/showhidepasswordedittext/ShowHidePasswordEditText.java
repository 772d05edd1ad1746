/*
 * Stand-in for the ShowHidePasswordEditText library (no registry serves it): a password text box.
 * The app uses it only as an EditText.
 */
package com.scottyab.showhidepasswordedittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class ShowHidePasswordEditText extends EditText {

    /**
     * No show/hide toggle icon is added, unlike the library.
     */
    public ShowHidePasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
