/*
 * Loads libGDX sound effects and music tracks from the internal "sound/" and "music/" folders into
 * arrays addressed by index, then plays or stops them by that index. Two on/off switches govern
 * playback. init must run before any other call, because every method indexes the arrays it fills.
 * The last played sound index and music index are remembered, so turning a switch off or on acts
 * on that one entry. playMusic stops every sound and track before starting, so a new track does
 * not overlap earlier ones.
 */
package com.norsatia.Sound;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class GameSound {

    public Sound[] sound;
    public Music[] music;

    public boolean isSoundOpen = true;
    public boolean isMusicOpen = true;

    private int playSoundIndex;
    private int playMusicIndex;

    /**
     * The arrays follow the order of the name arrays, so a name's position is the index later
     * passed to play and close; e.g. strSound = {"a.ogg","b.ogg"} makes index 1 load sound/b.ogg.
     */
    public void init(String[] strSound, String[] strMusic) {
        sound = new Sound[strSound.length];
        for (int i = 0; i < strSound.length; i++) {
            sound[i] = Gdx.audio.newSound(Gdx.files.internal("sound/" + strSound[i]));
        }
        music = new Music[strMusic.length];
        for (int i = 0; i < strMusic.length; i++) {
            music[i] = Gdx.audio.newMusic(Gdx.files.internal("music/" + strMusic[i]));
        }
    }

    /**
     * With sounds switched off the call is ignored and the remembered index keeps its old value.
     */
    public void playSound(int index) {
        if (!isSoundOpen) {
            return;
        }
        sound[index].play();
        playSoundIndex = index;
    }

    public void closeSound(int index) {
        sound[index].stop();
    }

    public void playMusic(int index) {
        if (!isMusicOpen) {
            return;
        }
        // All sound effects are stopped too, not only the other tracks.
        closeAllSoundAndMusic();
        playMusicIndex = index;
        music[index].setLooping(true);
        System.err.println("index:" + index);
        music[index].play();
    }

    /**
     * This also starts the track, whether or not music is switched on.
     */
    public void setLooping(int index, boolean isLooping) {
        music[index].setLooping(isLooping);
        music[index].play();
    }

    public void closeMusic(int index) {
        music[index].stop();
    }

    public void closeAllSoundAndMusic() {
        for (int i = 0; i < sound.length; i++) {
            sound[i].stop();
        }
        for (int i = 0; i < music.length; i++) {
            music[i].stop();
        }
    }

    /**
     * Only the most recently played sound is paused or resumed; the index starts at 0, so toggling
     * before any playSound acts on entry 0.
     */
    public void setSoundOpen(boolean open) {
        isSoundOpen = open;
        if (!isSoundOpen) {
            sound[playSoundIndex].pause();
        } else {
            sound[playSoundIndex].resume();
        }
    }

    /**
     * Turning music back on restarts the track last chosen by playMusic from its start.
     */
    public void setMusicOpen(boolean open) {
        isMusicOpen = open;
        if (!isMusicOpen) {
            music[playMusicIndex].stop();
        } else {
            music[playMusicIndex].play();
        }
    }
}
