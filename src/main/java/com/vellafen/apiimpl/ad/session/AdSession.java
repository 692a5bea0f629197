/*
 * Loads one ad through an AdLoader and renders its view into the bound container. Status changes
 * from loading and rendering go into updateAdStatus, which runs the base transitions and then
 * forwards any status that has an event type to the consumer as an AdEvent. startRender checks the
 * loader, the shown and closed flags, the container and its tag before rendering; its failures
 * propagate as exceptions, so the base tryRender reports them as SHOW_FAILED. close also clears
 * this ad's entry in LoadedAds and releases the loader.
 */
package com.vellafen.apiimpl.ad.session;

import java.lang.ref.SoftReference;

import ad.sdk.api.base.component.event.AdEvent;
import ad.sdk.api.base.component.event.data.AdData;
import ad.sdk.api.base.component.event.data.AdEventType;
import ad.sdk.api.base.component.event.data.AdItem;
import ad.sdk.api.base.log.Logger;
import com.app.common.base.Consumer;
import ad.sdk.api.function.OnStatusChangeCallback;
import ad.sdk.impl.core.helper.AdViewHelper;
import ad.sdk.impl.core.loader.callback.AdRenderer;
import ad.sdk.impl.core.loader.common.AdLoader;
import ad.sdk.impl.core.model.AdStatus;
import ad.sdk.impl.core.model.ContainerHolder;
import ad.sdk.impl.core.model.ParamWrap;
import ad.source.model.installer.LoadedAds;

/**
 * 普通的广告回话, 负责普通的加载，渲染和关闭操作
 *
 */
public final class AdSession extends AbstractSession{
    public final AdItem adItem;
    public final AdData adData;
    public final Consumer<AdEvent<AdItem>> consumer;
    public final String tag;
    public AdLoader loader; // 加载器

    public AdSession(AdItem item, AdData adData, Consumer<AdEvent<AdItem>> consumer) {
        super(item.getOwner());
        this.adItem = item;
        this.adData = adData;
        this.consumer = consumer;
        // For example, an id of 42 gives the tag "AdSession[42]".
        this.tag = "AdSession[" + adData.getId() + "]";
    }

    @Override
    public void startLoad() {
        Logger.INSTANCE.d(tag, "startLoad:");
        // A new loader replaces the field on every call, and its callback routes statuses back
        // into this session.
        loader = new AdLoader(adItem, adData, new OnStatusChangeCallback<AdStatus, String>() {
            @Override
            public void onStatusChanged(AdStatus adStatus, String desc) {
                AdSession.this.updateAdStatus(adStatus, desc);
            }
        });
        loader.load();
    }

    @Override
    public void startRender() {
        try {
            Logger.INSTANCE.d(tag, "startRender: ");

            ParamWrap wrap = loader != null ? loader.getParamWrap() : null;

            // This returns normally instead of throwing, so tryRender treats it as success and
            // sets rendered.
            if (wrap == null) {
                Logger.INSTANCE.d(tag, "startRender error: adParamWrap is null");
                return;
            }

            // These throws reach tryRender's catch, which reports SHOW_FAILED and closes the
            // session.
            if (loader != null && loader.isShown()) {
                throw new Exception("startRender error: ad already show");
            }

            if (loader != null && loader.isClosed()) {
                throw new Exception("startRender error: ad already close");
            }

            SoftReference<ContainerHolder> reference = getContainerReference();
            ContainerHolder adContainer = reference != null ? reference.get() : null;
            if (adContainer == null) {
                throw new Exception("startRender error: container is null");
            }

            // Rejects a container that has since been bound by another session, since bind tags
            // the holder with the binding session's toString.
            if (!adContainer.checkTag(toString())) {
                throw new Exception("startRender error: adContainer tag is different");
            }

            AdViewHelper.INSTANCE.attachItem(wrap.getAdView(), adItem);
            wrap.render(adData.getId(), adContainer, getRenderParams(), new AdRenderer(adData.getId()) {
                @Override
                public void onStatusChanged(AdStatus adStatus, String desc) {
                    AdSession.this.updateAdStatus(adStatus, desc);
                }
            });

            Logger.INSTANCE.d(tag, "startRender success: ");
        } catch (Throwable t) {
            // Rethrows the original throwable unchanged, whether checked or not; tryRender catches
            // only Exception, so an Error passes through it.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void updateAdStatus(AdStatus adStatus, String desc) {
        // The base transitions run first, so on CLOSE the session is already closed before the
        // consumer hears of it.
        super.updateAdStatus(adStatus, desc);

        AdEventType eventType = adStatus.getEventType();
        if (eventType != null) {
            // Statuses with no event type are not reported to the consumer.
            consumer.accept(new AdEvent<>(adItem, eventType, desc));
        }
    }

    @Override
    public void close() {
        super.close();

        LoadedAds.getInstance().put(adData.getId(), null);

        if (loader != null){
            // The loader is null if the session closes before startLoad runs.
            loader.release();
        }
    }

    // 不声明受检异常而原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so any throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
