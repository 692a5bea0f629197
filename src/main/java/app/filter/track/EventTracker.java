/*
 * Reports user-interface actions as named statistics events. Every method takes no arguments and
 * makes one StatReporter.INSTANCE.onEvent call with a fixed string, so each event carries only its
 * name and no page, item or position data. Callers reach the methods through the shared instance.
 * The class holds no state, so calls can come in any order and each call forwards one event. Event
 * names start with Z_ and are grouped by screen: camera, photo, gender, cartoon, permission,
 * result, wallpaper, background and home.
 */
package app.filter.track;

import app.stat.event.report.StatReporter;

/**
 * 我的数据打点追踪统计
 */
public final class EventTracker {

    /**
     * Shared instance; it has no fields, so nothing is kept between calls.
     */
    public static final EventTracker instance = new EventTracker();

    //Camera----------------------------------------------------------------------------------------------------
    /** 相机页面显示 */
    public final void onCameraPageShow() {
        // The string is the whole payload, so any edit to it changes what the reporter receives
        // for this action.
        StatReporter.INSTANCE.onEvent("Z_camera_page_show");
    }

    /** 相机页面返回按钮点击 */
    public final void onCameraPageReturn() {
        // Pairs with the show event above; both use the Z_camera_page prefix.
        StatReporter.INSTANCE.onEvent("Z_camera_page_return");
    }

    /** 相机页面相册按钮点击 */
    public final void onCameraPhotoClick() {
        // The method name leaves out page, but the event puts it in, Z_camera_page_photo_click,
        // like the other camera button events.
        StatReporter.INSTANCE.onEvent("Z_camera_page_photo_click");
    }

    /** 相机页面相机按钮点击 */
    public final void onCameraCameraClick() {
        // Camera button on the camera page; the word camera appears twice because the page and the
        // button share it.
        StatReporter.INSTANCE.onEvent("Z_camera_page_camera_click");
    }

    /** 相机页面镜头按钮点击 */
    public final void onCameraLensClick() {
        // Lens button event; no value about the button's new state is passed or reported.
        StatReporter.INSTANCE.onEvent("Z_camera_page_lens_click");
    }

    /** 相机页面灯光按钮点击 */
    public final void onCameraLightClick() {
        // Light button event; as with the lens event, whether the light ends up on or off is not
        // part of the report.
        StatReporter.INSTANCE.onEvent("Z_camera_page_light_click");
    }

    /** 相机页面特效按钮点击 */
    public final void onCameraEffectClick() {
        // Effect button event; the chosen FilterType is not passed, so it is not in the report.
        StatReporter.INSTANCE.onEvent("Z_camera_page_effect_click");
    }

    //Photo----------------------------------------------------------------------------------------------------
    /** 照片页面显示 */
    public final void onPhotoPageShow() {
        // Photo page events use the Z_photo_page prefix, which is separate from the
        // Z_photo_confirm_page prefix used further down.
        StatReporter.INSTANCE.onEvent("Z_photo_page_show");
    }

    /** 照片页面返回按钮点击 */
    public final void onPhotoPageReturn() {
        StatReporter.INSTANCE.onEvent("Z_photo_page_return");
    }

    /** 照片页面照片点击 */
    public final void onPhotoPagePhotoClick() {
        // No index is passed, so every photo on the page reports this same name.
        StatReporter.INSTANCE.onEvent("Z_photo_page_photo_click");
    }

    /** 照片页面我的照片点击 */
    public final void onPhotoPageMyPhotoClick() {
        // The event writes myphoto as one word, while the method splits it as MyPhoto.
        StatReporter.INSTANCE.onEvent("Z_photo_page_myphoto_click");
    }

    /** 照片页面模特点击 */
    public final void onPhotoPageModelClick() {
        // Like the photo click, this carries no identifier of the model that was tapped.
        StatReporter.INSTANCE.onEvent("Z_photo_page_model_click");
    }

    //Gender----------------------------------------------------------------------------------------------------
    /** 性别页面男性按钮点击 */
    public final void onGenderMaleClick() {
        // Gender events have no page word: Z_gender_male_click, not Z_gender_page_male_click.
        StatReporter.INSTANCE.onEvent("Z_gender_male_click");
    }

    /** 性别页面女性按钮点击 */
    public final void onGenderFemaleClick() {
        // The counterpart of the male event; the two names differ only in the gender word.
        StatReporter.INSTANCE.onEvent("Z_gender_female_click");
    }

    //Cartoon----------------------------------------------------------------------------------------------------
    /** 漫画脸自己按钮点击 */
    public final void onCartoonMyselfClick() {
        // The only cartoon-screen event here; its name uses myself, as the method does.
        StatReporter.INSTANCE.onEvent("Z_cartoon_myself_click");
    }

    //Permission----------------------------------------------------------------------------------------------------
    /** 相机权限页面显示 */
    public final void onCameraAgreementShow() {
        // The permission events use the word agreement in their names, so they are found under the
        // Z_camera_agreement prefix.
        StatReporter.INSTANCE.onEvent("Z_camera_agreement_show");
    }

    /** 相机权限页面关闭按钮点击 */
    public final void onCameraAgreementClose() {
        // Close button on the permission page; pairs with the show event above.
        StatReporter.INSTANCE.onEvent("Z_camera_agreement_close");
    }

    /** 相机权限页面立即开启按钮点击 */
    public final void onCameraAgreementClick() {
        // The enable-now button reports a bare _click with no button word after agreement.
        StatReporter.INSTANCE.onEvent("Z_camera_agreement_click");
    }

    //Result----------------------------------------------------------------------------------------------------
    /** 照片确认页面显示 */
    public final void onPhotoConfirmPageShow() {
        // Confirm screen events share the Z_photo_confirm_page prefix.
        StatReporter.INSTANCE.onEvent("Z_photo_confirm_page_show");
    }

    /** 照片确认页面返回按钮点击 */
    public final void onPhotoConfirmPageReturn() {
        StatReporter.INSTANCE.onEvent("Z_photo_confirm_page_return");
    }

    /** 照片确认页面确认按钮点击 */
    public final void onPhotoConfirmClick() {
        // The method ends in Click, but the event ends in _confirm: Z_photo_confirm_page_confirm.
        StatReporter.INSTANCE.onEvent("Z_photo_confirm_page_confirm");
    }

    /** 扫描页面显示 */
    public final void onScanPageShow() {
        // Scan page events sit in the Result group and use the Z_scan_page prefix.
        StatReporter.INSTANCE.onEvent("Z_scan_page_show");
    }

    /** 扫描页面返回按钮点击 */
    public final void onScanPageReturn() {
        StatReporter.INSTANCE.onEvent("Z_scan_page_return");
    }

    /** 变老50模式点击 */
    public final void onAged50Click() {
        // Aged options are part of the name: 50, 60, 70 and 80 each have their own method and
        // string, and no number is passed in.
        StatReporter.INSTANCE.onEvent("Z_aged_50_click");
    }

    /** 变老60模式点击 */
    public final void onAged60Click() {
        // Same pattern as the 50 option, with 60 in the name.
        StatReporter.INSTANCE.onEvent("Z_aged_60_click");
    }

    /** 变老70模式点击 */
    public final void onAged70Click() {
        // Same pattern, with 70 in the name.
        StatReporter.INSTANCE.onEvent("Z_aged_70_click");
    }

    /** 变老80模式点击 */
    public final void onAged80Click() {
        // Same pattern, with 80 in the name, the last numbered aged option.
        StatReporter.INSTANCE.onEvent("Z_aged_80_click");
    }

    /** 变老Oimage模式点击 */
    public final void onAgedOimageClick() {
        // The oimage option has no number; the method spells it Oimage and the event oimage in
        // lower case.
        StatReporter.INSTANCE.onEvent("Z_aged_oimage_click");
    }

    /** 回到童年10模式点击 */
    public final void onChildhood10Click() {
        // Childhood options follow the aged pattern, with three numbered options (10, 20, 30)
        // against the four aged ones, plus oimage.
        StatReporter.INSTANCE.onEvent("Z_childhood_10_click");
    }

    /** 回到童年20模式点击 */
    public final void onChildhood20Click() {
        // Same pattern, with 20 in the name.
        StatReporter.INSTANCE.onEvent("Z_childhood_20_click");
    }

    /** 回到童年30模式点击 */
    public final void onChildhood30Click() {
        // Same pattern, with 30 in the name.
        StatReporter.INSTANCE.onEvent("Z_childhood_30_click");
    }

    /** 回到童年Oimage模式点击 */
    public final void onChildhoodOimageClick() {
        // The childhood counterpart of the aged oimage event.
        StatReporter.INSTANCE.onEvent("Z_childhood_oimage_click");
    }

    /** 结果页面显示 */
    public final void onResultPageShow() {
        StatReporter.INSTANCE.onEvent("Z_result_page_show");
    }

    /** 广告视频播放按钮点击 */
    public final void onResultAdVideoClick() {
        // The event spells vedio where the method spells Video, so a search for video will not
        // find this event name.
        StatReporter.INSTANCE.onEvent("Z_result_page_ad_vedio_click");
    }

    /** 广告视频播放显示 */
    public final void onResultAdVideoShow() {
        // Show counterpart of the ad video click; it uses the same vedio spelling.
        StatReporter.INSTANCE.onEvent("Z_result_page_ad_vedio_show");
    }

    /** 保存按钮点击 */
    public final void onResultSaveClick() {
        StatReporter.INSTANCE.onEvent("Z_result_page_save_click");
    }

    /** 分享按钮按钮点击 */
    public final void onResultShareClick() {
        // Share on the result page; the background save screen sends its own share event,
        // Z_backgroud_save_share_click.
        StatReporter.INSTANCE.onEvent("Z_result_page_share_click");
    }

    //wallpaper----------------------------------------------------------------------------------------------------
    /** 壁纸预览页面显示 */
    public final void onWallpaperPreviewPageShow() {
        // Wallpaper preview events use the Z_wallpaper_preview prefix; the events for the floating
        // panel add _floating.
        StatReporter.INSTANCE.onEvent("Z_wallpaper_preview_page_show");
    }

    /** 壁纸预览使用按钮显示 */
    public final void onWallpaperPreviewFloatingShow() {
        // The event name has no use word; it names only the floating panel being shown.
        StatReporter.INSTANCE.onEvent("Z_wallpaper_preview_floating_show");
    }

    /** 壁纸预览页返回按钮点击 */
    public final void onWallpaperPreviewPageReturn() {
        StatReporter.INSTANCE.onEvent("Z_wallpaper_preview_page_return");
    }

    /** 壁纸预览使用按钮点击 */
    public final void onWallpaperPreviewUseClick() {
        // A single use click; the floating option events below add one event for each target
        // choice.
        StatReporter.INSTANCE.onEvent("Z_wallpaper_preview_use_click");
    }

    /** 壁纸预览取消按钮点击 */
    public final void onWallpaperPreviewFloatingCancelClick() {
        // The event spells cannel where the method spells Cancel; the background events use the
        // same spelling.
        StatReporter.INSTANCE.onEvent("Z_wallpaper_preview_floating_cannel_click");
    }

    /** 壁纸预览锁屏和桌面按钮点击 */
    public final void onWallpaperPreviewFloatingLockAndDesktopClick() {
        // Lock screen and desktop together are written as lockanddesktop, one word.
        StatReporter.INSTANCE.onEvent("Z_wallpaper_preview_floating_lockanddesktop_click");
    }

    /** 壁纸预览仅锁屏按钮点击 */
    public final void onWallpaperPreviewFloatingLockClick() {
        // Lock screen only; the third target event follows.
        StatReporter.INSTANCE.onEvent("Z_wallpaper_preview_floating_lock_click");
    }

    /** 壁纸预览仅桌面按钮点击 */
    public final void onWallpaperPreviewFloatingDesktopClick() {
        // Desktop only; with the two above, each target choice has its own event.
        StatReporter.INSTANCE.onEvent("Z_wallpaper_preview_floating_desktop_click");
    }

    /** 壁纸预览图片裁剪按钮点击 */
    public final void onWallpaperPreviewCutClick() {
        // Crop button event; no crop values are passed.
        StatReporter.INSTANCE.onEvent("Z_wallpaper_preview_cut_click");
    }

    /** 壁纸预览解锁按钮点击 */
    public final void onWallpaperPreviewUnlockClick() {
        StatReporter.INSTANCE.onEvent("Z_wallpaper_preview_unlock_click");
    }

    /** 默认分栏照片第几个栏目的点击 */
    public final void onWallpaperFlowPhotoClick() {
        // No position argument is taken, so all columns report this one name and the column number
        // is not included.
        StatReporter.INSTANCE.onEvent("Z_wallpaper_flow_photo_click");
    }

    /** 主题tab点击 */
    public final void onWallpaperFlowTabClick() {
        // No tab identifier is passed, so every tab reports the same name.
        StatReporter.INSTANCE.onEvent("Z_wallpaper_flow_tab_click");
    }

    /** 主题预览显示 */
    public final void onWallpaperFlowPageShow() {
        // Flow page show, reported as Z_wallpaper_flow_page_show.
        StatReporter.INSTANCE.onEvent("Z_wallpaper_flow_page_show");
    }

    //backgroud----------------------------------------------------------------------------------------------------
    /** 背景预览页面显示 */
    public final void onBackgroundPreviewPageShow() {
        // Background event strings all spell backgroud, without the n, while the methods spell
        // Background.
        StatReporter.INSTANCE.onEvent("Z_backgroud_preview_page_show");
    }

    /** 背景保存弹窗显示 */
    public final void onBackgroundSaveFloatingShow() {
        // Save panel show; its cancel event below ends in cannel_click.
        StatReporter.INSTANCE.onEvent("Z_backgroud_save_floating_show");
    }

    /** 背景预览页返回按钮点击 */
    public final void onBackgroundPreviewPageReturn() {
        StatReporter.INSTANCE.onEvent("Z_backgroud_preview_page_return");
    }

    /** 背景预览使用按钮点击 */
    public final void onBackgroundPreviewUseClick() {
        // Use click on the background preview, matching the wallpaper use event's shape.
        StatReporter.INSTANCE.onEvent("Z_backgroud_preview_use_click");
    }

    /** 背景保存弹窗取消按钮点击 */
    public final void onBackgroundSaveFloatingCancelClick() {
        // Uses the same cannel spelling as the wallpaper floating cancel event.
        StatReporter.INSTANCE.onEvent("Z_backgroud_save_floating_cannel_click");
    }

    /** 背景预览图片裁剪按钮点击 */
    public final void onBackgroundPreviewCutClick() {
        StatReporter.INSTANCE.onEvent("Z_backgroud_preview_cut_click");
    }

    /** 保存页面继续按钮点击 */
    public final void onBackgroundSaveGoOnClick() {
        // goon is one word in the event and GoOn in the method.
        StatReporter.INSTANCE.onEvent("Z_backgroud_save_goon_click");
    }

    /** 默认分栏照片第几个栏目的点击 */
    public final void onBackgroundFlowPhotoClick() {
        // Like the wallpaper flow click, no column index is reported.
        StatReporter.INSTANCE.onEvent("Z_backgroud_flow_photo_click");
    }

    /** 默认分栏照片第几个栏目的点击 */
    public final void onBackgroundPhotoPagePhotoClick() {
        // Has the same doc text as the flow click, but sends a separate name under the
        // Z_backgroud_photo_page prefix.
        StatReporter.INSTANCE.onEvent("Z_backgroud_photo_page_photo_click");
    }

    /** 主题tab点击 */
    public final void onBackgroundFlowTabClick() {
        // Tab click with no tab identifier.
        StatReporter.INSTANCE.onEvent("Z_backgroud_flow_tab_click");
    }

    /** 背景照片页面显示 */
    public final void onBackgroundPhotoPageShow() {
        // Background photo page events use the Z_backgroud_photo_page prefix.
        StatReporter.INSTANCE.onEvent("Z_backgroud_photo_page_show");
    }

    /** 背景照片页面返回 */
    public final void onBackgroundPhotoPageReturn() {
        StatReporter.INSTANCE.onEvent("Z_backgroud_photo_page_return");
    }

    /**
     * 保存页面显示
     */
    public final void onBackgroundSavePageShow() {
        // Save page events use Z_backgroud_save_page, which is separate from the
        // Z_backgroud_save_floating panel events.
        StatReporter.INSTANCE.onEvent("Z_backgroud_save_page_show");
    }

    /**
     * 保存页面返回
     */
    public final void onBackgroundSavePageReturn() {
        StatReporter.INSTANCE.onEvent("Z_backgroud_save_page_return");
    }

    /**
     * 朋友圈按钮
     */
    public final void onBackgroundSaveFloatingMomentsClick() {
        // Moments keeps a capital M inside the event name, the only upper-case letter after the Z_
        // prefix in this class.
        StatReporter.INSTANCE.onEvent("Z_backgroud_save_floating_Moments_click");
    }

    /**
     * 联系人按钮
     */
    public final void onBackgroundSaveFloatingContactsClick() {
        // Contacts button on the save panel, under the same floating prefix as Moments.
        StatReporter.INSTANCE.onEvent("Z_backgroud_save_floating_contacts_click");
    }

    /**
     * 分享按钮
     */
    public final void onBackgroundSaveShareClick() {
        // Share on the save page, with no floating word in the name.
        StatReporter.INSTANCE.onEvent("Z_backgroud_save_share_click");
    }

    /**
     * 抠图进入添加效果页面
     */
    public final void onBackgroundCutoutPageShow() {
        // Cutout events share the Z_backgroud_cutout prefix; this one is sent for the add-effect
        // screen.
        StatReporter.INSTANCE.onEvent("Z_backgroud_cutout_page_show");
    }

    /**
     * 添加效果界面返回
     */
    public final void onBackgroundCutoutPageReturn() {
        StatReporter.INSTANCE.onEvent("Z_backgroud_cutout_page_return");
    }

    /**
     * 添加界面完成
     */
    public final void onBackgroundCutoutSaveClick() {
        // The method says Save, and so does the event: Z_backgroud_cutout_save_click.
        StatReporter.INSTANCE.onEvent("Z_backgroud_cutout_save_click");
    }

    /**
     * 添加界面添加按钮点击
     */
    public final void onBackgroundCutoutAddClick() {
        StatReporter.INSTANCE.onEvent("Z_backgroud_cutout_add_click");
    }

    /**
     * 添加界面取消按钮
     */
    public final void onBackgroundCutoutCancelClick() {
        // Cancel in the add screen, again spelled cannel.
        StatReporter.INSTANCE.onEvent("Z_backgroud_cutout_cannel_click");
    }

    /**
     * 添加界面线框按钮
     */
    public final void onBackgroundCutoutWireframeClick() {
        // Wireframe button; its new state is not reported.
        StatReporter.INSTANCE.onEvent("Z_backgroud_cutout_wireframe_click");
    }

    /**
     * 抠图抠图加载页显示
     */
    public final void onBackgroundCutoutLoadingShow() {
        // Loading screen show for the cutout step.
        StatReporter.INSTANCE.onEvent("Z_backgroud_cutout_loading_show");
    }

    /**
     * 抠图照片点击按钮
     */
    public final void onBackgroundCutoutPhotoClick() {
        // No photo identifier is passed.
        StatReporter.INSTANCE.onEvent("Z_backgroud_cutout_photo_click");
    }

    /**
     * 抠图tab点击
     */
    public final void onBackgroundCutoutTabClick() {
        // No tab identifier is passed.
        StatReporter.INSTANCE.onEvent("Z_backgroud_cutout_tab_click");
    }

    /**
     * 抠图退出弹窗显示
     */
    public final void onBackgroundCutoutQuitPopupShow() {
        // The event writes quitpopups, plural and one word, while the methods say QuitPopup.
        StatReporter.INSTANCE.onEvent("Z_backgroud_cutout_quitpopups_show");
    }

    /**
     * 抠图退出弹窗取消按钮
     */
    public final void onBackgroundCutoutQuitPopupCancelClick() {
        // Cancel in the quit popup, spelled cannel like the other cancel events.
        StatReporter.INSTANCE.onEvent("Z_backgroud_cutout_quitpopups_cannel_click");
    }

    /**
     * 抠图退出弹窗确认按钮
     */
    public final void onBackgroundCutoutQuitPopupYesClick() {
        // Confirm in the quit popup, reported with yes rather than confirm.
        StatReporter.INSTANCE.onEvent("Z_backgroud_cutout_quitpopups_yes_click");
    }

    //Home----------------------------------------------------------------------------------------------------
    /**
     * 点击回到童年模块
     */
    public final void onHomeChildhoodClick() {
        // Home module clicks name only the module: childhood, aged, gender or cartoon.
        StatReporter.INSTANCE.onEvent("Z_home_childhood_click");
    }

    /**
     * 点击老年模块
     */
    public final void onHomeAgedClick() {
        StatReporter.INSTANCE.onEvent("Z_home_aged_click");
    }

    /**
     * 点击性别模块
     */
    public final void onHomeGenderClick() {
        StatReporter.INSTANCE.onEvent("Z_home_gender_click");
    }

    /**
     * 点击漫画脸模块
     */
    public final void onHomeCartoonClick() {
        StatReporter.INSTANCE.onEvent("Z_home_cartoon_click");
    }

    /**
     * 点击Banner
     */
    public final void onHomeBannerClick() {
        // No banner index or identifier is passed.
        StatReporter.INSTANCE.onEvent("Z_home_banner_click");
    }

    /**
     * 返回弹窗显示
     */
    public final void onReturnPopupShow() {
        // Return popup events have no page prefix, so their names do not tie them to the home
        // page.
        StatReporter.INSTANCE.onEvent("Z_return_popup_show");
    }

    /**
     * 点击返回确认按钮
     */
    public final void onReturnPopupConfirm() {
        // Reports confirm, not click, at the end of the name.
        StatReporter.INSTANCE.onEvent("Z_return_popup_confirm");
    }

    /**
     * 点击取消按钮
     */
    public final void onReturnPopupCancel() {
        // Reports cancel, spelled in full here, unlike the cannel events above.
        StatReporter.INSTANCE.onEvent("Z_return_popup_cancel");
    }
}
