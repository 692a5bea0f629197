/*
 * Maps the phrase game module's single layout, phrase_fragment, to PhraseFragmentBindingImpl. The
 * root view's tag must equal "layout/phrase_fragment_0". Any other layout id gives null or 0, and
 * only binding id 0 has a name.
 */
package app.ui.game.phrase;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.phrase.databinding.PhraseFragmentBindingImpl;

/**
 * Data binding mapper of the phrase game module: its one layout, phrase_fragment.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String TAG_PHRASE_FRAGMENT = "layout/phrase_fragment_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Null for any other layout id, so that id is not handled here.
        if (layoutId != R.layout.phrase_fragment) {
            return null;
        }
        Object tag = view.getTag();
        // A root whose tag does not match throws instead of binding views that may not exist.
        if (!TAG_PHRASE_FRAGMENT.equals(tag)) {
            throw new IllegalArgumentException("The tag for phrase_fragment is invalid. Received: " + tag);
        }
        return new PhraseFragmentBindingImpl(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only the first view is bound. A null or empty array gives null.
        return views == null || views.length == 0 ? null : getDataBinder(component, views[0], layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        // The reverse lookup: 0 for an unknown tag.
        return TAG_PHRASE_FRAGMENT.equals(tag) ? R.layout.phrase_fragment : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 is named "_all", and every other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
