/*
 * Thrown when a fragment is added to a container that is not a FragmentContainerView; a null
 * container appears as null in the message.
 */
package fragment.exception

import android.view.ViewGroup
import androidx.fragment.app.Fragment

class FragmentContainerException(fragment: Fragment, val container: ViewGroup?) :
    FragmentException(
        fragment,
        "Attempting to add fragment $fragment to container $container " +
                "which is not a FragmentContainerView"
    )
