package com.app.module.mine.detail;

import androidx.lifecycle.ViewModel;

/** View model of the profile page; the page reads the user from UserManager. */
public class MineDetailViewModel extends ViewModel {
}
