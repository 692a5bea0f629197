package app.base.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.vellafen.baselib.manager.SinglePageAppManager;

import app.base.util.receiver.SinglePageReceiver;
import kotlin.LazyKt;

/**
 * Base activity of the app's pages. While it is resumed it opens the single pages asked for by
 * local broadcast (see {@link SinglePageAppManager}).
 */
public class SinglePageHostActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SinglePageAppManager manager = new SinglePageAppManager();
        manager.context = this;
        manager.receiver = new SinglePageReceiver(this);
        manager.filterHolder = LazyKt.lazy(SinglePageReceiver::filter);
        getLifecycle().addObserver(manager);
    }
}
