/*
 * Thrown when a fragment is added through a <fragment> tag; the message names the fragment and the
 * container, which may be null.
 */
package fragment.exception

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentTagException(fragment: Fragment, val container: ViewGroup?) :
    FragmentException(
        fragment,
        "Attempting to use <fragment> tag to add fragment $fragment to container $container"
    )
