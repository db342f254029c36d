package com.game.BallBlast;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.View;

import com.gamers.glkb.mi.StringFog;

public class BackgroundMusic {

    private static final String TAG = StringFog.decrypt("");

    private static BackgroundMusic backgroundMusic = null;

    private Context mContext = null;

    private MediaPlayer mBackgroundMediaPlayer;
    private boolean mIsPaused = true;
    private String mCurrentPath;
    private float mLeftVolume;
    private float mRightVolume;

    private boolean mHasBGM = true;

    private static boolean isViewVisible(View view) {
        if (view.getParent() != null)
            return true;
        else
            return false;
    }

    private MediaPlayer createMediaplayerFromAssets(String path) {
        MediaPlayer mediaPlayer = null;

        try {
            AssetFileDescriptor assetFileDescritor = null;
            String[] allFiles = mContext.getAssets().list("");

            boolean file_appear_flag = false;

            for(String onefile : allFiles) {
                if(onefile.equals(path)) {
                    file_appear_flag = true;
                    break;
                }
            }

            if(!file_appear_flag)
                return null;

            assetFileDescritor = mContext.getAssets().openFd(path);

            // Only hand the player out once it is fully prepared
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(assetFileDescritor.getFileDescriptor(), assetFileDescritor.getStartOffset(), assetFileDescritor.getLength());
                player.prepare();
            } catch (Exception e) {
                player.release();
                throw e;
            } finally {
                assetFileDescritor.close();
            }
            player.setVolume(mLeftVolume, mRightVolume);
            mediaPlayer = player;
        } catch (Exception e) {
            String errorMessage = StringFog.decrypt("");
            String errorInf = e.getMessage();
        }

        return mediaPlayer;
    }

    public static BackgroundMusic getInstance(Context context) {

        if(backgroundMusic == null)
            backgroundMusic = new BackgroundMusic(context);

        return backgroundMusic;
    }

    private BackgroundMusic(Context context){
        mContext = context;
        initData();
    }

    private void initData(){
        mLeftVolume = 0.5f;
        mRightVolume = 0.5f;
        mBackgroundMediaPlayer = null;
        mIsPaused = false;
        mCurrentPath = StringFog.decrypt("");

        mHasBGM = true;
    }

    public void end() {
        if(mBackgroundMediaPlayer != null)
            mBackgroundMediaPlayer.release();
        initData();
    }

    public float getBackgroundVolume() {
        if (mBackgroundMediaPlayer != null) {
            return (mLeftVolume + mRightVolume) / 2;
        } else {
            return 0.0f;
        }
    }

    public boolean isBackgroundMusicPlaying() {
        if (mBackgroundMediaPlayer == null) {
            return false;
        } else {
            return mBackgroundMediaPlayer.isPlaying();
        }
    }

    public boolean isPaused() {
        return mIsPaused;
    }

    public void pauseBackgroundMusic() {
        if (mBackgroundMediaPlayer != null && mBackgroundMediaPlayer.isPlaying()) {
            mBackgroundMediaPlayer.pause();
            mIsPaused = true;
        }
    }

    public void play() {
        playBackgroundMusic(StringFog.decrypt(""), true);
    }

    public void playBackgroundMusic(String path, boolean isLoop) {
        if (path == null) {
            path = mCurrentPath;
        }

        if (mCurrentPath == null || mBackgroundMediaPlayer == null) {
            mBackgroundMediaPlayer = createMediaplayerFromAssets(path);
            mCurrentPath = path;
        } else {
            if (!mCurrentPath.equals(path)) {
                mBackgroundMediaPlayer.release();
                mBackgroundMediaPlayer = createMediaplayerFromAssets(path);
                mCurrentPath = path;
            }
        }

        if(mBackgroundMediaPlayer == null) {
            mHasBGM = false;
            String log = StringFog.decrypt("");
            return;
        }

        mBackgroundMediaPlayer.stop();
        mBackgroundMediaPlayer.setLooping(isLoop);

        try {
            mBackgroundMediaPlayer.prepare();
            mBackgroundMediaPlayer.seekTo(0);
            mBackgroundMediaPlayer.start();

            mIsPaused = false;
        } catch (Exception e) {
            String errorInf = StringFog.decrypt("");
        }
    }

    public void resumeBackgroundMusic() {
        if (mBackgroundMediaPlayer != null && mIsPaused) {
            mBackgroundMediaPlayer.start();
            mIsPaused = false;
        }
    }

    public void rewindBackgroundMusic() {
        if (mBackgroundMediaPlayer != null) {
            mBackgroundMediaPlayer.stop();

            try {
                mBackgroundMediaPlayer.prepare();
                mBackgroundMediaPlayer.seekTo(0);
                mBackgroundMediaPlayer.start();
                mIsPaused = false;
            } catch (Exception e) {
                String errorInf = StringFog.decrypt("");
            }
        }
    }

    public void setBackgroundVolume(float volume) {
        mLeftVolume = mRightVolume = volume;

        if (mBackgroundMediaPlayer != null) {
            mBackgroundMediaPlayer.setVolume(mLeftVolume, mRightVolume);
        }
    }

    public void stopBackgroundMusic() {
        if (mBackgroundMediaPlayer != null) {
            mBackgroundMediaPlayer.stop();
            mIsPaused = false;
        }
    }

}
