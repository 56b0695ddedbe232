/*
 * Downloads the app's wallpaper and audio catalogues on first run and stores them in the local
 * database. initData checks a saved flag, and if it is unset it starts a strict chain in which
 * each loader's success callback starts the next: first, default, latest, scenic, type and rainbow
 * wallpapers, then audio. Every loader goes through requestOssUrl, which asks the server for a
 * data address by id and then fetches that address. The audio step pairs each track with a stored
 * wallpaper, sets the flag and tells the view the data is ready. If the flag is already set, only
 * that final notification is posted.
 */
package com.quarolor.newringtone1.ui.mime.main;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.quarolor.newringtone1.dao.DatabaseManager;
import com.quarolor.newringtone1.entitys.AudioEntity;
import com.quarolor.newringtone1.entitys.VtbBaseResult;
import com.quarolor.newringtone1.entitys.WallpaperEntity;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DataInitPresenter extends BaseCommonPresenter<MainView> implements MainPresenter {
    public DataInitPresenter(MainView view) {
        super(view);
    }

    /**
     * 获取彩虹壁纸数据
     *
     * @param context
     */
    private void loadRainbowWallpapers(Context context) {
        requestOssUrl("UYBGFNIF1048320373416013824", new SimpleMyCallBack() {
            @Override
            public void onNext(Object t) {
                // The response arrives as an untyped object, so it is written back to JSON and
                // re-read as a typed list; every loader here uses the same round trip.
                String json = mGson.toJson(t);
                List<WallpaperEntity> datas = mGson.fromJson(json, new TypeToken<List<WallpaperEntity>>() {
                }.getType());
                for (WallpaperEntity wallpaperEntity : datas) {
                    // Tags these entries with the fixed category 彩虹 and copies imgUrl into url,
                    // the field the audio step reads first.
                    wallpaperEntity.setClasses("彩虹");
                    wallpaperEntity.setUrl(wallpaperEntity.getImgUrl());
                }
                DatabaseManager.getInstance(context.getApplicationContext()).
                        getWallpaperEntityDao().insert(datas);
                // This is the last wallpaper list, so the audio step starts only after every
                // wallpaper category is in the database it queries.
                loadAudioData(context);
            }
        });
    }

    /**
     * 获取壁纸类型数据
     */
    private void loadTypeWallpapers(Context context) {
        requestOssUrl("WJJGALFZ1031628920266698752", new SimpleMyCallBack() {
            @Override
            public void onNext(Object t) {
                String json = mGson.toJson(t);
                List<WallpaperEntity> datas = mGson.fromJson(json, new TypeToken<List<WallpaperEntity>>() {
                }.getType());
                for (WallpaperEntity wallpaperEntity : datas) {
                    // This list carries its own category in type; url is left as parsed.
                    wallpaperEntity.setClasses(wallpaperEntity.getType());
                }
                DatabaseManager.getInstance(context.getApplicationContext()).
                        getWallpaperEntityDao().insert(datas);
                // Next in the chain is the rainbow list.
                loadRainbowWallpapers(context);
            }
        });
    }

    /**
     * 获取最新图片数据
     *
     * @param context
     */
    private void loadLatestWallpapers(Context context) {
        requestOssUrl("KBGURZBQ975503569023414272", new SimpleMyCallBack() {
            @Override
            public void onNext(Object t) {
                String json = mGson.toJson(t);
                List<WallpaperEntity> datas = mGson.fromJson(json, new TypeToken<List<WallpaperEntity>>() {
                }.getType());
                for (WallpaperEntity wallpaperEntity : datas) {
                    // Tagged 最新, with url taken from the picture field.
                    wallpaperEntity.setClasses("最新");
                    wallpaperEntity.setUrl(wallpaperEntity.getPicture());
                }
                DatabaseManager.getInstance(context.getApplicationContext()).
                        getWallpaperEntityDao().insert(datas);
                // Next in the chain is the scenic list.
                loadScenicWallpapers(context);
            }
        });
    }

    private void loadScenicWallpapers(Context context) {
        requestOssUrl("UNUKJZBO975757678314008576", new SimpleMyCallBack() {
            @Override
            public void onNext(Object t) {
                String json = mGson.toJson(t);
                List<WallpaperEntity> datas = mGson.fromJson(json, new TypeToken<List<WallpaperEntity>>() {
                }.getType());
                for (WallpaperEntity wallpaperEntity : datas) {
                    wallpaperEntity.setClasses("风景");
                    // Tagged 风景, with url taken from src.
                    wallpaperEntity.setUrl(wallpaperEntity.getSrc());
                }
                DatabaseManager.getInstance(context.getApplicationContext()).
                        getWallpaperEntityDao().insert(datas);
                // Next in the chain is the type list.
                loadTypeWallpapers(context);
            }
        });
    }

    private void loadFirstWallpapers(Context context) {
        // Entry point of the chain; this list and the default list are stored exactly as parsed,
        // with no category or url added.
        requestOssUrl("IEDNAUAA975503106060333056", new SimpleMyCallBack() {
            @Override
            public void onNext(Object t) {
                String json = mGson.toJson(t);
                List<WallpaperEntity> datas = mGson.fromJson(json, new TypeToken<List<WallpaperEntity>>() {
                }.getType());
                DatabaseManager.getInstance(context.getApplicationContext()).
                        getWallpaperEntityDao().insert(datas);
                loadDefaultWallpapers(context);
            }
        });
    }

    private void loadAudioData(Context context) {
        requestOssUrl("CNSVMTQO1064889762797858816", new SimpleMyCallBack() {
            @Override
            public void onNext(Object t) {
                String json = mGson.toJson(t);
                List<AudioEntity> datas = mGson.fromJson(json, new TypeToken<List<AudioEntity>>() {
                }.getType());
                //打乱壁纸数据的排列，然后为每一个音频赋予相应的图片壁纸数据
                List<WallpaperEntity> imgs = DatabaseManager.getInstance(context.getApplicationContext()).getWallpaperEntityDao().queryAll();
                // queryAll returns wallpapers of every category, so shuffling hands each track a
                // random image on each run.
                Collections.shuffle(imgs);
                // Track i takes the i-th shuffled wallpaper, starting over when there are more
                // tracks than wallpapers.
                for (int i = 0; i < datas.size(); i++) {
                    AudioEntity audioEntity = datas.get(i);
                    WallpaperEntity wallpaperEntity = imgs.get(i % imgs.size());
                    String img;
                    // Entries whose url was never filled, such as those stored as parsed, fall
                    // back to picture.
                    if (!TextUtils.isEmpty(wallpaperEntity.getUrl())){
                        img=wallpaperEntity.getUrl();
                    }else {
                        img=wallpaperEntity.getPicture();
                    }
                    audioEntity.setImgUrl(img);
                }
                DatabaseManager.getInstance(context.getApplicationContext()).
                        getAudioEntityDao().insert(datas);
                // Written only after the audio insert, so if any request in the chain stops, the
                // flag stays unset and the next initData restarts from the first list.
                SPUtils.getInstance().put("initData", true);
                // The dialog opened in initData stays up through the whole chain and closes only
                // here.
                view.hideLoading();
                view.onInitDataComplete();
            }
        });
    }

    private void loadDefaultWallpapers(Context context) {
        requestOssUrl("ZVEBXXLM975503282229489664", new SimpleMyCallBack() {
            @Override
            public void onNext(Object t) {
                String json = mGson.toJson(t);
                List<WallpaperEntity> datas = mGson.fromJson(json, new TypeToken<List<WallpaperEntity>>() {
                }.getType());
                DatabaseManager.getInstance(context.getApplicationContext()).
                        getWallpaperEntityDao().insert(datas);
                // Next in the chain is the latest list.
                loadLatestWallpapers(context);
            }
        });
    }

    @Override
    public void initData(Context context) {
        // The flag reads false when it was never saved, so a fresh install downloads everything.
        if (!SPUtils.getInstance().getBoolean("initData")) {
            view.showLoadingDialog();
            ToastUtils.showShort("正在初始化数据，请稍后");
            loadFirstWallpapers(context);
        } else {
            // Already initialised: the notification is still posted to the main thread rather than
            // called inline, so the view receives it after initData has returned, as on the
            // download path.
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    view.onInitDataComplete();
                }
            }, 0, TimeUnit.MILLISECONDS);
        }

    }

    /**
     * 通过ID获取链接
     *
     * @param ID       文件id
     * @param callBack
     */
    public void requestOssUrl(String ID, final SimpleMyCallBack callBack) {
        // Two-step fetch: this request resolves an id to a result whose data holds the real
        // address, which fetchDataByUrl then loads.
        String url = "http://resource.example/data/getOssUrlByDataId?dataId=" + ID;
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException e) {
                super.onError(e);
            }

            @Override
            public void onNext(Object t) {
                String string = mGson.toJson(t);
                VtbBaseResult baseResult = mGson.fromJson(string, VtbBaseResult.class);
                // 10000 is the success code; any other code shows the server message or a fallback
                // asking the user to reopen the app, and callBack is never invoked, which halts
                // the chain waiting on it.
                if (baseResult.getCode() == 10000) {
                    fetchDataByUrl(baseResult.getData().toString(), callBack);
                } else {
                    ToastUtils.showShort(StringUtils.isEmpty(baseResult.getMsg()) ? "数据请求失败,请重新打开app" : baseResult.getMsg());
                }
            }
        });
    }

    public void fetchDataByUrl(String url, SimpleMyCallBack back) {
        // Hands the caller's callback straight to the request, so its onNext receives the raw
        // fetched object.
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), back);
    }
}
