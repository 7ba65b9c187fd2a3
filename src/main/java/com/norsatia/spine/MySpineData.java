/*
 * Loads one Spine skeleton from a JSON or binary file with its sibling atlas, scaled by scaleF. It
 * keeps the data, a setup-posed skeleton and the file's modification time. Regions missing from
 * the atlas resolve to a translucent 32x32 white placeholder, so absent images do not stop
 * loading. A failed load leaves the previous data, atlas and texture in place. A successful load
 * disposes the previously held atlas and placeholder texture and keeps the new ones.
 * lastModifiedCheck and reloadTimer are countdowns that MySpineRole.draw decrements to poll the
 * file for changes.
 */
package com.norsatia.spine;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonBinary;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;

public class MySpineData
{
    public SkeletonData skeletonData;
    public Skeleton skeleton;
    public FileHandle skeletonFile;
    public long lastModified;

    public float lastModifiedCheck;
    public float reloadTimer;

    /**
     * Must be set before loadSkeleton, which hands it to the JSON or binary reader.
     */
    public float scaleF;

    private TextureAtlas loadedAtlas;
    private Texture loadedFakeTexture;

    private static final float checkModifiedInterval = 0.25f;
    public static boolean isDebug = false;

    public void loadSkeleton(FileHandle skeletonFile, boolean reload) {
        if (skeletonFile == null) {
            return;
        }

        // Placeholder region returned for regions missing from the atlas.
        final Pixmap pixmap = new Pixmap(32, 32, Pixmap.Format.RGBA8888);
        pixmap.setColor(new Color(1f, 1f, 1f, 0.33f));
        pixmap.fill();
        final Texture fakeTexture = new Texture(pixmap);
        final TextureAtlas.AtlasRegion fake = new TextureAtlas.AtlasRegion(fakeTexture, 0, 0, 32, 32);
        // The texture holds the pixels once created, so the pixmap can be freed here.
        pixmap.dispose();

        // Determine the atlas.
        String name = skeletonFile.nameWithoutExtension();
        // One extension is stripped first; for "hero.json.txt" that leaves "hero.json", a second
        // strip gives "hero", and hero.atlas is tried before hero.atlas.txt.
        if (name.endsWith(".json")) {
            name = new FileHandle(name).nameWithoutExtension();
        }
        FileHandle atlasFile = skeletonFile.sibling(name + ".atlas");
        if (!atlasFile.exists()) {
            atlasFile = skeletonFile.sibling(name + ".atlas.txt");
        }
        TextureAtlas.TextureAtlasData atlasData = !atlasFile.exists() ? null : new TextureAtlas.TextureAtlasData(atlasFile, atlasFile.parent(), false);
        TextureAtlas atlas;
        if (!isDebug) {
            atlas = new TextureAtlas(atlasData) {
                @Override
                public TextureAtlas.AtlasRegion findRegion(String name) {
                    // Unknown region names get the shared placeholder instead of null.
                    TextureAtlas.AtlasRegion region = super.findRegion(name);
                    return region == null ? fake : region;
                }
            };
        } else {
            atlas = new TextureAtlas(atlasData) {
                @Override
                public TextureAtlas.AtlasRegion findRegion(String name) {
                    TextureAtlas.AtlasRegion region = super.findRegion(name);
                    return region == null ? fake : region;
                }
            };
        }

        // Load the skeleton data.
        try {
            String extension = skeletonFile.extension();
            // "json" and "txt", in any case, go to the JSON reader; every other extension is read
            // as binary.
            if (extension.equalsIgnoreCase("json") || extension.equalsIgnoreCase("txt")) {
                SkeletonJson json = new SkeletonJson(atlas);
                json.setScale(scaleF);
                this.skeletonData = json.readSkeletonData(skeletonFile);
            } else {
                SkeletonBinary binary = new SkeletonBinary(atlas);
                binary.setScale(scaleF);
                this.skeletonData = binary.readSkeletonData(skeletonFile);
            }
        } catch (Exception ex) {
            // On failure only the new atlas and texture are freed. lastModifiedCheck is set to 5
            // so the next file check waits 5 seconds instead of the usual 0.25.
            ex.printStackTrace();
            atlas.dispose();
            fakeTexture.dispose();
            lastModifiedCheck = 5;
            return;
        }
        this.skeleton = new Skeleton(this.skeletonData);
        this.skeleton.setToSetupPose();

        // A copy of the setup-posed skeleton is kept, with world transforms computed so bones have
        // positions before the first draw.
        this.skeleton = new Skeleton(this.skeleton);
        this.skeleton.updateWorldTransform();

        this.skeletonFile = skeletonFile;
        final Preferences prefs = Gdx.app.getPreferences("spine-skeletontest");
        prefs.putString("lastFile", skeletonFile.path());
        prefs.flush();

        // draw compares this time with the file's current time; a different value schedules a
        // reload, and the check countdown restarts at 0.25 s.
        lastModified = skeletonFile.lastModified();
        lastModifiedCheck = checkModifiedInterval;

        // The previous atlas and texture are released only here, after a successful load, so a
        // failed load keeps them alive.
        if (loadedAtlas != null) {
            loadedAtlas.dispose();
        }
        if (loadedFakeTexture != null) {
            loadedFakeTexture.dispose();
        }
        loadedAtlas = atlas;
        loadedFakeTexture = fakeTexture;
    }
}
