/*
 * Builds the fixed list of six file categories once, in the constructor, with titles resolved from
 * string resources, and exposes the list as LiveData.
 */
package com.lib.scenes.model.file.menu.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.common.lib.base.util.app.AppContextProvider;
import com.lib.scenes.entity.FileItem;

import net.xnmandroiddkw.oactsspeed.R;

import java.util.Arrays;
import java.util.List;

/** The file categories that the file management page lists. */
public class FileViewModel extends ViewModel {
    private final MutableLiveData<List<FileItem>> pages = new MutableLiveData<>();

    public FileViewModel() {
        Context context = AppContextProvider.get();
        // setValue must run on the main thread, so this view model must be created there.
        // Arrays.asList gives a fixed-size list, and the titles are not refreshed after creation,
        // for example on a language change.
        pages.setValue(Arrays.asList(
                new FileItem("photo", context.getString(R.string.scenes_file_photo)),
                new FileItem("video", context.getString(R.string.scenes_file_video)),
                new FileItem("apk", context.getString(R.string.scenes_file_apk)),
                new FileItem("audio", context.getString(R.string.scenes_file_audio)),
                new FileItem("zip", context.getString(R.string.scenes_file_zip)),
                new FileItem("big_file", context.getString(R.string.scenes_file_big))));
    }

    public LiveData<List<FileItem>> getPages() {
        return pages;
    }
}
