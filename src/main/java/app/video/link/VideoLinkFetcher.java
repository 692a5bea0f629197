/*
 * Requests one VideoInfo over HTTP and handles the reply on the Android main thread. A reply with
 * a non-empty url is stored into videoResult, where holders of the ResultData see it. Any other
 * reply shows a toast and leaves videoResult untouched. fetchVideoLink may be called repeatedly,
 * and each call issues its own request against the same shared videoResult.
 */
package app.video.link;

import arch.data.ResultData;

import rx.core.stream.params.VideoLinkRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import rx.core.stream.callback.Callback;

import app.base.lib.util.log.logger.AppLogger;

import app.main.core.data.remote.model.Response;

import app.main.core.data.remote.model.VideoInfo;

import app.main.core.data.remote.http.client.HttpClient;

import app.common.ui.base.model.BaseFetcher;

import app.common.ui.widget.toast.AppToast;

public final class VideoLinkFetcher extends BaseFetcher {

    public ResultData<VideoInfo> videoResult = new ResultData<VideoInfo>();

    public final void fetchVideoLink() {
        HttpClient.instance().request(VideoLinkRequest.requestParams())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Callback<Response<VideoInfo>>() {
                    @Override
                    public void onResult(Response<VideoInfo> response) {
                        AppLogger.log("视频数据返回---" + response.getCode() + "-->" + response.getData());
                        VideoInfo videoInfo = response.getData();
                        // A null record, a null url or a zero-length url all count as failure.
                        // This method therefore never stores a record whose url is empty.
                        if (videoInfo == null || videoInfo.getUrl() == null || videoInfo.getUrl().length() == 0){
                            AppLogger.log("视频数据返回---1");
                            AppToast.show("视频链接获取失败,请重试");
                        }else {
                            AppLogger.log("视频数据返回---2");
                            getVideoResult().setValue(response.getData());
                        }
                    }
                });
    }

    public final ResultData<VideoInfo> getVideoResult() {
        return videoResult;
    }
}
