/*
 * Serializable holder for an Activity class reference, null until set.
 */
package app.navigation;

import android.app.Activity;

import java.io.Serializable;

public class ActivityTarget implements Serializable {
    public Class<? extends Activity> activityClass = null;
}
