/*
 * Shows one wallpaper fetched by URL and offers save, share, preview, set-as-home, set-as-lock and
 * favourite actions for it. initView downloads the image through Glide to a local file, whose path
 * becomes localPath. When an entity came with the intent, initView also reloads that entity from
 * the database on an IO thread to show its favourite state. The file-based actions read localPath
 * and have no effect while it is still empty. Saving, sharing and setting a wallpaper run only
 * after ActionGuard grants the action, and saving also asks for storage permissions.
 */
package com.quarolor.newringtone1.ui.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.qianqianjt.gyzys.R;
import com.quarolor.newringtone1.dao.DatabaseManager;
import com.quarolor.newringtone1.databinding.ActivityWallpaperDetailBinding;
import com.quarolor.newringtone1.entitys.WallpaperEntity;
import com.quarolor.newringtone1.utils.BitmapUtils;
import com.quarolor.newringtone1.utils.VTBStringUtils;
import com.viterbi.basecore.ActionGuard;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.VtbShareUtils;
import com.viterbi.common.utils.XXPermissionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

public class WallpaperDetailActivity extends BaseActivity<ActivityWallpaperDetailBinding, BasePresenter> {


    /**
     * Remote image address from the intent; it is also forwarded to the preview screen.
     */
    private String url;
    /**
     * Absolute path of the file Glide downloaded; it stays null until the download succeeds.
     */
    private String localPath;
    /**
     * Starts as the object passed in the intent and is replaced by the database row once getData
     * delivers it.
     */
    private WallpaperEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_detail);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * Looks up the row by the entity's id on an IO thread and applies it on the main thread, so
     * the favourite icon shows the stored state. A null row becomes an RxJava error, which is only
     * printed.
     */
    private void getData(){
        Observable.create(new ObservableOnSubscribe<WallpaperEntity>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<WallpaperEntity> emitter) throws Throwable {
                emitter.onNext(DatabaseManager.getInstance(getApplicationContext()).getWallpaperEntityDao().getWallpaperById(entity.getId()));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WallpaperEntity>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull WallpaperEntity wallpaperEntity) {
                        entity = wallpaperEntity;
                        setCollectStatus(entity.isCollect());
                    }


                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // The title bar binding gets the same handler, so back and share taps there also go
        // through onClickCallback.
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);

    }



    @Override
    public void initView() {
        // Removes the title bar's own background so the content beneath shows through.
        binding.includeTitleBar.getRoot().setBackground(null);
        url = getIntent().getStringExtra("url");
        entity = (WallpaperEntity) getIntent().getSerializableExtra("data");
        if (!TextUtils.isEmpty(url)) {
            // asFile hands back the downloaded file instead of a drawable; its path is kept for
            // saving, sharing and decoding, and the same file is then shown in the image view.
            Glide.with(this).asFile().load(url).into(new CustomTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    localPath = resource.getAbsolutePath();
                    Glide.with(mContext).load(resource).into(binding.iv);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
        if (null != entity){
            getData();
        }
        // Registers this activity with ActionGuard before the click handler makes any
        // requestAction call.
        ActionGuard.getInstance().attach(this);
    }

    /**
     * Asks for read and write external storage after a confirm prompt; only a granted result goes
     * on to sure, and a refusal does nothing more.
     */
    private void saveLocal(){
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true,"","当前功能需要使用存储权限, 点击确定查看授权详细信息和服务的具体功能用途",
                true,VTBStringUtils.getPersmissionsPrompt(mContext),new XXPermissionManager.PermissionListener(){
                    @Override
                    public void requestResult(boolean success) {
                        if (success){
                            sure();
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void sure(){
        if (!TextUtils.isEmpty(localPath)) {
            // The file name is the current time in milliseconds plus .png, placed in the wallpaper
            // folder, so separate saves get separate files.
            String newPath = VTBStringUtils.getBaseFilePath("wallpaper") + File.separator + TimeUtils.getNowMills() + ".png";
            // Copies the file Glide already downloaded instead of fetching the image again.
            boolean copySuccess = FileUtils.copy(this.localPath, newPath);
            if (copySuccess) {
                ToastUtils.showShort("保存成功");
                BitmapUtils.ablumUpdate(mContext, newPath);
            } else {
                ToastUtils.showShort("保存失败");
            }
        }
    }

    /**
     * Sorts taps by view id: back, preview and favourite act at once, while save, share and both
     * wallpaper setters run only inside the onGranted callback of ActionGuard.requestAction.
     */
    @Override
    public void onClickCallback(View view) {
        int id =  view.getId();
        if (id == R.id.iv_title_back){
            finish();
        } else if (id == R.id.iv_edit) {
            if (TextUtils.isEmpty(localPath)){
                return;
            }
        } else if (id == R.id.iv_preview) {
            // Passes the remote URL, not localPath, so the preview screen loads the image through
            // Glide on its own.
            Intent it = new Intent(mContext, WallpaperPreviewActivity.class);
            it.putExtra("url",url);
            startActivity(it);
        } else if (id == R.id.iv_down) {
            ActionGuard.getInstance().requestAction(this, new ActionGuard.GrantedListener() {
                @Override
                public void onGranted() {
                    saveLocal();
                }
            });
        } else if (id == R.id.iv_title_right){
            ActionGuard.getInstance().requestAction(this, new ActionGuard.GrantedListener() {
                @Override
                public void onGranted() {
                    if (!TextUtils.isEmpty(localPath)) {
                        // Shares through a FileProvider whose authority is the package name
                        // followed by .fileProvider; that string must match the authority of the
                        // app's declared provider.
                        VtbShareUtils.shareFile(WallpaperDetailActivity.this, getPackageName() + ".fileProvider", localPath);
                    }
                }
            });

        } else if (id == R.id.btn_01) {
            ActionGuard.getInstance().requestAction(this, new ActionGuard.GrantedListener() {
                @Override
                public void onGranted() {
                    try {
                        if (!TextUtils.isEmpty(localPath)) {
                            // decodeFile returns null if the file cannot be decoded; any exception
                            // skips the success toast and shows the failure toast instead.
                            setLauncherWallPaper(mContext,BitmapFactory.decodeFile(localPath));
                            ToastUtils.showShort("设置桌面壁纸成功");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        ToastUtils.showShort("设置桌面壁纸失败");
                    }
                }
            });
        } else if (id == R.id.btn_02) {
            ActionGuard.getInstance().requestAction(this, new ActionGuard.GrantedListener() {
                @Override
                public void onGranted() {
                    try {
                        if (!TextUtils.isEmpty(localPath)) {
                            // setLockWallPaper passes on its exceptions, so a failure shows the
                            // failure toast instead of the success toast.
                            setLockWallPaper(BitmapFactory.decodeFile(localPath));
                            ToastUtils.showShort("设置锁屏壁纸成功");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                        ToastUtils.showShort("设置锁屏壁纸失败");
                    }
                }
            });
        } else if (id == R.id.iv_collect) {
            // With no entity from the intent, the favourite button does nothing.
            if (null != entity){
                // Flips the flag, updates the icon to match, then writes the whole entity back
                // through the DAO; the toast text follows the new value.
                entity.setCollect(!entity.isCollect());
                setCollectStatus(entity.isCollect());
                DatabaseManager.getInstance(getApplicationContext()).getWallpaperEntityDao().updateWallpaper(entity);
                ToastUtils.showShort(entity.isCollect()?"收藏成功":"取消收藏");
            }

        }
    }

    private void preview(){

    }

    private void setCollectStatus(boolean b){
        binding.ivCollect.setSelected(b);
    }

    /**
     * The one-argument setBitmap replaces the system wallpaper and, on devices that support
     * separate lock wallpapers, the lock screen too; an IOException goes to the caller.
     */
    public void setLauncherWallPaper(Context mcontext, Bitmap result) throws IOException {
        WallpaperManager wpm = WallpaperManager.getInstance(mcontext);
        wpm.setBitmap(result);
    }


    /**
     * 设置锁屏壁纸
     */
    private void setLockWallPaper(Bitmap bit) throws IOException {
        WallpaperManager wpm = WallpaperManager.getInstance(this);
        // FLAG_LOCK with allowBackup true targets only the lock screen; this four-argument
        // setBitmap needs API 24 or later. A failure goes to the caller, which prints it.
        wpm.setBitmap(bit, null, true, WallpaperManager.FLAG_LOCK);


    }
}
