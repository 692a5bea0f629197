/*
 * Drives an ad session from load to render to close, tied to an Android lifecycle. bind wraps the
 * container in a softly held, tagged holder and registers as a lifecycle observer. ON_CREATE
 * starts loading while the status is still NORMAL, and both ON_RESUME and a LOAD_SUCCESS update
 * lead to tryRender, which renders only when the lifecycle is RESUMED and loading has succeeded.
 * CLOSE, ERROR, LOAD_FAILED, SHOW_FAILED and ON_DESTROY all lead to close, which unregisters the
 * observer and drops the container. The rendered flag and lastAdStatus are shared across these
 * paths, and subclasses supply startLoad and startRender.
 */
package com.vellafen.apiimpl.ad.session;

import java.lang.ref.SoftReference;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import ad.sdk.api.base.component.render.RenderParams;
import ad.sdk.api.base.component.session.AdContainer;
import ad.sdk.api.base.component.session.Session;
import ad.sdk.api.base.log.Logger;
import ad.sdk.impl.core.model.AdStatus;
import ad.sdk.impl.core.model.ContainerHolder;

/**
 * 抽象的广告会话,广告会话生命周期：创建会话 -> 加载资源 -> 绑定容器Container -> 渲染 -> 关闭释放
 */
public abstract class AbstractSession implements Session, LifecycleObserver {
    /**
     * The garbage collector may clear a soft reference, so get() can return null; close also sets
     * this field to null.
     */
    public SoftReference<ContainerHolder> containerReference;
    public RenderParams renderParams;
    /**
     * This may be null, in which case getLifecycleOwner falls back to the owner held by the
     * container.
     */
    public final LifecycleOwner lifecycleOwner;
    /**
     * Prevents a second render; bind resets it to false.
     */
    public final AtomicBoolean rendered;
    /**
     * Starts at NORMAL, the only status from which onCreate starts a load.
     */
    public AtomicReference<AdStatus> lastAdStatus;

    public AbstractSession(LifecycleOwner owner){
        lifecycleOwner = owner;
        rendered = new AtomicBoolean(false);
        lastAdStatus = new AtomicReference<>(AdStatus.NORMAL);
    }

    public final SoftReference<ContainerHolder> getContainerReference(){
        return containerReference;
    }


    public void tryRender() {
        // After a successful render, later resumes or LOAD_SUCCESS updates do nothing until bind
        // resets the flag.
        if (rendered.get()){
            // 已经渲染了
            return;
        }
        LifecycleOwner owner = getLifecycleOwner();
        Lifecycle lifecycle = owner != null ? owner.getLifecycle() : null;
        // With no lifecycle at all, this RESUMED gate is skipped.
        if (lifecycle != null && lifecycle.getCurrentState() != Lifecycle.State.RESUMED){
            // 没有进入resume状态, 目前无法展示
            return;
        }

        AdStatus status = lastAdStatus.get();
        // A null status is not blocked here; only a known status below LOAD_SUCCESS returns.
        if (status != null && !status.isAtLeast(AdStatus.LOAD_SUCCESS)){
            // 没有加载成功，目前什么状态都是无效
            return;
        }

        try {
            startRender();
            // This is set only after startRender returns, so a render that throws leaves rendered
            // false.
            rendered.set(true);
        } catch (Exception e) {
            e.printStackTrace();
            String message = e.getMessage();
            // SHOW_FAILED goes through updateAdStatus, which closes the session; a null message
            // becomes an empty string.
            updateAdStatus(AdStatus.SHOW_FAILED, message == null ? "" : message);
            Logger.INSTANCE.d("AbstractSession", "tryRender: 渲染失败 " + e.getMessage());
        }
    }

    // 开始渲染加载完成的广告， 要求在Resumed状态执行
    public abstract void startRender();

    /** 开始加载广告， 由LifecycleObserver的注解方法完成 {@link AbstractSession#onCreate()}, 没有lifecycle时由bind调用 */
    public abstract void startLoad();

    public void updateAdStatus(AdStatus adStatus, String desc) {
        lastAdStatus.set(adStatus);
        // adStatus must be non-null, because a switch on a null enum throws NullPointerException.
        switch (adStatus) {
            case CLOSE:
            case ERROR:
            case LOAD_FAILED:
            case SHOW_FAILED:
                close();
                break;
            case LOAD_SUCCESS:
                // If the lifecycle is not yet RESUMED, this render attempt returns early, and
                // onResume tries again later.
                tryRender();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean bind(AdContainer container, RenderParams params) {
        ContainerHolder holder = new ContainerHolder(container);
        // The holder is tagged with this session's toString so the render step can confirm the
        // container still belongs to this session.
        holder.tag(this.toString());
        containerReference = new SoftReference<>(holder);
        renderParams = params;

        // Clearing the flag lets a newly bound container be rendered.
        rendered.set(false);

        // 这里的lifecycle会不一样
        LifecycleOwner owner = getLifecycleOwner();
        Lifecycle lifecycle = owner != null ? owner.getLifecycle() : null;
        if (lifecycle != null) {
            // Removing before adding avoids registering twice on a rebind; addObserver replays
            // events up to the current state, so an already resumed owner triggers onCreate and
            // onResume at once.
            lifecycle.removeObserver(this);
            lifecycle.addObserver(this);
        } else {
            // With no lifecycle there is no create hook or RESUMED gate, so loading starts and a
            // render is attempted directly.
            onCreate();
            onResume();
        }
        return true;
    }

    public final LifecycleOwner getLifecycleOwner() {
        if (lifecycleOwner != null) {
            return lifecycleOwner;
        }
        // Before bind or after close there is no holder, so the result can be null.
        ContainerHolder holder = containerReference != null ? containerReference.get() : null;
        return holder != null ? holder.getOwner() : null;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        Logger.INSTANCE.d("AbstractSession", "onCreate: mLastAdStatus:" + lastAdStatus.get());
        // A session that is already loading or loaded does not load again when it is rebound.
        if (lastAdStatus.get() == AdStatus.NORMAL) {
            startLoad();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        Logger.INSTANCE.d("AbstractSession", "onDestroy: mLastAdStatus:" + lastAdStatus.get());
        // Destruction is reported as ERROR, which runs close.
        updateAdStatus(AdStatus.ERROR, "");
    }

    // 尝试在resume状态下渲染
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onResume() {
        Logger.INSTANCE.d("AbstractSession", "onResume: mLastAdStatus:" + lastAdStatus.get());
        tryRender();
    }

    public void close() {
        Logger.INSTANCE.d("AbstractSession", "close: ");

        LifecycleOwner lifecycleOwner = getLifecycleOwner();
        Lifecycle lifecycle = lifecycleOwner != null ? lifecycleOwner.getLifecycle() : null;
        if (lifecycle != null) {
            lifecycle.removeObserver(this);
        }

        // After this, a render attempt finds no container, and getLifecycleOwner can only return
        // the owner given to the constructor.
        containerReference = null;
    }

    public final RenderParams getRenderParams(){
        return renderParams;
    }
}
