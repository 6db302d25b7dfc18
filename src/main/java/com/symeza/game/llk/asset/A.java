/*
 * Loads the game's assets into static fields grouped by kind: images, audio, level table, fonts
 * and particle pools. Each nested class fills its own fields in a static load(), and those fields
 * stay null until that load has run. Img.loadIcons reads the chosen icon set from C.getPrefs(), so
 * preferences must be available before Img.load, and loadIcons can be called again later to swap
 * the set. Conf turns the text file data/conf/level.txt into per-mode arrays of int triples.
 */
package com.symeza.game.llk.asset;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.symeza.game.util.AssetLoader;

/**
 * 游戏资源，均在 assets 的 data/ 下
 */
public final class A {

    /**
     * 图片，data/image/ 下与字段同名的 png
     */
    public static final class Img {

        /**
         * Each field is filled in load() through region(), which asks AssetLoader for
         * image/<name>.png, so every name here needs a png of exactly that name.
         */
        public static TextureRegion mainBg, chuan, Title, Classic, ClassicS, zfdm, zfdmS, crasy,
                crasyS, Setup, SetupS, help, helpS, back, backS, next, nextS, pause, pauseS, skin,
                skinS, refresh, refreshS, bomb, bombS, search, searchS, time, maincolor, winBg,
                loseBg, setBg, winmenu, winmenuS, again, againS, goon, goonS, restart, restartS,
                mainmenu, mainmenuS, musicOn, musicOff, soundOn, soundOff, xuanguan, xuanguanL,
                lock, winstar, lianji, loc00, loc00_, loc01, loc01_, loc02, loc02_, loc03, loc03_,
                loc04, loc04_;

        /**
         * 当前图标组的 30 个棋子图标
         */
        public static final TextureRegion[] iconArray = new TextureRegion[30];

        /**
         * 0 到 3 颗星
         */
        public static final TextureRegion[] star = new TextureRegion[4];

        /**
         * 连击数字 0 到 9
         */
        public static final TextureRegion[] lianjiNum = new TextureRegion[10];

        /**
         * Filled from bg0 and bg1 in load() and reachable only through getBg().
         */
        private static final TextureRegion[] bgs = new TextureRegion[2];

        /**
         * Loads the named regions first, then the indexed arrays, then the icon set.
         */
        public static void load() {
            mainBg = region("mainBg");
            chuan = region("chuan");
            Title = region("Title");
            Classic = region("Classic");
            ClassicS = region("ClassicS");
            zfdm = region("zfdm");
            zfdmS = region("zfdmS");
            crasy = region("crasy");
            crasyS = region("crasyS");
            Setup = region("Setup");
            SetupS = region("SetupS");
            help = region("help");
            helpS = region("helpS");
            back = region("back");
            backS = region("backS");
            next = region("next");
            nextS = region("nextS");
            pause = region("pause");
            pauseS = region("pauseS");
            skin = region("skin");
            skinS = region("skinS");
            refresh = region("refresh");
            refreshS = region("refreshS");
            bomb = region("bomb");
            bombS = region("bombS");
            search = region("search");
            searchS = region("searchS");
            time = region("time");
            maincolor = region("maincolor");
            winBg = region("winBg");
            loseBg = region("loseBg");
            setBg = region("setBg");
            winmenu = region("winmenu");
            winmenuS = region("winmenuS");
            again = region("again");
            againS = region("againS");
            goon = region("goon");
            goonS = region("goonS");
            restart = region("restart");
            restartS = region("restartS");
            mainmenu = region("mainmenu");
            mainmenuS = region("mainmenuS");
            musicOn = region("musicOn");
            musicOff = region("musicOff");
            soundOn = region("soundOn");
            soundOff = region("soundOff");
            xuanguan = region("xuanguan");
            xuanguanL = region("xuanguanL");
            lock = region("lock");
            winstar = region("winstar");
            lianji = region("lianji");
            loc00 = region("loc00");
            loc00_ = region("loc00_");
            loc01 = region("loc01");
            loc01_ = region("loc01_");
            loc02 = region("loc02");
            loc02_ = region("loc02_");
            loc03 = region("loc03");
            loc03_ = region("loc03_");
            loc04 = region("loc04");
            loc04_ = region("loc04_");
            // The loop bounds come from the array lengths, so the files needed are star0 to star3,
            // lianji0 to lianji9 and bg0 to bg1; resizing an array changes which files must exist.
            for (int i = 0; i < star.length; i++)
                star[i] = region("star" + i);
            for (int i = 0; i < lianjiNum.length; i++)
                lianjiNum[i] = region("lianji" + i);
            for (int i = 0; i < bgs.length; i++)
                bgs[i] = region("bg" + i);
            // Runs last and reads preferences, so the icon choice saved in settings is applied on
            // every full load.
            loadIcons();
        }

        /**
         * 载入设置界面选定的图标组（C.ICON 下的 "0" 到 "4"）
         */
        public static void loadIcons() {
            // The saved value names the icon folder; with "2" the loop loads icon/2/0.png through
            // icon/2/29.png, and with no saved value it uses folder "0".
            String icon = C.getPrefs().getString(C.ICON, "0");
            // Overwrites all 30 slots of the same final array, so code holding iconArray sees the
            // new set without fetching it again.
            for (int i = 0; i < iconArray.length; i++)
                iconArray[i] = AssetLoader.loadTextureRegion("icon/" + icon + "/" + i + ".png");
        }

        /**
         * 随机的一张背景
         */
        public static TextureRegion getBg() {
            // MathUtils.random(int, int) includes both ends, so this picks index 0 or 1; it
            // returns null if load() has not run.
            return bgs[MathUtils.random(0, bgs.length - 1)];
        }

        private static TextureRegion region(String name) {
            return AssetLoader.loadTextureRegion("image/" + name + ".png");
        }
    }

    /**
     * 音乐与音效
     */
    public static final class Audio {

        public static Music bg;

        public static Sound btnClick, click, clear, bomb, refresh;

        public static void load() {
            // The music is opened directly with the full data/ path, while the sounds go through
            // AssetLoader with a path relative to data/.
            bg = Gdx.audio.newMusic(Gdx.files.internal("data/audio/bg.wav"));
            btnClick = AssetLoader.loadSound("audio/btnClick.wav");
            click = AssetLoader.loadSound("audio/click.wav");
            clear = AssetLoader.loadSound("audio/clear.wav");
            bomb = AssetLoader.loadSound("audio/bomb.wav");
            refresh = AssetLoader.loadSound("audio/refresh.wav");
        }
    }

    /**
     * 关卡配置：每关 {列数, 行数, 秒数}，读自 data/conf/level.txt
     */
    public static final class Conf {

        /**
         * Entries keep the order of their lines in the file, so index 0 is the first level of that
         * mode.
         */
        public static Array<int[]> classic, zfdm;

        /**
         * Builds new lists on each call, so a second load replaces the levels instead of appending
         * duplicates.
         */
        public static void load() {
            classic = new Array<int[]>();
            zfdm = new Array<int[]>();
            // trim() below also removes a trailing carriage return, so files with Windows line
            // ends parse the same.
            for (String line : Gdx.files.internal("data/conf/level.txt").readString().split("\n")) {
                String[] fields = line.trim().split("\\s+");
                // Blank lines split to one empty field and are skipped, as are lines starting with
                // #; fields past the fourth are ignored. For example, "classic 6 8 120" becomes
                // {6, 8, 120} in classic.
                if (fields.length < 4 || fields[0].startsWith("#"))
                    continue;
                // A non-numeric field throws NumberFormatException and ends the load with the
                // lists only partly filled.
                int[] level = {Integer.parseInt(fields[1]), Integer.parseInt(fields[2]),
                        Integer.parseInt(fields[3])};
                // Lines whose first field names neither mode are dropped without error.
                if (fields[0].equals("classic"))
                    classic.add(level);
                else if (fields[0].equals("zfdm"))
                    zfdm.add(level);
            }
        }
    }

    /**
     * 字体
     */
    public static final class Font {

        public static BitmapFont info, option, times;

        public static void load() {
            // All three use libGDX's built-in default font, so no font file is read.
            info = new BitmapFont();
            option = new BitmapFont();
            times = new BitmapFont();
        }
    }

    /**
     * 消除与炸弹的粒子效果
     */
    public static final class Particle {

        public static ParticleEffectPool clearpool, bombPool;

        public static void load() {
            // Each pool starts with room for 10 effects and keeps at most 100 freed ones, and it
            // hands out copies of the prototype loaded by effect().
            clearpool = new ParticleEffectPool(effect("clear.p"), 10, 100);
            bombPool = new ParticleEffectPool(effect("bomb.p"), 10, 100);
        }

        private static ParticleEffect effect(String name) {
            ParticleEffect effect = new ParticleEffect();
            // The second handle is the image folder, so textures named inside the .p file are
            // looked up in data/particle.
            effect.load(Gdx.files.internal("data/particle/" + name), Gdx.files.internal("data/particle"));
            return effect;
        }
    }
}
