package oO0OOO.ooooOOo0.oOooOOoo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Stands in for the obfuscated copy of androidx's fragment transaction that the content SDK's
 * pages use: it hands each call on to a real androidx {@link FragmentTransaction}.
 */
public class ooo0Oo0 {

    private final FragmentTransaction transaction;

    public ooo0Oo0(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** Puts the fragment into the container view, in place of what is there. */
    public ooo0Oo0 oo0O0ooo(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** Commits the transaction. */
    public int o00oo00O() {
        return transaction.commit();
    }
}
