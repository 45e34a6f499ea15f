/*
 * Base Activity that implements s_2 and carries a public active flag and an integer constant.
 */
package app.compat;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.s_2;

public class LifecycleActivity extends Activity implements s_2 {
	public final static int DEFAULT_VALUE = 0;

	static {
		View.generateViewId();
	}

	public boolean isActive;
}
