// Stand-in for libGDX's AndroidApplication (early API). An Activity that is Gdx.app: its game view
// runs the loop on the main looper (about 60 frames a second) and draws nothing, as there is no GL.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AndroidApplication extends Activity implements Application, Files, Audio {
    private ApplicationListener listener;
    private GameView view;
    private int logLevel = LOG_INFO;
    private final List<Runnable> runnables = new ArrayList<Runnable>();
    private final Map<String, Preferences> preferences = new HashMap<String, Preferences>();

    public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
        this.listener = listener;
        view = new GameView(this);
        Gdx.app = this;
        Gdx.files = this;
        Gdx.audio = this;
        Gdx.graphics = view;
        Gdx.input = view;
        return view;
    }

    public ApplicationListener getApplicationListener() {
        return listener;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (view != null && view.created)
            listener.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (view != null && view.created)
            listener.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (view != null && view.created) {
            view.removeCallbacks(view);
            listener.dispose();
        }
    }

    @Override
    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public void debug(String tag, String message) {
        if (logLevel >= LOG_DEBUG)
            Log.d(tag, message);
    }

    @Override
    public Preferences getPreferences(String name) {
        if (!preferences.containsKey(name))
            preferences.put(name, new AndroidPreferences(getSharedPreferences(name, Context.MODE_PRIVATE)));
        return preferences.get(name);
    }

    @Override
    public void postRunnable(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    @Override
    public FileHandle internal(String path) {
        return new FileHandle(getAssets(), path);
    }

    @Override
    public Sound newSound(FileHandle file) {
        check(file);
        return new Sound() {
            @Override
            public void play() {
            }
        };
    }

    @Override
    public Music newMusic(FileHandle file) {
        check(file);
        return new AndroidMusic();
    }

    /** Fails, as libGDX does, on a sound file that isn't there. */
    private static void check(FileHandle file) {
        // Only opens the file and reads one byte; libGDX decodes the sound, so a file it can't
        // play still loads here.
        try (InputStream in = file.read()) {
            in.read();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound: " + file.path(), e);
        }
    }

    private static final class AndroidMusic implements Music {
        private boolean playing;
        private boolean looping;

        @Override
        public void play() {
            playing = true;
        }

        @Override
        public void pause() {
            playing = false;
        }

        @Override
        public void stop() {
            playing = false;
        }

        @Override
        public boolean isPlaying() {
            return playing;
        }

        @Override
        public void setLooping(boolean looping) {
            // Looping is only stored; play never ends in this stub, so it changes nothing.
            this.looping = looping;
        }
    }

    /** Kept in the SharedPreferences of the same name; puts are written on flush(). */
    private static final class AndroidPreferences implements Preferences {
        private final SharedPreferences shared;
        private SharedPreferences.Editor editor;

        AndroidPreferences(SharedPreferences shared) {
            this.shared = shared;
        }

        private SharedPreferences.Editor edit() {
            if (editor == null)
                editor = shared.edit();
            return editor;
        }

        @Override
        public void putBoolean(String key, boolean value) {
            edit().putBoolean(key, value);
        }

        @Override
        public void putInteger(String key, int value) {
            edit().putInt(key, value);
        }

        @Override
        public void putString(String key, String value) {
            edit().putString(key, value);
        }

        @Override
        public boolean getBoolean(String key, boolean defValue) {
            return shared.getBoolean(key, defValue);
        }

        @Override
        public int getInteger(String key, int defValue) {
            return shared.getInt(key, defValue);
        }

        @Override
        public String getString(String key, String defValue) {
            return shared.getString(key, defValue);
        }

        @Override
        public void flush() {
            if (editor != null)
                editor.commit();
            editor = null;
        }
    }

    /**
     * The game view: once laid out it creates and sizes the game, then each frame runs the posted
     * runnables and renders; its touches reach Gdx.input's processor.
     */
    private final class GameView extends View implements Graphics, Input, Runnable {
        boolean created;
        private InputProcessor processor;
        private long lastFrame;
        private float deltaTime;

        GameView(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            if (!created) {
                created = true;
                listener.create();
                lastFrame = SystemClock.uptimeMillis();
                post(this);
            }
            listener.resize(width, height);
        }

        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            deltaTime = (now - lastFrame) / 1000f;
            lastFrame = now;
            List<Runnable> posted;
            synchronized (runnables) {
                posted = new ArrayList<Runnable>(runnables);
                runnables.clear();
            }
            for (Runnable runnable : posted)
                runnable.run();
            listener.render();
            postDelayed(this, 16);
        }

        @Override
        public float getDeltaTime() {
            return deltaTime;
        }

        @Override
        public void setInputProcessor(InputProcessor processor) {
            this.processor = processor;
        }

        /**
         * Passes only down and up, as pointer 0 and button 0, straight from the main thread;
         * libGDX also reports drags and more fingers, and queues touches for its render thread.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (processor == null)
                return true;
            int x = (int) event.getX(), y = (int) event.getY();
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
                processor.touchDown(x, y, 0, 0);
            else if (event.getActionMasked() == MotionEvent.ACTION_UP)
                processor.touchUp(x, y, 0, 0);
            return true;
        }
    }
}
