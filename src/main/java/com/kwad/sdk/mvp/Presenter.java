/*
 * Runs a tree of view presenters through create, bind, unbind and destroy. Each lifecycle call
 * sets the state and runs the matching hook. The state's performCallState then makes the same call
 * on every child, so a parent's hook runs before its children's. A child added after its parent is
 * created is created at once with the parent's root view. Exceptions thrown by one child are
 * collected and logged, so the remaining children still get the call.
 */
package com.kwad.sdk.mvp;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.kwad.sdk.api.core.ResContext;
import com.kwad.sdk.core.kwai.ExceptionCollector;
import com.kwad.sdk.core.log.ExceptionLogger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Presenter {

  private final List<Presenter> children = new ArrayList<>();
  /**
   * States are ordered by index, from INIT at 0 to DESTROY at 4; isCreated compares against this
   * order.
   */
  private PresenterState state = PresenterState.INIT;
  private View rootView;
  private Object model;

  public void onBind() {
  }

  public final void create(View rootView) {
    this.state = PresenterState.CREATE;
    this.rootView = rootView;
    onCreate();
    state.performCallState(this);
  }

  public final void addChild(Presenter presenter) {
    children.add(presenter);
    // A late child is only created here. It is not bound, even if the parent is already bound.
    if (isCreated() && !presenter.isCreated()) {
      presenter.create(rootView);
    }
  }

  public final void bind(Object model) {
    if (state != PresenterState.INIT) {
    }
    // Rebinding unbinds first, so onUnbind, and the children's unbind, run for the old model
    // before the new model is stored.
    if (state == PresenterState.BIND) {
      unbind();
    }
    this.state = PresenterState.BIND;
    this.model = model;
    onBind();
    state.performCallState(this);
  }

  public final <T extends View> T findViewById(int id) {
    return rootView.findViewById(id);
  }

  public void onCreate() {
  }


  public void onUnbind() {
  }

  public final void unbind() {
    this.state = PresenterState.UNBIND;
    onUnbind();
    state.performCallState(this);
  }

  public final void destroy() {
    // A bound presenter is unbound first, so onUnbind runs before onDestroy.
    if(state == PresenterState.BIND) {
      unbind();
    }
    this.state = PresenterState.DESTROY;
    onDestroy();
    state.performCallState(this);
  }

  public void onDestroy() {
  }

  public final boolean isCreated() {
    // True from CREATE onward, which includes BIND, UNBIND and DESTROY because their indices are
    // higher.
    return state.index() >= PresenterState.CREATE.index();
  }

  public View getView() {
    return rootView;
  }

  public Activity getActivity() {
    Context context = getContext();
    Set<Context> recorder = new HashSet<>();
    // Walks the chain of ContextWrapper base contexts. The visited set ends the loop once a base
    // context repeats.
    do {
      recorder.add(context);
      if (!(context instanceof ContextWrapper)) {
        return null;
      }
      if (context instanceof Activity) {
        return (Activity) context;
      }
      // A ResContext can hold the Activity as its delegate rather than as a base context, so the
      // delegate is checked too.
      if (context instanceof ResContext) {
        Context delegatedContext = ((ResContext) context).getDelegatedContext();
        if (delegatedContext instanceof Activity) {
          return (Activity) delegatedContext;
        }
      }
      context = ((ContextWrapper) context).getBaseContext();
    } while (!recorder.contains(context));
    return null;
  }

  public Object getModel() {
    return model;
  }

  public final Context getContext() {
    // Null until create supplies a root view.
    if (rootView == null) {
      return null;
    }
    return rootView.getContext();
  }

  public enum PresenterState {
    INIT(0) {
      @Override
      public void performCallState(Presenter presenter) {
      }
    },

    CREATE(1) {
      @Override
      public void performCallState(Presenter presenter) {
        for (Presenter child : presenter.children) {
          try {
            child.create(presenter.rootView);
          } catch (Exception e) {
            ExceptionCollector.collect(e);
            ExceptionLogger.log(e);
          }
        }
      }
    },

    BIND(2) {
      @Override
      public void performCallState(Presenter presenter) {
        for (Presenter child : presenter.children) {
          try {
            child.bind(presenter.model);
          } catch (Exception e) {
            ExceptionCollector.collect(e);
            ExceptionLogger.log(e);
          }
        }
      }
    },

    UNBIND(3) {
      @Override
      public void performCallState(Presenter presenter) {
        for (Presenter child : presenter.children) {
          try {
            child.unbind();
          } catch (Exception e) {
            ExceptionCollector.collect(e);
            ExceptionLogger.log(e);
          }
        }
      }
    },

    DESTROY(4) {
      @Override
      public void performCallState(Presenter presenter) {
        for (Presenter child : presenter.children) {
          try {
            child.destroy();
          } catch (Exception e) {
            ExceptionCollector.collect(e);
            ExceptionLogger.log(e);
          }
        }
      }
    };

    private int mIndex;

    PresenterState(int index) {
      mIndex = index;
    }

    public abstract void performCallState(Presenter presenter);

    public int index() {
      return mIndex;
    }
  }
}
