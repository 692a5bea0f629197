package ad.sdk.api.base.component.session;

import ad.sdk.api.base.component.render.RenderParams;

/** One ad placement's session: bound to a container, rendered there, closed. */
public interface Session {
    boolean bind(AdContainer container, RenderParams params);

    void close();
}
