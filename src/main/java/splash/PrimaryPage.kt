package splash

import androidx.fragment.app.Fragment

/**
 * A page of the Dart side that the splash can switch to when Dart asks for it. No Dart runs in this
 * build, so the page stays empty and is never asked for.
 */
class PrimaryPage : Fragment()
