package live.player.sdk.core;

/** Stand-in for the Kuaishou live player's parameters. */
public class LivePlayerParams {
    public String bizType;
    public LivePlayConfig playConfig;
    public int timeout;
    public String appId;
    public String sdkVersion;
    public String liveId;
    public String authorId;
    public String promoteId;

    public static class Builder {
        private final LivePlayerParams params = new LivePlayerParams();

        public Builder setBizType(String bizType) {
            params.bizType = bizType;
            return this;
        }

        public Builder setPlayConfig(LivePlayConfig playConfig) {
            params.playConfig = playConfig;
            return this;
        }

        public Builder setTimeout(int timeout) {
            params.timeout = timeout;
            return this;
        }

        public Builder setAppId(String appId) {
            params.appId = appId;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            params.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setLiveId(String liveId) {
            params.liveId = liveId;
            return this;
        }

        public Builder setAuthorId(String authorId) {
            params.authorId = authorId;
            return this;
        }

        public Builder setPromoteId(String promoteId) {
            params.promoteId = promoteId;
            return this;
        }

        public LivePlayerParams build() {
            return params;
        }
    }
}
