package com.kwad.sdk.contentalliance.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.network.BaseRequest;
import com.kwad.sdk.core.network.BaseResultData;
import com.kwad.sdk.core.network.RequestHandler;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.live.slide.LiveSlidHomeParam;
import com.kwad.sdk.live.slide.detail.LiveSlideDetailFragment;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Kuaishou SDK's home pages: the live slide home loads the scene's live rooms
 * from the live server and shows one LiveSlideDetailFragment per room in a vertical-slide pager
 * (here a ViewPager), starting at the home param's selected position.
 */
public class HomeFragments {
    public static KsFragment newFragment(SceneImpl scene) {
        Bundle args = new Bundle();
        args.putSerializable("KEY_SCENE", scene);
        KsFragment fragment = new LiveHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static class LiveHomeFragment extends KsFragment {
        private final List<AdTemplate> rooms = new ArrayList<>();
        private final HomePageParam homeParam = new HomePageParam();
        private ViewPager pager;
        private RequestHandler<BaseRequest, FeedResult> feed;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            homeParam.mScene = (SceneImpl) requireArguments().getSerializable("KEY_SCENE");
            homeParam.mLiveSlidHomeParam = (LiveSlidHomeParam) requireArguments()
                    .getSerializable(LiveSlidHomeParam.KEY_LIVE_SLIDE_HOME_PARAM);
            pager = new ViewPager(inflater.getContext());
            pager.setId(View.generateViewId());
            pager.setBackgroundColor(0xFF000000);
            pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(),
                    FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
                @Override
                public int getCount() {
                    return rooms.size();
                }

                @Override
                public Fragment getItem(int position) {
                    LiveSlideDetailFragment page = new LiveSlideDetailFragment();
                    Bundle args = new Bundle();
                    args.putSerializable("key_template", rooms.get(position));
                    args.putInt("KEY_INDEX_IN_VIEW_PAGER", position);
                    page.setArguments(args);
                    page.homeHelper = homeParam;
                    return page;
                }
            });
            loadRooms();
            return pager;
        }

        private void loadRooms() {
            feed = new RequestHandler<BaseRequest, FeedResult>() {
                @Override
                public BaseRequest createRequest() {
                    return new BaseRequest("/rest/live/feed").putBody("posId", homeParam.mScene.posId)
                            .putBody("promoteId", homeParam.mScene.getPromoteId());
                }

                @Override
                public FeedResult parseData(String json) throws org.json.JSONException {
                    FeedResult result = new FeedResult();
                    result.parseJson(new JSONObject(json));
                    return result;
                }
            };
            feed.request(new RequestHandler.Callback<FeedResult>() {
                @Override
                public void onSuccess(FeedResult data) {
                    for (AdTemplate room : data.rooms) {
                        room.mAdScene = homeParam.mScene;
                        rooms.add(room);
                    }
                    pager.getAdapter().notifyDataSetChanged();
                    int selected = homeParam.mLiveSlidHomeParam == null ? 0 : homeParam.mLiveSlidHomeParam.mSelectedPosition;
                    pager.setCurrentItem(Math.max(0, Math.min(selected, rooms.size() - 1)), false);
                }

                @Override
                public void onError(int code, String msg) {
                    Logger.e("LiveHomeFragment", "live feed failed: " + code + " " + msg);
                }
            });
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            feed.cancel();
        }
    }

    static class FeedResult extends BaseResultData {
        List<AdTemplate> rooms = new ArrayList<>();

        @Override
        public void parseJson(JSONObject json) {
            super.parseJson(json);
            if (json.optJSONArray("adTemplateList") != null) {
                rooms = Arrays.asList(new Gson().fromJson(json.optJSONArray("adTemplateList").toString(), AdTemplate[].class));
            }
        }
    }
}
