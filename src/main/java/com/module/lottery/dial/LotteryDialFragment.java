package com.module.lottery.dial;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.lottery.R;

/**
 * The lottery dial page in its plainest form: the dial is not in the app's code, so the page
 * shows its place and title only.
 */
@Route(path = "/lottery/dial")
public class LotteryDialFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lottery_fragment_dial, container, false);
    }
}
