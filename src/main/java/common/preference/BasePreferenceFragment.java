package common.preference;

import androidx.preference.PreferenceFragmentCompat;

/**
 * Base of the app's preference pages; each page inflates its own preference XML.
 */
public abstract class BasePreferenceFragment extends PreferenceFragmentCompat {
}
