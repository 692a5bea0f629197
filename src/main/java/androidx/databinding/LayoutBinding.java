package androidx.databinding;

import android.view.View;

/**
 * What the data binding compiler writes into each binding Impl, shared by the app's hand-written
 * bindings: their layouts declare no variables and observe no fields, so a rebind only clears the
 * pending flag. A binding with views maps them (mapBindings) before this constructor runs, and
 * assigns its fields after it.
 */
public abstract class LayoutBinding extends ViewDataBinding {
    public long dirtyFlags;

    protected LayoutBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The layout tag has done its work; the binding itself is kept on the root from now on.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
