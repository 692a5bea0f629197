/*
 * Holds typed references to every view of the phrase fragment layout as final fields, so callers
 * reach each view directly. The constructor passes the binding component, root and local field
 * count to ViewDataBinding and stores each view argument in its field. A concrete subclass
 * supplies the views by casting slots of its mapped view array, in the same order as these
 * parameters.
 */
package app.ui.phrase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tz.gg.pipe.view.AutoInsetView;

/**
 * Abstract because the rebind hooks of ViewDataBinding are left to the concrete subclass; this
 * class only carries the view fields.
 */
public abstract class PhraseFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adLayout;
    @NonNull
    public final RecyclerView answerRecycler;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView dayRemainingCountTv;
    @NonNull
    public final ImageView dayRewardIv;
    @NonNull
    public final TextView dayRewardRemainingCountTv;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final FrameLayout headerLayout;
    /**
     * The layout has two lists: this one and answerRecycler, each held in its own field.
     */
    @NonNull
    public final RecyclerView recycler;
    /**
     * The layout's root; the subclass passes slot 0 of its mapped array, which holds the root
     * view.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final AppCompatTextView ruleDetailTv;
    @NonNull
    public final AppCompatTextView ruleTitleTv;
    @NonNull
    public final NestedScrollView scrollLayout;
    @NonNull
    public final AutoInsetView statusBar;
    @NonNull
    public final TextView totalRightCountTv;

    /**
     * The view parameters must stay in this order, because the subclass passes its casts
     * positionally; swapping two parameters of the same type here would silently assign views to
     * the wrong fields, and swapping different types would fail with a cast error.
     */
    public PhraseFragmentBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout adLayout
            , RecyclerView answerRecycler
            , ConstraintLayout contentLayout
            , TextView dayRemainingCountTv
            , ImageView dayRewardIv
            , TextView dayRewardRemainingCountTv
            , ConstraintLayout detailLayout
            , FrameLayout headerLayout
            , RecyclerView recycler
            , RelativeLayout rootLayout
            , AppCompatTextView ruleDetailTv
            , AppCompatTextView ruleTitleTv
            , NestedScrollView scrollLayout
            , AutoInsetView statusBar
            , TextView totalRightCountTv
    ) {
        // localFieldCount is the number of observable fields the binding tracks; the subclass
        // passes 0 because the layout declares none.
        super(bindingComponent, root, localFieldCount);
        this.adLayout = adLayout;
        this.answerRecycler = answerRecycler;
        this.contentLayout = contentLayout;
        this.dayRemainingCountTv = dayRemainingCountTv;
        this.dayRewardIv = dayRewardIv;
        this.dayRewardRemainingCountTv = dayRewardRemainingCountTv;
        this.detailLayout = detailLayout;
        this.headerLayout = headerLayout;
        this.recycler = recycler;
        this.rootLayout = rootLayout;
        this.ruleDetailTv = ruleDetailTv;
        this.ruleTitleTv = ruleTitleTv;
        this.scrollLayout = scrollLayout;
        this.statusBar = statusBar;
        this.totalRightCountTv = totalRightCountTv;
    }

}
